/*
 * Holds the saved owner, model and label of a suspended awaitAccountId call so that the call can
 * be resumed.
 */
package app.ui2;

/**
 * Continuation state of a suspended {@code LiveFrameAnalyzer.awaitAccountId} call.
 */
public final class ContinuationStep extends N3.c_2 {
    public LiveFrameAnalyzer savedOwner;
    public m4.a_2 savedModel;
    public Object result;
    public int resumeLabel;
    public final LiveFrameAnalyzer owner;

    public ContinuationStep(LiveFrameAnalyzer owner, N3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        // n stores the resumed value, sets the sign bit of resumeLabel, and calls awaitAccountId
        // again with this same object.
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.awaitAccountId(this);
    }
}
