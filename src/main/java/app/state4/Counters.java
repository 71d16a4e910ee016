package app.state4;

/**
 * POJO giữ 3 giá trị int.
 */
public final class Counters {
    /**
     * These three fields are public and mutable, and they start at zero.
     */
    public int first, second, third;
}
