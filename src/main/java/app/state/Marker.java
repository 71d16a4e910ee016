/*
 * Final class with no fields or methods, so its instances carry no state.
 */
package app.state;

public final class Marker {

}
