/*
 * A singleton text-input dialog that wraps one InputField and two Commands: an OK command with id
 * 8000 and a delete/close command with id 8001. It is shown only while dirty is true. setLabel or
 * setTitle opens it, and cache stays null until relayout runs, so relayout must come before
 * setLabel, setTitle, setSize or draw. Confirmed text goes to sharedTarget.onInput together with
 * title, either through update when the field reports a submission or through command 8000, and
 * the field is then emptied.
 */
package q;

import game.main3.GameCanvas;

public final class Layout
       implements LayoutListener {

   /**
    * Holds the instance built lazily by getInstance; clears sets it back to null, so the next call
    * builds a fresh one.
    */
   private static Layout

      sizeLabel;

   public InputField

      textField;

   /**
    * update and paint return at once while this is false; command 8001 on an empty field sets it
    * back to false.
    */
   public boolean

      dirty =
         false;

   public InputListener

      sharedTarget;

   /**
    * Holds the time of the last accepted 8000 command, which is used to drop repeats that come
    * within 1000 ms.
    */
   private long

      lastUpdateMillis = 0L;

   public Command

      viewport,
      cache;

   private int

      width,
      height,
      marginTop,
      marginBottom;

   public String

      title;

   /**
    * paint appends title to this prompt-plus-space text.
    */
   public String

      label =
         new StringBuffer(String.valueOf(Texts.inputPrompt)).
         append(" ").
         toString();

   static {

      Static.regClass(62);
      cinitclone();
   }

   public final void

      relayout() {

      viewport =
         new Command(Texts.ok, this, 8000, 1,
            GameCanvas.screenHeight - Metrics.commandHeight + 1);

      cache =
         new Command(Texts.delete, this, 8001,
            GameCanvas.screenWidth - 70,
            GameCanvas.screenHeight - Metrics.commandHeight + 1);

      // Example on a 400-pixel-wide screen: the field width is capped at 250, so marginTop is 278,
      // width is 200 - 139 = 61, and cache.x is 61 + 278 - 68 = 271. The 320 clamp runs after
      // width has already been computed.
      marginTop =
         textField.width + 28;

      marginBottom =
         textField.height + 26;

      width =
         GameCanvas.screenWidth / 2 - marginTop / 2;

      height =
         textField.y - 18;

      if ( marginTop > 320 ) {

         marginTop =
            320;
      }

      viewport.x =
         width;

      cache.x =
         width + marginTop - 68;

      // touch screens get larger spacing and the commands placed at the bottom
      if ( GameCanvas.isTouch ) {

         // On touch screens the two commands sit side by side, 5 pixels either side of mid-screen
         // and 30 pixels above the bottom.
         textField.y -=
            5;

         height -=
            20;

         marginBottom +=
            30;

         viewport.x =
            GameCanvas.screenWidth / 2 - 68 - 5;

         cache.x =
            GameCanvas.screenWidth / 2 + 5;

         viewport.y =
            GameCanvas.screenHeight - 30;

         cache.y =
            GameCanvas.screenHeight - 30;
      }
   }

   public final void
   /**
    * Passes a key to the text field while shown and switches the right
    * command's caption depending on whether there is text.
    */
      setSize
      (int
          height) {

      // The key is forwarded only while the dialog is shown, but the caption is updated in every
      // case.
      if ( dirty ) {

         textField.keyPressed(height);
      }

      // An empty field shows the close caption, so command 8001 then closes the dialog instead of
      // deleting.
      if ( textField.text.equals("") ) {

         cache.caption =
            Texts.close;

         return;
      }

      cache.caption =
         Texts.delete;
   }

   public static Layout

      getInstance() {

      if ( sizeLabel == null ) {

         return sizeLabel =
            new Layout();
      }

      return sizeLabel;
   }

   public Layout() {

      textField =
         new InputField();

      textField.name =
         Texts.inputPrompt;

      // Screen width minus 32, capped at 250; x then centres the field horizontally.
      textField.width =
         GameCanvas.screenWidth - 32;

      if ( textField.width > 250 ) {

         textField.width =
            250;
      }

      textField.height =
         Metrics.fontHeight + 2;

      textField.x =
         GameCanvas.screenWidth / 2 - textField.width / 2;

      textField.isFocused =
         true;

      textField.maxLength =
         80;
   }

   public final void

      setLabel
      (int
          charsCount,
       InputListener page,
       String name) {

      cache.caption =
         Texts.close;

      title =
         name;

      // The key goes to the field first; the dialog opens and stores page only if this leaves text
      // in the field and no other dialog is current.
      textField.keyPressed(charsCount);

      if ( !textField.text.equals("")
            && GameCanvas.currentDialog == null ) {

         sharedTarget =
            page;

         dirty =
            true;
      }
   }

   public final void

      setTitle
      (String
          title) {

      cache.caption =
         Texts.close;

      this.title =
         title;

      if ( GameCanvas.currentDialog == null ) {

         dirty =
            true;

         // On touch screens relayout runs again on each open, so the touch offsets are reapplied.
         if ( GameCanvas.isTouch ) {

            relayout();
         }
      }
   }

   public final void

      update() {

      if ( !dirty ) {

         return;
      }

      // Input polling is skipped in modes 5 and 3, but a pending submission is still delivered
      // below.
      if ( GameState.mode != 5
            && GameState.mode != 3 ) {

         textField.update();
      }

      // the field reports a confirmed entry
      if ( textField.submitted ) {

         // The flag is reset before the callback so that one submission is delivered only once.
         textField.submitted =
            false;

         sharedTarget.onInput(textField.text, title);

         textField.setText("");

         cache.caption =
            Texts.close;
      }
   }

   public final void

      paint
      (Gfx
          g) {

      if ( !dirty ) {

         return;
      }

      if ( GameState.mode != 5
            && GameState.mode != 3 ) {

         // The field is drawn last, after the frame, prompt and command bar, so it appears on top.
         Frames.paint(g, width, height, marginTop, marginBottom, -1, true);

         Fonts.normal.drawString(g,
            new StringBuffer(String.valueOf(label)).
               append(title).
               toString(),
            textField.x,
            textField.y - (GameCanvas.isTouch ? 17 : 12),
            0);

         CommandBar.paint(g, viewport, null, cache);

         textField.paint(g);

         return;
      }
   }

   public final void
   /**
    * Command handler: 8000 sends the text (at most once per second),
    * 8001 deletes input or closes when the field is empty.
    */
      draw
      (int
          mask,
       Object scrThis) {

      switch ( mask ) {

         case 8000:

            if ( sharedTarget != null ) {

               long
                  now;

               // Example: presses at 10,000 and 10,600 ms; the second is dropped because 600 <
               // 1000, and since the stamp stays at 10,000, a press at 11,000 is accepted.
               if ( (now = System.currentTimeMillis())
                       - lastUpdateMillis < 1000L ) {

                  return;
               }

               lastUpdateMillis =
                  now;

               sharedTarget.onInput(textField.text, title);

               textField.setText("");

               cache.caption =
                  Texts.close;

               return;
            }

            break;

         case 8001:

            // With an empty field the dialog closes and onCancel fires; clear runs either way.
            if ( textField.text.equals("") ) {

               dirty =
                  false;

               sharedTarget.onCancel();
            }

            textField.clear();

            break;

         default:

            break;
      }
   }

   public static void

      cinitclone() {
   }

   public static void

      clears() {

      sizeLabel =
         null;
   }

}
