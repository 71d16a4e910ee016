package app5;

/** An option of an item or of its template; nothing here reads its values. */
public final class ItemComponent {
}
