/*
 * Gathers four latest values into one InputState: a timings list, a title, a summary and a files
 * list. invoke copies them into a fresh builder with arity 5 and the caller's continuation. It
 * then calls invokeSuspend on that builder directly, so the InputState is returned from the same
 * call.
 */
package app.chat4;

import java.util.List;

public final class ActivitySnapshotBuilder extends N3.SuspendLambda implements U3.h_2 {

    public List timings;
    public String title;
    public String summary;
    public List files;

    public ActivitySnapshotBuilder(int arity, L3.Continuation cont) {
        super(arity, cont);
    }

    // combine's transform: a fresh instance per emission holds the four latest values.
    @Override
    public final Object invoke(Object timings, Object title, Object summary, Object files, Object continuation) {
        ActivitySnapshotBuilder builder = new ActivitySnapshotBuilder(5, L3.Continuation.of((kotlin.coroutines.Continuation) continuation));
        builder.timings = (List) timings;
        builder.title = (String) title;
        builder.summary = (String) summary;
        builder.files = (List) files;
        return builder.invokeSuspend(G3.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        w4.d_2.B(arg);
        // The fields are read as invoke set them; an instance built only through the constructor
        // would pass nulls to InputState.
        InputState inputState = new InputState(this.timings, this.title, this.summary, this.files);
        return inputState;
    }
}
