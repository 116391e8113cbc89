/*
 * Null-aware helpers: areEqual treats two nulls as equal, and checkNotNull throws a
 * NullPointerException that names the given expression.
 */
package util;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
