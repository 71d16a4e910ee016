/*
 * Holds three ints; the constructor sets second and third, leaving first zero.
 */
package m;

public final class Values {
    public int first;
    public int second;
    public int third;

    public Values(int second, int third) {
        this.second= second;
        this.third= third;
    }
}
