/*
 * A singleton dialog that shows a wrapped message above a column of text fields, moves focus
 * between the fields by key or tap, and submits them only when none is empty. setLabel builds the
 * layout and the fields and then calls reset, and paint, tick, update and keyPressed drive the
 * dialog on each frame. In modes 5 and 3 with exactly one field, input and submission go through a
 * separate ListState rather than the field itself. The back and OK buttons report to
 * actionPerformed with codes 1 and 2.
 */
package app;

import app.list.main.Settings;

public final class ListPanel extends ListBase implements ListListener
{
	private static ListPanel instance;
	public ListItem[] items;
	private int pad;
	private int layoutBody;
	private int gap;
	private int height;
	private String[] labels;
	private String title;
	private ListState state;
	private int labelIndex;
	private int fieldCount;

	static
	{
		Static.regClass(5);
		cinitclone();
	}

	public static ListPanel getInstance()
	{
		if (instance == null) instance = new ListPanel();
		return instance;
	}

	public final void reset()
	{
		// Single-field dialogs in modes 5 and 3 are edited through a separate input state
		if ( (Game.mode == 5 && items.length == 1) || (Game.mode == 3 && items.length == 1))
		{
			state = new ListState();
			state.message = title;
			state.input.text = items[0].hint;
			state.text = "";
			state.ready = true;
			state.input.setPosition(0);
			if (Settings.touchMode) return;
		}
		else
		{
			labelIndex = 0;
			super.reset();
		}

	}

	/**
	 * Box width is the screen width minus 20, capped at 320, and centred by pad; with width 240, a
	 * two-line message and 3 fields, gap is 220, pad is 10 and height is 3*35+20+40=165, so field
	 * i sits at layoutBody+55+i*35.
	 */
	public final void setLabel(int index, String message)
	{
		fieldCount = index;
		title = message;
		gap = Settings.screenWidth - 20;
		if (gap > 320) gap = 320;
		labels = Fonts.metrics.wrap(message, gap - 20);
		pad = (Settings.screenWidth - gap) / 2;
		items = new ListItem[fieldCount];
		height = items.length * 35 + (labels.length - 1) * 20 + 40;
		layoutBody = Settings.screenHeight - height - 40 - (labels.length - 1) * 20;
		for (int i2 = 0; i2 < items.length; i2++)
		{
			items[i2] = new ListItem();
			items[i2].text = "";
			items[i2].x = pad + 10;
			items[i2].y = layoutBody + 35 + (labels.length - 1) * 20 + i2 * 35;
			items[i2].width = gap - 20;
			items[i2].height = ListBase.lineHeight + 2;
			// The first field takes focus and becomes the active input unless touch mode is on.
			if (Settings.touchMode) items[0].focused = false;
			else items[0].focused = true;
			if (!Settings.touchMode) activeInput = items[0].input;
		}

		cancelButton = new Button(Texts.back, this, 1, null);
		okButton = new Button(Texts.ok, this, 2, null);
		if (Settings.touchMode)
		{
			okButton.x = Settings.screenWidth / 2 + 18;
			cancelButton.x = Settings.screenWidth / 2 - 85;
			okButton.y = cancelButton.y = layoutBody + height + 5;
		}
		// Runs last because the single-field branch of reset reads items[0] and title, which must
		// exist by now.
		reset();
	}

	public final void paint(Painter g)
	{
		Screens.background().paint(g);
		Box.draw(g, pad, layoutBody, gap, height, -1, true);
		for (int i = 0; i < labels.length; i++)
		{
			Fonts.regular.drawString(g, labels[i], Settings.screenWidth / 2, layoutBody + 15 + i * 20, 2);
		}
		for (int i = 0; i < items.length; i++)
		{
			items[i].paint(g);
		}
		super.paint(g);
	}

	public final void tick()
	{
		Screens.background().tick();
		for (int i = 0; i < items.length; i++)
		{
			items[i].tick();
		}
	}

	public final void keyPressed(int key)
	{
		// Only the focused field receives the key
		for (int i2 = 0; i2 < items.length; i2++)
		{
			if (items[i2].focused)
			{
				items[i2].keyPressed(key);
				break;
			}
		}
		super.keyPressed(key);
	}

	/**
	 * keys[2] steps labelIndex down and keys[8] steps it up, wrapping at both ends, so with 3
	 * fields index 0 goes to 2.
	 */
	public final void update()
	{
		if (Settings.keys[2])
		{
			labelIndex--;
			if (labelIndex < 0) labelIndex = items.length - 1;
		}
		else if (Settings.keys[8])
		{
			labelIndex++;
			if (labelIndex > items.length - 1) labelIndex = 0;
		}
		boolean tapped = false;
		if (Settings.pointerPressed)
		{
			for (int i = 0; i < items.length; i++)
			{
				if (Settings.pointerIn(items[i].x, items[i].y, items[i].width, items[i].height))
				{
					labelIndex = i;
					tapped = true;
					break;
				}
			}
		}
		// Focus is rebuilt only when the index changed, and exactly the chosen field is focused.
		if (Settings.keys[2] || Settings.keys[8] || tapped)
		{
			Settings.clearKeys();
			for (int i = 0; i < items.length; i++)
			{
				if (labelIndex == i)
				{
					items[i].focused = true;
					if (!Settings.touchMode) activeInput = items[i].input;
				}
				else
				{
					items[i].focused = false;
				}
			}
		}
		super.update();
		// Keys are cleared after the base update so that a press is handled only once.
		Settings.clearKeys();
	}

	public final void actionPerformed(int i, Object object)
	{
		// Dropping the instance makes the next getInstance build a new dialog.
		if (i == 1)
		{
			Screens.manager.close();
			instance = null;
		}
		if (i == 2)
		{
			if ( (Game.mode == 5 && items.length == 1) || (Game.mode == 3 && items.length == 1))
			{
				// The single-field value is copied from the separate input into items[0] so that
				// submit receives it like any other field.
				if (state.input.value != null && !state.input.value.equals(""))
				{
					items[0].setValue(state.input.value);
					Actions.get().submit(items);
					Screens.manager.close();
					return;
				}
				Settings.showAlert(Texts.emptyInput);
				return;
			}
			// Every field must be filled in before submitting
			for (int i2 = 0; i2 < items.length; i2++)
			{
				if (items[i2].value == null || items[i2].value.equals(""))
				{
					Settings.showAlert(Texts.emptyInput);
					return;
				}
			}
			Actions.get().submit(items);
			Screens.manager.close();
			return;
		}
	}

	public static void cinitclone()
	{
	}

	/**
	 * Forgets the singleton so that the next getInstance call creates a fresh panel.
	 */
	public static void clears()
	{
		instance = null;
	}

}
