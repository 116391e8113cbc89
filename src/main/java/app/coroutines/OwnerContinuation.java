package app.coroutines;

import u5.ContinuationBase;

/**
 * Continuation whose resumption is routed back through its owner.
 */
public final class OwnerContinuation extends ContinuationBase {
    public final CoroutineOwner owner;
    public int label;
    public Object result;

    public OwnerContinuation(CoroutineOwner owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Set the high bit of the label so the owner knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null plus this continuation, so the owner receives the stored result and the
        // flagged label.
        return this.owner.resume(null, this);
    }
}
