/*
 * Holds every argument for one ActivityHelpers.ActivityListContent call and replays them when
 * invoked with a composer. Each field is passed on in the position it was given to the
 * constructor.
 */
package app.chat4;

import java.util.List;

import app.activity.ActivityHelpers;

public final class ChatRouteContent implements U3.e_2 {
    public final AgentPhase phase;
    public final String text;
    public final List items;
    public final boolean firstFlag;
    public final U3.a_2 firstAction;
    public final U.q_2 modifier;
    public final U3.a_2 secondAction;
    public final InsertAttachmentCall insertAttachmentCall;
    public final boolean secondFlag;
    public final U3.a_2 thirdAction;
    public final U3.c_2 callback;
    /**
     * Before it is passed on, this value is or'ed with 1 and sent through I.d_2.W. defaultFlags
     * goes through its own I.d_2.W call with no change.
     */
    public final int changed;
    public final int defaultFlags;

    public ChatRouteContent(AgentPhase phase, String text, List items, boolean firstFlag, U3.a_2 firstAction, U.q_2 modifier, U3.a_2 secondAction, InsertAttachmentCall insertAttachmentCall, boolean secondFlag, U3.a_2 thirdAction, U3.c_2 callback,
            int changed, int defaultFlags) {
        this.phase = phase;
        this.text = text;
        this.items = items;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.modifier = modifier;
        this.secondAction = secondAction;
        this.insertAttachmentCall = insertAttachmentCall;
        this.secondFlag = secondFlag;
        this.thirdAction = thirdAction;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Only obj is used, cast to I.p_2. obj2 is ignored, and the call always returns G3.p_2.a.
        I.p_2 composer = (I.p_2) obj;
        int updateChangedFlags = I.d_2.W(this.changed | 1);
        int updateChangedFlags2 = I.d_2.W(this.defaultFlags);
        ActivityHelpers.ActivityListContent(phase, text, items, firstFlag, firstAction, this.modifier, secondAction, insertAttachmentCall, secondFlag, thirdAction, callback, composer, updateChangedFlags, updateChangedFlags2);
        return G3.p_2.a;
    }
}
