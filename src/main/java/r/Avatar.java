package r;

/** How an actor looks: its kind, the part sets of its head, body and legs, and its name. */
public final class Avatar {
    /**
     * The three ids name the part sets of head, body and legs, in that order.
     */
    public int kind;
    public int firstPartId;
    public int secondPartId;
    public int thirdPartId;
    public String name;
}
