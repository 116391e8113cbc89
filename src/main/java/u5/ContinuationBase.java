package u5;

/**
 * A continuation that keeps the continuation it completes into.
 */
public abstract class ContinuationBase implements CoroutineContinuation {
    public final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }
}
