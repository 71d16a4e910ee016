package app5;

import java.util.Vector;

/** A Vector that carries the name its owner gives it. */
public final class NamedVector extends Vector {
    public final String name;

    public NamedVector(String name) {
        this.name = name;
    }
}
