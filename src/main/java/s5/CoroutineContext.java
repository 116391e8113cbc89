package s5;

/**
 * The coroutine context that a coroutine is given; nothing is called on it.
 */
public interface CoroutineContext {
}
