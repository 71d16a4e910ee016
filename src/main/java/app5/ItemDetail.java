package app5;

/** What an item record (ItemRecord) refers to; no file of the tree reads its members. */
public final class ItemDetail {
}
