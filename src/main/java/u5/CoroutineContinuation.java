package u5;

/**
 * What a coroutine completes into.
 */
public interface CoroutineContinuation {
    Object resumeWith(Object result);
}
