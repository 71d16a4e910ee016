/*
 * Mutable record of an item card's size, cost, power, text lines, sockets and description.
 */
package items;

public final class ItemCard {
    public byte kind;
    public String title;
    public int width;
    public int height;
    public int cost;
    public int power;
    public String[] lines;
    public Socket[] sockets;
    public String description;

    /**
     * True only when cost is exactly 2; isTriple likewise checks for exactly 3, so any other cost
     * makes both false.
     */
    public final boolean isPair() {
        return cost == 2;
    }

    public final boolean isTriple() {
        return cost == 3;
    }
}
