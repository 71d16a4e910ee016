/*
 * Token pairs an int value with an entry from the shared Registry and can render that entry's
 * template with the value.
 */
package app.text;

/**
	Token类
	* 包含
	* 1. Entry entry
	* 2. int value
	* 3. byte marker
	*/
public final class Token {

    public int value;
    public byte marker;

    public Entry entry;

    public Token() {
    }

    /**
		* 按位置从注册表中取出条目
		*/
    public Token(final int position, final int code) {
        value = code;
        // The position indexes the Registry's entries array directly, so an out-of-range position
        // throws.
        entry = Registry.getInstance().entries[position];
    }

    public final String describe() {
        // Needs entry to be set, and the no-argument constructor leaves it null; the decimal value
        // is passed in with "#".
        return TextUtil.replace(entry.template,
                "#",
                new StringBuffer(String.valueOf(value)).toString());
    }
}
