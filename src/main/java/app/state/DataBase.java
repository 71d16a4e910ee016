/*
 * Shows a settings form with five text fields, stores their values as one record in the "menuX"
 * record store, and loads that record back into static fields of Defaults. saveSettings writes the
 * values in a fixed order of UTF, int, UTF, long and int, and loadSettings must read them back in
 * that same order. A single shared instance, built from the current Defaults values, supplies both
 * the form and the save path. The Save command writes, reloads and returns to Config.canvas, while
 * Cancel only returns.
 */
package app.state;

import app.main12.GameMidlet;
import app.main12.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class DataBase extends MIDlet implements CommandListener {
	private static DataBase instance = null;
	private Display display = null;
	private Form form = new Form("Thiết lập - MinhKhoa");
	private Command saveCommand = new Command("Lưu", Command.OK, 0);
	private Command cancelCommand = new Command("Huỷ", Command.CANCEL, 1);
	private TextField heightField;
	private TextField keyControlField;
	private TextField characterNameField;
	public TextField powerField;
	private TextField earCharmField;
	
	static {
		Static.regClass(0);
		cinitclone();
	}
	
	/**
	 * Creates the shared instance on first use; after clears, the next call rebuilds the form from
	 * whatever Defaults holds at that moment.
	 */
	public static DataBase getInstance() {
		if(instance == null)
			instance = new DataBase();
		return instance;
	}
	
	/**
	 * Each field is filled from the current Defaults value, so the form shows the settings that
	 * were last loaded.
	 */
	public DataBase() {
		this.display = Display.getDisplay(GameMidlet.midlet);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.cancelCommand);
		
		this.form.append("--------");
		this.keyControlField = new TextField("Key control:", Defaults.keyControl, 3, TextField.ANY);
		this.heightField = new TextField("Độ cao:", String.valueOf(Defaults.height), 4, TextField.ANY);
		this.characterNameField = new TextField("Tên nhân vật cho đậu:", Defaults.characterName, 10, TextField.ANY);
		this.earCharmField = new TextField("Dùng bông tai khi HP dưới (%):", String.valueOf(Defaults.earCharm), 4, TextField.ANY);
		this.powerField = new TextField("Sức mạnh đệ tử:", Defaults.powerText(Defaults.power), 20, TextField.ANY);
		
		this.form.append(this.keyControlField);
		this.form.append(this.heightField);
		this.form.append(this.powerField);
		this.form.append(this.characterNameField);
		this.form.append(this.earCharmField);
		this.form.setCommandListener(this);
	}
	
	public final void saveSettings() {
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			DataOutputStream output = new DataOutputStream(buffer);
			
			// The order of these writes fixes the record layout, and loadSettings reads in the
			// same order, so any change here must be mirrored there.
			output.writeUTF(this.keyControlField.getString());
			// If a numeric field does not parse, the exception is thrown before the store is
			// opened, so nothing is written.
			output.writeInt(Integer.parseInt(this.heightField.getString()));
			output.writeUTF(this.characterNameField.getString());
			output.writeLong(Long.parseLong(this.powerField.getString()));
			output.writeInt(Integer.parseInt(this.earCharmField.getString()));
			
			output.flush();
			output.close();
			buffer.flush();
			RecordStore rs = RecordStore.openRecordStore("menuX", true);
			byte[] data = buffer.toByteArray();
			buffer.close();
			// Only record id 1 is used: the first save adds it, because RMS ids start at 1, and
			// later saves overwrite it.
			if(rs.getNumRecords() == 0)
				rs.addRecord(data, 0, data.length);
			else
				rs.setRecord(1, data, 0, data.length);
			rs.closeRecordStore();
		} catch(Exception ex) {
			
		}
	}
	
	public static void loadSettings() {
		try {
			RecordStore rs = RecordStore.openRecordStore("menuX", true);
			// An empty store is first filled by saving the form's values, which came from
			// Defaults, so the read below finds a record.
			if(rs.getNumRecords() == 0)
				getInstance().saveSettings();
			rs = RecordStore.openRecordStore("menuX", true);
			if(rs.getNumRecords() != 0) {
				ByteArrayInputStream buffer = new ByteArrayInputStream(rs.getRecord(1));
				DataInputStream input = new DataInputStream(buffer);
				// A record that is too short or has a different layout throws here and falls into
				// the catch below.
				Defaults.keyControl = input.readUTF();
				Defaults.height = input.readInt();
				Defaults.characterName = input.readUTF();
				Defaults.power = input.readLong();
				Defaults.earCharm = input.readInt();
			}
			rs.closeRecordStore();
		} catch(Exception ey) {
			// Unreadable store: drop it and write the current values afresh
			try {
				RecordStore.deleteRecordStore("menuX");
				getInstance().saveSettings();
			} catch(Exception ex) {
				
			}
		}
	}
	
	public void startApp() {
		this.display.setCurrent(this.form);
	}
	
	public void pauseApp() {
		
	}
	
	public void destroyApp(boolean unconditional) {
		
	}
	
	/**
	 * Save writes the form and then reloads, so Defaults matches exactly what was stored. Cancel
	 * switches back without touching Defaults or the store.
	 */
	public void commandAction(Command command, Displayable displayable) {
		if(command == this.saveCommand) {
			this.saveSettings();
			loadSettings();
			Display.getDisplay(GameMidlet.midlet).setCurrent(Config.canvas);
		} else if(command == this.cancelCommand) {
			Display.getDisplay(GameMidlet.midlet).setCurrent(Config.canvas);
		}
	}
	
	public static void cinitclone() {
		
	}
	
	public static void clears() {
		instance = null;
	}
}
