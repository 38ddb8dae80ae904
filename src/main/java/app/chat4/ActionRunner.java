/*
 * Wraps a stored action and its GeneratedFileEntity argument so that calling a() forwards the
 * argument to action.k and returns G3.p_2.a. Every branch makes that same call.
 */
package app.chat4;

import app.sync.GeneratedFileEntity;

public final class ActionRunner implements U3.a_2 {
    public final int mode;
    public final U3.c_2 action;
    public final GeneratedFileEntity argument;

    public ActionRunner(U3.c_2 action, GeneratedFileEntity argument, int mode) {
        this.mode = mode;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object a() {
    switch (this.mode){

        case 0:
            ActionRunner.this.action.k(ActionRunner.this.argument);
            return G3.p_2.a;
        case 1:
            ActionRunner.this.action.k(ActionRunner.this.argument);
            return G3.p_2.a;
        // Any mode other than 0, 1 and 3 reaches this label and falls into the case 2 code.
        default:
        case 2:
            ActionRunner.this.action.k(ActionRunner.this.argument);
            return G3.p_2.a;
        case 3:
        {
            ActionRunner.this.action.k(ActionRunner.this.argument);
            return G3.p_2.a;
        }
    }
    }

}
