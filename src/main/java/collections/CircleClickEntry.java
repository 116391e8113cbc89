package collections;

/**
 * A circle's click listeners; nothing is read from it.
 */
public final class CircleClickEntry {
}
