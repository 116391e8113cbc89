package app.coroutines;

import u5.ContinuationBase;

/**
 * Owns a suspending call in compiled form: a first call suspends, a resumption hands the stored
 * result on to the caller's continuation.
 */
public class CoroutineOwner {
    public OwnerContinuation continuation;

    public Object resume(Object value, ContinuationBase continuation) {
        if (continuation instanceof OwnerContinuation
                && (((OwnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            OwnerContinuation resumed = (OwnerContinuation) continuation;
            resumed.label &= Integer.MAX_VALUE;
            return resumed.completion.resumeWith(resumed.result);
        }
        this.continuation = new OwnerContinuation(this, continuation);
        return CoroutineStates.uninitializedState;
    }
}
