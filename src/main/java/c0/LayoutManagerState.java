package c0;

/**
 * The list's state object; nothing is called on it.
 */
public final class LayoutManagerState {
}
