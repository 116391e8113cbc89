/*
 * Holds two shared CoroutineMarker constants, labelled NULL and UNINITIALIZED, each built with the
 * same second argument 0.
 */
package app.coroutines;

import S5.CoroutineMarker;

public abstract class CoroutineStates {
    public static final CoroutineMarker nullState = new CoroutineMarker("NULL", 0);
    public static final CoroutineMarker uninitializedState = new CoroutineMarker("UNINITIALIZED", 0);
}
