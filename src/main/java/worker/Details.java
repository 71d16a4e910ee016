/*
 * Mutable holder of public fields; no methods, callers set them directly.
 */
package worker;

public final class Details {

    public String name;
    public String description;
    public int count;
    public boolean enabled;
    public boolean visible;

}
