/*
 * Builds a scrollable text page that lists entries grouped by level, and draws short bursts of
 * sparkle particles. Calling setFlagE or setFlagF rebuilds the page, because entry colors depend
 * on both flags. Each layout call may spawn a new burst when flagB equals flagC and no particles
 * are left, then steps every particle and draws it or removes it.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import app5.Counters;
import app5.NamedVector;
import app5.Rand;

import game.Texts;

public final class Widget {
    public byte flagA;
    public byte flagB;
    public byte flagC;
    public byte flagD;
    public int width;
    public int height;
    public int value;
    public String title;
    public String label;
    public byte flagE;
    public byte flagF;
    public Object frame;
    public Object graphic;
    public Entry[] items;
    int[] counts = {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
    int index;
    long seed;
    public Layout layout;

    private NamedVector children = new NamedVector("");

    
    public final void setFlags(byte flagB, byte flagC) {
        this.flagB = flagB; this.flagC = flagC; 
    }

    public final void setFlagE(byte flag) {
        this.flagE = flag;
        updateText();
    }
    
    public final void setFlagF(byte flag) {
        this.flagF = flag;
        updateText();
    }

    /**
     * Scans the given vector in order and returns the first non-null element whose width equals
     * id. It returns null when the vector is null or nothing matches. Every element is cast to
     * Widget.
     */
    public static Widget findChild(NamedVector children, int id) {
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                Widget c;
                if ((c = (Widget)children.elementAt(i)) != null) {
                    if (c.width == id) return c;
                }
            } 
            return null;
        } 
        return null;
    }
    
    
    public final void updateText() {

        // A new Layout is created on each call, so the lines and scroll limits are always rebuilt
        // from the current entries and flags.
        this.layout = new Layout();
        
        
        String text = "\n|6|" + this.label;
        
        
        text += "\n--";
        if (this.items != null) {
            // Steps through levels from 0 upward and stops at the first level that has no
            // non-empty entry. With entries only at levels 0 and 2, level 2 is never listed.
            for (int j = 0; ;) {
                int set = 0;
                
                for (int i = 0; i < this.items.length; i++) {
                    if (this.items[i].getText().equals("")) continue;
                    
                    if (j == this.items[i].level) {
                        set++;
                        break;
                    }
                }
                
                if (set == 0) break;
                
                if (j == 0) {
                    text += "\n|6|2|--" + Texts.header + "--";
                } else {
                    text += "\n|6|2|--" + Texts.levelHeader + " Lv."
                            + j + "--";
                }
                
                for (int i = 0; i < this.items.length; i++) {
                    String itemInfo = this.items[i].getText();
                    
                    if (itemInfo.equals("")) continue;
                    
                    if (j != this.items[i].level) continue;

                    // With flagE at 0, every entry gets color 2. Otherwise level-0 entries keep
                    // color 1, and higher levels get 2 when flagF is 0 or flagE is below the
                    // level. For example, with flagE 2 and flagF 1, a level-2 entry gets 1 and a
                    // level-3 entry gets 2.
                    String color = "1";
                    if (flagE == 0) {
                        color = "2";
                    }
                    else if(this.items[i].level != 0){
                        if (flagF == 0) {
                            color = "2";
                        } else if (this.flagE < this.items[i].level) {
                            color = "2";
                        }
                    } 
                    
                    
                    text += "\n|" + color + "|1|" + itemInfo;
                }
                
                if(set != 0) j++;
            }
        }
        

        layout.width = Config.screenWidth;
        layout.height = Config.screenHeight;
        // Text wraps 8 pixels narrower than the screen, and each line is counted as 12 pixels tall
        // just below.
        layout.lines = TextFont.small.splitText(text, layout.width - 8);
        layout.duration = 10000000;
        layout.options = null;
        layout.contentHeight = layout.lines.length * 12;
        layout.style = SourceViewer.panelTop;
        layout.scrollStep = 10;
        
        // For example, 30 lines are 360 pixels; on a 320-pixel screen this gives 40. Text that
        // fits on the screen gets 0.
        layout.maxScroll = layout.contentHeight - Config.screenHeight;
        if(layout.maxScroll < 0) { layout.maxScroll = 0; }
    }
    
    
    public final void layout(Graphics operators, int rootX, int rootXplus) {

        if (flagB == flagC) {
            if (children.size() == 0) {
                // spawn a new burst of particles with random offsets and staggered start delays
                int maxOperators = Rand.range(1, 5);
                for (int i = 0; i < maxOperators; i++) {
                    Counters c = new Counters();
                    
                    c.offsetX = Rand.range(5, 25);
                    c.offsetY = Rand.range(5, 25);
                    // Start delays grow with the index, and the first particle always has delay 0.
                    c.delay = i * Rand.range(0, 8);
                    c.timer = 0;
                    c.frame = -1;
                    children.addElement(c);
                }
            } 
        }
        
        
        for (int i = 0; i < children.size(); i++) {
            Counters c;
            if ((c = (Counters)children.elementAt(i)) != null) {

                if (c.timer < c.delay) { c.timer++; }
                
                
                if (c.timer >= c.delay) {
                    // the frame follows the global tick; once past the last frame the particle is removed
                    c.frame = Config.tick / 3 % (SourceViewer.sparkle.tileCount + 1);
                    
                    if (c.frame >= SourceViewer.sparkle.tileCount) {
                        children.removeElementAt(i);
                        // Removing the element shifts later ones down, so the index steps back to
                        // avoid skipping the next particle.
                        i--;
                    } else {
                        SourceViewer.sparkle.drawTile(c.frame, rootX + c.offsetX, rootXplus + c.offsetY, 0, 3, operators);
                    }
                }
            }
            
        }
        
        
    }
}
