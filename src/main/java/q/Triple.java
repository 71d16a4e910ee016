/*
 * Mutable holder of three ints; the constructor leaves first at 0.
 */
package q;

public final class Triple {

    public int first;
    public int second;
    public int third;

    public Triple(int second, int third) {
        this.second = second;
        this.third = third;
    }
}
