package S5;

import s5.CoroutineContext;

import u5.CoroutineContinuation;

/**
 * A coroutine that completes into its continuation; it is itself the continuation of its body.
 */
public abstract class CoroutineBase implements CoroutineContinuation {
    public final CoroutineContext context;
    public final CoroutineContinuation continuation;
    public boolean completed;

    public CoroutineBase(CoroutineContext context, CoroutineContinuation continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    // A Throwable is a failure of the body; one that handleException does not take is rethrown.
    @Override
    public Object resumeWith(Object result) {
        if (!(result instanceof Throwable)) {
            completed = true;
            return continuation.resumeWith(result);
        }
        Throwable failure = (Throwable) result;
        if (handleException(failure)) {
            return null;
        }
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        throw new RuntimeException(failure);
    }

    public boolean handleException(Throwable th) {
        return false;
    }

    // Completes the coroutine as cancelled, resuming its continuation with the cause.
    public boolean cancelWithCause(Throwable cause) {
        if (completed) {
            return false;
        }
        completed = true;
        continuation.resumeWith(cause);
        return true;
    }
}
