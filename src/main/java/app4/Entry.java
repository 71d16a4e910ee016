/*
 * Pairs an int value with the definition stored at a given index in EntryRegistry's definitions,
 * and formats it by passing the definition's template, "#", and the value's decimal text to
 * TextUtil.replace.
 */
package app4;

public final class Entry {
    public int value;
    public byte flags;
    public EntryDefinition definition;

    public Entry() {}

    public Entry(int index,
            int value) {
        this.value = value;
        definition = EntryRegistry.get().definitions[index];
    }

    public final String format() {
        return TextUtil.replace(definition.template,
                "#",
                new StringBuffer(String.valueOf(value))
                .toString());
    }
}
