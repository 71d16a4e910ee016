/*
 * Holds a definition's public data, including title, category, level, counters, description, tags
 * and parts, with two checks on state.
 */
package game7;

public final class Definition {

    public String title;
    public byte category;
    public int level;
    public int score;
    public int count;
    /**
     * Read by the two checks below, which test for 2 and 3.
     */
    public int state;
    public String description;
    
    public String[] tags;
    
    public Part[] parts;  
    
    // 判断对象状态是否为数字2的便捷方法
    public final boolean isStateTwo() {
        if (state == 2 )
           return true;
     return false;
    }

    // 判断对象状态是否为数字3的便捷方法
    public final boolean isStateThree() {
        if (state == 3 )
        
           return true;
        
        return false;
     
    }
}
