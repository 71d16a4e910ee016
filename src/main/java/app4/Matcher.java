/*
 * Callback contract receiving two strings on each text change, plus a reset.
 */
package app4;

public interface Matcher {
		
	void textChanged(String s1, String s2);
	
	void reset();
	
}
