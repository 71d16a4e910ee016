/*
 * Shows the MenuData entries as a grid of Unit cells centred on the screen and moves a selection
 * cursor through that grid using key flags. initialize must run before tick, draw or reset,
 * because it creates the units array they index. reset handles one direction key per call, clamps
 * the cursor and passes confirm keys on to units. update stores the chosen index in
 * MenuData.selection and restarts Settings.display.
 */
package app;

import game.main.Settings;

public final class GameEngine extends BaseEngine implements Updatable {
   private int activeIndex = 0;
   private Unit[] units;
   private Unit selected;
   private Unit config;
   private int cellWidth;
   private int cellHeight;
   private int spacing;
   private int columns;
   private int rows;

   public final void initialize() {
      EngineState.resetState();
      super.initialize();
      // Each unit gets id 100 plus its entry index, so update can recover the index by subtracting
      // 100; id 99 is kept for the config unit.
      this.units = new Unit[MenuData.entries.length];

      for(int index = 0; index < MenuData.entries.length; ++index) {
         this.units[index] = new Unit(MenuData.entries[index], this, index + 100, null);
      }

      this.activeIndex = MenuData.selection;
      this.spacing = 5;
      this.cellWidth = 76;
      this.cellHeight = BaseEngine.defaultRowHeight;
      this.columns = 2;
      // Each cell takes 76 + 5 = 81 pixels, so the screen gets three columns only when it is wider
      // than 243 pixels.
      if(Settings.screenWidth > 3 * (this.cellWidth + this.spacing)) {
         this.columns = 3;
      }

      // This is ceiling division: 7 units in 3 columns give 2 + 1 = 3 rows.
      this.rows = this.units.length / this.columns + (this.units.length % this.columns == 0?0:1);

      // Lay the units out in a grid centred on (base, offset)
      for(int index = 0; index < this.units.length; ++index) {
         if(this.units[index] != null) {
            // The grid starts half its width left of base and steps 81 per column. With 3 columns
            // and base 120, it starts at 120 - 243/2 = -1, so index 4 (column 1) lands at x = 80.
            int x = Settings.base - this.columns * (this.cellWidth + this.spacing) / 2 + index % this.columns * (this.cellWidth + this.spacing);
            int y = Settings.offset - this.rows * (this.cellHeight + this.spacing) / 2 + index / this.columns * (this.cellHeight + this.spacing);
            this.units[index].x = x;
            this.units[index].y = y;
         }
      }

      if(!Settings.enabled) {
         this.config = new Unit(ConfigMenu.item, this, 99, null);
         this.overlay = this.config;
      }

   }

   public GameEngine() {
      // The millisecond clock mod 9 gives 0 to 8. Values 5 and 6 become 4, so 4 comes up three
      // times as often as the others.
      if((Session.variant = (byte) (System.currentTimeMillis() % 9L)) == 5 || Session.variant == 6) {
         Session.variant = 4;
      }
      Clock.log(-1, -1);
      Clock.frameCounter = 100;
      Clock.timeout = 200;
   }

   public final void tick() {
      // The counter runs from 100 and returns to 100 once it passes three screen widths plus 100.
      if(++Clock.frameCounter > Settings.screenWidth * 3 + 100) {
         Clock.frameCounter = 100;
      }

      for(int index = 0; index < this.units.length; ++index) {
         if(!Settings.enabled) {
            // Blink the unit under the selection
            if(index == this.activeIndex) {
               // The selected cell is focused for 4 of every 10 ticks.
               if(Settings.ticks % 10 < 4) {
                  this.units[index].focused = true;
               } else {
                  this.units[index].focused = false;
               }
            } else {
               this.units[index].focused = false;
            }
         } else if(this.units[index] != null && this.units[index].isVisible()) {
            this.units[index].update();
         }
      }
   }

   public final void draw(RenderContext context) {
      Settings.render(context);

      for(int index = 0; index < this.units.length; ++index) {
         if(this.units[index] != null) {
            this.units[index].draw(context);
         }
      }

      super.draw(context);
   }

   public final void reset() {
      super.reset();
      int column = this.activeIndex % this.columns;
      int row = this.activeIndex / this.columns;
      // Only the first pressed direction is handled, and its flag is cleared so it moves the
      // cursor once. Moves past the grid edge are ignored.
      if(Settings.keys[4]) {
         if(column > 0) {
            this.activeIndex--;
         }
         Settings.keys[4] = false;
      } else if(Settings.keys[6]) {
         if(column < this.columns - 1) {
            this.activeIndex++;
         }
         Settings.keys[6] = false;
      } else if(Settings.keys[2]) {
         if(row > 0) {
            this.activeIndex -= this.columns;
         }
         Settings.keys[2] = false;
      } else if(Settings.keys[8]) {
         System.out.println("-----------vo: " + this.activeIndex);
         if(row < this.rows - 1) {
            this.activeIndex += this.columns;
         }
         Settings.keys[8] = false;
      }

      // A move down into a partial last row can overshoot. With 7 units in 3 columns, index 5
      // moves to 8 and is clamped to 6.
      if(this.activeIndex < 0) {
         this.activeIndex = 0;
      }

      if(this.activeIndex >= this.units.length) {
         this.activeIndex = this.units.length - 1;
      }

      if(this.selected != null && this.selected.isVisible()) {
         this.selected.update();
      }

      if(this.selected != null && Settings.keys[12]) {
         this.selected.update();
         Settings.keys[12] = false;
      }

      if(Settings.keys[5]) {
         this.units[this.activeIndex].update();
         Settings.keys[5] = false;
      }

      if(this.config != null && this.config.isVisible()) {
         this.config.update();
      }

      if(this.config != null && Settings.keys[13]) {
         this.config.update();
         Settings.keys[13] = false;
      }

      Settings.flush();
   }

   public final void update(int id, Object data) {
      // Id 99 keeps the current cursor as the selection. Any other id selects its own entry.
      if(id == 99) {
         MenuData.selection = this.activeIndex;
         Settings.display.start();
         Settings.display.init();
      } else {
         MenuData.selection = id - 100;
         Settings.display.start();
         Settings.display.init();
      }
   }
}
