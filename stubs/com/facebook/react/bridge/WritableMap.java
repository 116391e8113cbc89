/*
 * Stand-in for React Native's com.facebook.react.bridge.WritableMap, whose served classes need
 * React Native's native libraries: the members that this code calls.
 */
package com.facebook.react.bridge;

public interface WritableMap {
    void putString(String key, String value);

    void putDouble(String key, double value);

    void putBoolean(String key, boolean value);

    void putMap(String key, WritableMap value);
}
