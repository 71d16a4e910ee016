/*
 * Plain holder of five public int fields, unvalidated and without behavior.
 */
package app.worker;

public final class Sizes {
    public int width;
    public int height;
    public int depth;
    public int count;
    public int offset;
}
