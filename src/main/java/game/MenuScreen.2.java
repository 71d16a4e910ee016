/*
 * Selects and stores a menu entry, or reports a state through Settings. On the screen matching
 * ScreenIds.screenName, it marks the first unset of menuItems slots 0 and 2, saves that index
 * under "svselect" and shows the menu. On any other screen it closes both panels, hides the form,
 * then reports a blocked session or prepares the source image.
 */
package game;

import game.main.GameMidlet;
import game.main.Settings;

public final class MenuScreen {

	public static void updateMenu(boolean force) {
		if (Settings.currentScreen.equals(ScreenIds.screenName)) {
			if (MenuForm.menuItems != null) {
				// Slots fill in order: the first call picks 0, the next picks 2, and later calls
				// reach the error branch.
				if (!MenuForm.menuItems[0]) {
					MenuForm.menuItems[0] = true;
					MenuForm.menuState = 0;
					// menuState indexes screens here and labels below, so it must lie within both
					// arrays.
					GameMidlet.state = MenuForm.screens[MenuForm.menuState];
					Storage.setItem("svselect", MenuForm.menuState);
					Settings.showMenu();
					return;
				} else if (!MenuForm.menuItems[2]) {
					MenuForm.menuItems[2] = true;
					MenuForm.menuState = 2;
					GameMidlet.state = MenuForm.screens[MenuForm.menuState];
					Storage.setItem("svselect", MenuForm.menuState);
					Settings.showMenu();
					return;
				} else {
					// The error code chosen depends on whether "ImageSource" is stored.
					if (Storage.getItem("ImageSource") == null)
						Settings.showError(Messages.notReadyText, 8885);
					else
						Settings.showError(Messages.errorText, 9000);
					return;
				}
			} else {
				if (Storage.getItem("ImageSource") == null)
					Settings.showError(Messages.notReadyText, 8885);
				else
					Settings.showError(Messages.errorText, 9000);
				return;
			}
		} else {
			Panels.primary().close();
			Panels.secondary().close();
			MenuForm.visible = false;
			if (Session.blocked) {
				Settings.showError(Messages.notReadyText, 8885);
				return;
			}
			SourceImage.ready = false;
			// An existing sourceImage is kept and flagged as pending rather than replaced.
			if (Settings.sourceImage != null)
				Settings.pending.active = true;
			else
				Settings.sourceImage = new SourceImage();
			SourceImage.state = MenuForm.labels[MenuForm.menuState];
			if (Settings.currentScreen != Settings.defaultScreen)
				Settings.showError(new StringBuffer(
						String.valueOf(Messages.title)).append(SourceImage.state)
						.toString(), 888395);
			else
				Settings.showAlert();
			Prompt.cancelled = false;
			if (force)
				MenuForm.counter = 0;
		}
	}

}
