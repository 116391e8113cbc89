/*
 * Coroutine built from a context and a continuation passed straight to CoroutineBase; its
 * handleException hands any throwable to cancelWithCause and returns that call's boolean result.
 */
package app.coroutines;

import S5.CoroutineBase;

import s5.CoroutineContext;

import u5.CoroutineContinuation;

public final class CancellingCoroutine extends CoroutineBase {
    public CancellingCoroutine(CoroutineContext coroutineContext, CoroutineContinuation coroutineContinuation) {
        super(coroutineContext, coroutineContinuation);
    }

    @Override
    public final boolean handleException(Throwable th) {
        return cancelWithCause(th);
    }
}
