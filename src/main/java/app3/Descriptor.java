/*
 * Plain mutable holder for a name, label, code and two boolean flags.
 */
package app3;

public final class Descriptor {
    public String name;
    public String label;
    public int code;
    public boolean flagA;
    public boolean flagB;
}
