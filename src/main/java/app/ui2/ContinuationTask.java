/*
 * Keeps the saved locals, index, entity and name of a suspended analyzeFrame call so that the call
 * can continue after it resumes.
 */
package app.ui2;

import app.sync.MessageEntity;

/**
 * Continuation state of a suspended {@code LiveFrameAnalyzer.analyzeFrame} call.
 */
public final class ContinuationTask extends N3.c_2 {
    public int savedIndex;
    public MessageEntity savedParams;
    public Object savedFifth;
    public Object savedFourth;
    public String savedName;
    public Object savedThird;
    public Object savedSecond;
    public Object savedFirst;
    public Object result;
    public int resumeLabel;
    public final LiveFrameAnalyzer owner;

    public ContinuationTask(LiveFrameAnalyzer owner, N3.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Stores the resumed value and sets the sign bit of resumeLabel. It then re-enters
        // analyzeFrame with null, 0 and this object, which carries the saved fields.
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.analyzeFrame(null, 0, this);
    }
}
