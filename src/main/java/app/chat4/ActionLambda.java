/*
 * Runs one of three rendering calls, chosen by a kind code fixed at construction. Each call
 * receives the stored action, the composer argument and a change mask derived from the stored
 * changed value, and every path returns G3.p_2.a.
 */
package app.chat4;

import app.chat2.ChatUiHelpers;

public final class ActionLambda implements U3.e_2 {
    public final int kind;
    public final U3.a_2 action;
    public final int changed;

    public ActionLambda(int changed, int kind, U3.a_2 nullaryAction) {
        this.kind = kind;
        this.action = nullaryAction;
        this.changed = changed;
    }

    /**
     * Kind 0 goes to B2.a_2.a and kinds 1 and 2 both go to ChatUiHelpers.LoginPrompt; any other
     * value, negative ones included, falls to A1.A_2.c. The second argument is unboxed, so a
     * non-Integer throws ClassCastException, but its value is otherwise ignored.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        int updatedFlags;
        int kind = this.kind;
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Setting bit 0 with | 1 before I.d_2.W means the value passed on always has its
                // lowest bit set, even when changed is 0; for example changed 4 becomes 5.
                updatedFlags = I.d_2.W(this.changed | 1);
                B2.a_2.a(this.action, composer, updatedFlags);
                return G3.p_2.a;
            case 1:
                updatedFlags = I.d_2.W(this.changed | 1);
                ChatUiHelpers.LoginPrompt(this.action, composer, updatedFlags);
                return G3.p_2.a;
            case 2:
                updatedFlags = I.d_2.W(this.changed | 1);
                ChatUiHelpers.LoginPrompt(this.action, composer, updatedFlags);
                return G3.p_2.a;
            default:
                updatedFlags = I.d_2.W(this.changed | 1);
                A1.A_2.c(this.action, composer, updatedFlags);
                return G3.p_2.a;
        }
    }
}
