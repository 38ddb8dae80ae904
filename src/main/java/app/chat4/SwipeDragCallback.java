/*
 * Rewrites the ResponseFollowing held in pickerState, but only on calls whose source is 1 and
 * whose offset has a non-zero a0.c_2.f. K may replace it with a default ResponseFollowing, and
 * otherwise both methods rebuild it with false first and the old readingActivity. Both always
 * return 0L.
 */
package app.chat4;

public final class SwipeDragCallback implements l0.a_2 {
    public final I.c0_2 pickerState;
    public final I.V0_2 enabledState;

    public SwipeDragCallback(I.c0_2 pickerState, I.V0_2 enabledState) {
        this.pickerState = pickerState;
        this.enabledState = enabledState;
    }

    @Override
    public final long K(long offset, long available, int source) {
        // A zero f, or any source other than 1, leaves pickerState unchanged.
        if (source == 1 && a0.c_2.f(offset) != 0.0F) {
            I.c0_2 state = this.pickerState;
            ResponseFollowing value = (ResponseFollowing) state.getValue();
            boolean scrollingUp = a0.c_2.f(offset) < 0.0F;
            boolean enabled = (Boolean) enabledState.getValue();
            // A negative f with enabledState true gives a default ResponseFollowing. Any other
            // movement keeps continueAction with false as the first argument.
            state.setValue(scrollingUp && enabled ? new ResponseFollowing() : new ResponseFollowing(false, value.readingActivity));
        }
        return 0L;
    }

    @Override
    public final long o(long offset, int source) {
        if (source == 1 && a0.c_2.f(offset) != 0.0F) {
            I.c0_2 state = this.pickerState;
            // Only readingActivity carries over; here the first flag is always reset to false,
            // whatever enabledState holds.
            boolean continueAction = ((ResponseFollowing) state.getValue()).readingActivity;
            state.setValue(new ResponseFollowing(false, continueAction));
        }
        return 0L;
    }
}
