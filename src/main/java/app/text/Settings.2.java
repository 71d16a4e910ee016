/*
 * Plain mutable fields; title and subtitle start empty, caption and hint null, limit 50.
 */
package app.text;

public final class Settings
{
    public int width;
    public int height;
    public String title = "";
    public String subtitle = "";

    public int count;
    public String caption;
    
    public int offset = 0;
    public int limit = 50;

    public String hint;
    public int size;
    public int index = 0;
}
