/*
 * Declares no members, so its instances carry no state.
 */
package app3;

public final class Placeholder {}
