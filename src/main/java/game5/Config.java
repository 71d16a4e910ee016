package game5;

/** The part a grid state holder (Grid) creates with it; no file of the tree reads its members. */
public final class Config {
}
