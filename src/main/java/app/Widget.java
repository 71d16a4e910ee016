package app;

import app.main12.Config;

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
    public Item frame;
    public Graphic graphic;
    public Entry[] items;
    int[] counts = {0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
    int index;
    long seed;
    public Layout layout;

    private ObjectList children = new ObjectList("");

    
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

    public static Widget findChild(ObjectList children, int id) {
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

        this.layout = new Layout();
        
        
        String text = "\n|6|" + this.label;
        
        
        text += "\n--";
        if (this.items != null) {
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
        

        layout.width = Game.screenWidth;
        layout.height = Game.screenHeight;
        layout.lines = TextUtil.font.wrap(text, layout.width - 8);
        layout.duration = 10000000;
        layout.options = null;
        layout.contentHeight = layout.lines.length * 12;
        layout.style = Game.textStyle;
        layout.scrollStep = 10;
        
        layout.maxScroll = layout.contentHeight - Game.viewHeight;
        if(layout.maxScroll < 0) { layout.maxScroll = 0; }
    }
    
    
    public final void layout(Surface operators, int rootX, int rootXplus) {

        Widget wall = this;
        if (wall.flagB == wall.flagC) {
            if (wall.children.size() == 0) {
                // spawn a new burst of particles with random offsets and staggered start delays
                int maxOperators = Utils.random(1, 5);
                for (int i = 0; i < maxOperators; i++) {
                    Cell c = new Cell();
                    
                    c.offsetX = Utils.random(5, 25);
                    c.offsetY = Utils.random(5, 25);
                    c.delay = i * Utils.random(0, 8);
                    c.timer = 0;
                    c.frame = -1;
                    wall.children.addElement(c);
                }
            } 
        }
        
        
        for (int i = 0; i < wall.children.size(); i++) {
            Cell c;
            if ((c = (Cell)wall.children.elementAt(i)) != null) {

                if (c.timer < c.delay) { c.timer++; }
                
                
                if (c.timer >= c.delay) {
                    // the frame follows the global tick; once past the last frame the particle is removed
                    c.frame = Config.ticks / 3 % (Game.effects.frameCount + 1);
                    
                    if (c.frame >= Game.effects.frameCount) {
                        wall.children.removeElementAt(i);
                        i--;
                    } else {
                        Game.effects.drawFrame(c.frame, rootX + c.offsetX, rootXplus + c.offsetY, 0, 3, operators);
                    }
                }
            }
            
        }
        
        
    }
}
