/*
 * Holds three int fields; the constructor sets second and third, leaving first zero.
 */
package game;

public final class Pair {

    public int first;
    public int second;
    public int third;

    public Pair(int first, int second) {
        this.second = first;
        this.third = second;
    }
}
