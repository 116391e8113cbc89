package collections;

import java.util.HashMap;

/**
 * The shape click listeners by shape key.
 */
public final class ClickListenerHolder {
    public final HashMap<Object, Object> objectsByShape = new HashMap<>();
}
