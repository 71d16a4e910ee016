/*
 * Builds a centred dialog box with a wrapped title and a given number of empty rows. It moves the
 * selection by keys or pointer and, on confirm, hands the rows to the Dispatcher. One shared
 * instance comes from getInstance. add must run first, since it creates items and texts before
 * update, draw or navigate use them. In game state 3 or 5 with exactly one row, a Content text
 * field is used instead and confirm reads that field.
 */
package d;

import app.main3.Settings;

/*
 * Classe que monta o menu do jogo
*/

public final class Menu extends Panel implements Listener {
						
	/**
	 * Rebuilt on every add call; its length is the row count passed as id.
	 */
	public Item items[];
	/**
	 * Row index that wraps around at both ends during navigation.
	 */
	private int cursor;
	
	private int x, y;
	private int width, height;
	private int rows;
	
	private String title;
	private String texts[];
	
	private Content content;
	
	/**
	 * Created lazily; handle with index 1 and clears set it back to null, so the next getInstance
	 * builds a new menu.
	 */
	private static Menu instance;
	
	static {
		Static.regClass(5);
		cinitclone();
	}
	
	// Cria uma instancia do menu
	
	public static Menu getInstance() {
		
		if(instance == null) 
			return instance = new Menu();
		
		return instance;
	}
	
	// Atualiza o menu
	
	public final void update() {
		
		// A single row in state 5 or 3 opens a Content field whose mode comes from that row.
		if((Game.state == 5 && items.length == 1) ||
				(Game.state == 3 && items.length == 1)) {
			
			content = new Content();
			content.title = title;
			content.field.mode = items[0].mode;
			content.text = "";
			content.visible = true;
			content.field.setPosition(0);
			
			if(Settings.flag)
				return;
			
		} else {
			
			// Every other case restarts the selection at the first row before the panel update.
			cursor = 0;
			super.update();
		}
	}
	
	// Configura o menu com o titulo e a quantidade de itens
	
	public final void add(int id, String title) {
		
		rows 	= id;
		this.title = title;
		// Width is the screen minus 20, capped at 320; a 480-wide screen gives 320 and x = (480 -
		// 320) / 2 = 80.
		width = Settings.screenWidth - 20;
		
		if(width > 320)
			width = 320;
		
		texts = Fonts.layout.wrap(title, width - 20); 
		x 	= (Settings.screenWidth - width) / 2;
		
		items = new Item[rows];
		height = (items.length * 35) + ((texts.length - 1) * 20) + 40;
		
		y = Settings.screenHeight - height - 40 - ((texts.length - 1) * 20);
		
		for(int i = 0; i < items.length; i++) {
			
			items[i] = new Item();
			items[i].label = "";
			items[i].x = x+10;
			
			// Rows start below all title lines and sit 35 apart.
			items[i].y = y + 35 + ((texts.length - 1) * 20) + (i * 35);
			items[i].width = (width - 20);
			items[i].height = Panel.lineHeight + 2;
			
			if(Settings.flag)
				items[0].selected = false;
			else
				items[0].selected = true;
			
			if(!Settings.flag)
				action = items[0].value;	
			
		}
		
		cancelButton = new Button(Texts.cancel, this, 1, null);
		confirmButton = new Button(Texts.confirm, this, 2, null);
		
		// Under the flag, both buttons sit side by side 5 below the box, around the screen centre.
		if(Settings.flag) {
			
			confirmButton.x = (Settings.screenWidth / 2) + 18;
			cancelButton.x = (Settings.screenWidth / 2) - 85;
			confirmButton.y = cancelButton.y = y + height + 5;
		}
		
		update();
	}
	
	// Renderiza o menu na tela
	
	public final void draw(Canvas canvas) {
		
		Screen.getInstance().draw(canvas);
		Border.draw(canvas, x, y, width, height, -1, true);
		
		for(int i = 0; i < texts.length; i++)
			Fonts.render.drawString(canvas, texts[i], Settings.screenWidth / 2, y + 15 + (i * 20), 2);
		
		for(int i = 0; i < items.length; i++)
			items[i].draw(canvas);
		
		super.draw(canvas);
	}
	
	// Atualiza o menu
	
	public final void refresh() {
		
		Screen.getInstance().refresh();
		
		for(int i = 0; i < items.length; i++) 
			items[i].refresh(); 
		
	}
	
	// Repassa a tecla ao item selecionado
	
	public final void select(int row) {
		
		for(int i = 0; i < items.length; i++) {
			
			if(items[i].selected) {
				items[i].select(row);
				break;
			}
		}
		
		super.select(row);
		
	}
	
	// Navega pelo menu
	
	public final void navigate() {
		
		// keys[2] moves the cursor back and keys[8] forward, each wrapping past the ends.
		if(Settings.keys[2]) {
			
			cursor--;
			
			if(cursor < 0)
				cursor = items.length - 1;
			
		} else if(Settings.keys[8]) {
			
			cursor++;
			
			if(cursor > items.length - 1)
				cursor = 0;
		}
		
		boolean tapped = false;
		
		// A pointer press inside a row's rectangle moves the cursor to that row.
		if(Settings.pointerPressed) {
			
			for(int i = 0; i < items.length; i++) {
				
				if(Settings.check(items[i].x, items[i].y, items[i].width, items[i].height)) {
					cursor = i;
					tapped = true;
					break;
				}
			}
		}
		
		// Selection flags, and the action unless the flag is set, change only after key or tap
		// input.
		if(Settings.keys[2] || Settings.keys[8] || tapped) {
			
			Settings.update();
			
			for(int i = 0; i < items.length; i++) {
				
				if(cursor == i) {
					
					items[i].selected = true;
					
					if(!Settings.flag)
						action = items[i].value;
					
				} else
					items[i].selected = false;
			}
		}
		
		super.navigate();
		
		Settings.update();
		
	}
	
	// Lida com eventos do menu
	
	public final void handle(int index, Object event) {
		
		// Index 1 comes from the cancel button, which closes the screen and drops the instance.
		if(index == 1) {
			
			Screen.current.close();
			instance = null;
		}
		
		if(index == 2) {
			
			if((Game.state == 5 && items.length == 1) ||
					(Game.state == 3 && items.length == 1)) {
				
				// Empty field text shows the emptyField message and keeps the menu open.
				if(content.field.text != null && !content.field.text.equals("")) {
					
					items[0].setText(content.field.text);
					Dispatcher.getInstance().submit(items);
					Screen.current.close();
					
					return;
				}
				
				Settings.apply(Texts.emptyField);
				
				return;
			}
			
			// Every row needs non-empty text before the rows are submitted.
			for(int i = 0; i < items.length; i++) {
				
				if(items[i].text == null || items[i].text.equals("")) {
					Settings.apply(Texts.emptyField);
					return;
				}
			}
			
			Dispatcher.getInstance().submit(items);
			Screen.current.close();
			return;
		}
	}
	
	public static void cinitclone() {
		
	}
	
	// Descarta a instancia unica do menu
	
	public static void clears() {
		
		instance = null;
	}
}
