package collections;

/**
 * A circle's click listeners: the map view sets none, so nothing is read from it.
 */
public final class CircleClickEntry {
}
