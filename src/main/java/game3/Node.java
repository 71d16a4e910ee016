package game3;

import app.main6.Settings;

public final class Node {
    public byte type;
    public byte kind;
    public byte depth;
    public byte weight;
    public int count;
    public int index;
    public int limit;

    public String title;
    public String subtitle;
    public byte rank;
    public byte flag;
    public Description description;
    public Entry entry;
    public Row[] rows;
    int[] counts; // {0,0,0,0,0,1,1,1,1,1}
    int total;
    long stamp;
    public Header header;
    private Items items;

    public Node() {
        counts=new int[10];
        counts[5]=1;
        counts[6]=1;
        counts[7]=1;
        counts[8]=1;
        counts[9]=1;
        total=0;
        items=new Items("");
    }

    // Sets kind and depth
    public final void setKindAndDepth(byte k,byte d) {
        kind=k;
        depth=d;
    }

    // Sets rank and updates markup
    public final void setRank(byte v) {
        rank=v;
        rebuildMarkup();
    }

    // Sets flag and updates markup
    public final void setFlag(byte v) {
        flag=v;
        rebuildMarkup();
    }

    // Finds the node with the given count
    public static Node findByCount(Items parent,int count) {
        if(parent==null)
            return null;
        for(int i=0;i<parent.size();i++) {
            Node c;
            if((c=(Node)parent.elementAt(i))!=null&&c.count==count)
                return c;
        }
        return null;
    }

    // Rebuilds the header text from the subtitle and the rows grouped by level
    public final void rebuildMarkup() {
        header=new Header();
        String t="\n|6|"+subtitle;
        t+="\n--";
        // Level sections
        if(rows!=null) {
            // Each pass handles one level, starting at 0; the loop ends at the first level with no
            // labelled row, so levels after a gap are never shown.
            for(int lv=0;;) {
                // Is there any entry at level lv?
                int count=0;
                for(int j=0;j<rows.length;j++) {
                    // Rows with an empty label are skipped both when testing whether a level
                    // exists and when listing it.
                    if(rows[j].label().equals(""))
                        continue;
                    if(lv!=rows[j].level)
                        continue;
                    count++;
                    break;
                }
                if(count==0)
                    break;
                // Level header
                if(lv==0)
                    t+="\n|6|2|--"+Strings.baseTitle+"--";
                else
                    t+="\n|6|2|--"+Strings.levelTitle+" Lv."+lv+"--";
                for(int j=0;j<rows.length;j++) {
                    String label;
                    if((label=rows[j].label()).equals(""))
                        continue;
                    if(lv!=rows[j].level)
                        continue;
                    // Style 2 when rank is zero, or a higher-level row is flagged off or above the rank
                    String style="1";
                    // Level-0 rows are dimmed only when rank is zero; a higher-level row is also
                    // dimmed when flag is zero or rank is below its level, e.g. rank 2 dims level
                    // 3 but not level 2.
                    if(rank==0)
                        style="2";
                    else if(rows[j].level!=0) {
                        if(flag==0)
                            style="2";
                        else if(rank<rows[j].level)
                            style="2";
                    }
                    t+="\n|"+style+"|1|"+label;
                }
                // Count is always nonzero here, because zero already left the loop, so the level
                // always advances.
                if(count!=0)
                    lv++;
            }
        }
        Header h=header;
        h.width=Screen.width;
        h.height=Screen.height;
        h.lines=TextUtil.font.wrap(t,h.width-8);
        h.limit=10000000;
        h.source=null;
        h.contentHeight=h.lines.length*12;
        h.top=Screen.top;
        h.scrollStep=10;
        // Scrollable range is the text height beyond the visible area
        h.maxScroll=h.contentHeight-Screen.viewHeight;
        if(h.maxScroll<0)
            h.maxScroll=0;
    }

    // Spawns sparkle cells when kind equals depth, then advances and draws them
    public final void paint(Painter g,int x,int y) {
        Node h=this;
        // Sparkles spawn only when the list is empty, so a new batch of 1 to 5 cells starts only
        // after the previous batch has been removed.
        if(kind==h.depth&&h.items.size()==0) {
            int n=Rng.range(1,5);
            for(int i=0;i<n;i++) {
                Cell c=new Cell();
                c.x=Rng.range(5,25);
                c.y=Rng.range(5,25);
                // Delays grow with the index, so cells start at staggered times.
                c.delay=i*Rng.range(0,8);
                c.timer=0;
                c.frame=-1;
                h.items.addElement(c);
            }
        }
        // Tick and draw each cell
        for(int i=0;i<items.size();i++) {
            Cell c;
            if((c=(Cell)items.elementAt(i))==null)
                continue;
            if(c.timer<c.delay)
                c.timer++;
            if(c.timer>=c.delay) {
                // The frame follows the shared tick rather than the cell's own timer; reaching
                // frameCount removes the cell.
                c.frame=Settings.tick/3%(Screen.sparkle.frameCount+1);
                if(c.frame>=Screen.sparkle.frameCount) {
                    items.removeElementAt(i);
                    // The index steps back so the element that shifted into this slot is not
                    // skipped.
                    i--;
                } else {
                    Screen.sparkle.draw(c.frame,x+c.x,y+c.y,0,3,g);
                }
            }
        }
    }
}
