/*
 * Applies one callback value to two mutable states, with kind choosing how the value is read and
 * what each state gets. Kinds 0 to 2 write Boolean pairs (true/false, false/false, false/true),
 * and kind 2 also logs a warning. Kind 3 sets primaryState through CameraUtils on true and puts a
 * camera-access message in secondaryState on false. Kind 4 and every other kind take a string, so
 * callers must pair each kind with states whose value types match these writes.
 */
package app.chat4;

import android.util.Log;
import app.util.CameraUtils;

public final class StateUpdater implements U3.c_2 {
    public final int kind;
    public final I.c0_2 primaryState;
    public final I.c0_2 secondaryState;

    public StateUpdater(final I.c0_2 primary, final I.c0_2 secondary, final int kind) {
        this.kind = kind;
        this.primaryState = primary;
        this.secondaryState = secondary;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 0 -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)((N1.g_2)value), (String)"it");
                this.primaryState.setValue(true);
                this.secondaryState.setValue(false);
                return G3.p_2.a;
            }
            case 1 -> {
                N1.h_2 imageLoadCancel = (N1.h_2)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)imageLoadCancel, (String)"it");
                I.c0_2 mutableState = this.primaryState;
                Boolean bl = false;
                mutableState.setValue(bl);
                this.secondaryState.setValue(bl);
                return G3.p_2.a;
            }
            case 2 -> {
                N1.f_2 imageLoadError = (N1.f_2)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)imageLoadError, (String)"it");
                this.primaryState.setValue(false);
                this.secondaryState.setValue(true);
                // The warning includes only the simple class name of imageLoadError.b.c.
                Log.w((String)"iAgentImage", (String)("Generated image could not load (" + imageLoadError.b.c.getClass().getSimpleName() + ")"));
                return G3.p_2.a;
            }
            case 3 -> {
                if (((Boolean)value).booleanValue()) {
                    CameraUtils.setBoolean(this.primaryState, true);
                    return G3.p_2.a;
                }
                // A false value leaves primaryState untouched and only sets this message.
                this.secondaryState.setValue("Allow camera access to start live analysis.");
                return G3.p_2.a;
            }
            case 4 -> {
                String string = (String)value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)string, (String)"it");
                this.primaryState.setValue(string);
                CameraUtils.setBoolean(this.secondaryState, false);
                return G3.p_2.a;
            }
        }
        // Any kind other than 0 to 4 lands here.
        String string = (String)value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)string, (String)"it");
        // The limit is 320000 only when Intrinsics.areEqual matches primaryState's value against "workflows".
        // Otherwise it is 16000.
        int maxLength = kotlin.jvm.internal.Intrinsics.areEqual((Object)((String)this.primaryState.getValue()), (Object)"workflows") ? 320000 : 16000;
        // d4.i_2.t1 receives the text and the limit, and its result replaces secondaryState. A
        // null primaryState value gives the 16000 limit, since areEqual finds null unequal to
        // "workflows".
        String truncated = d4.i_2.t1(string, maxLength);
        this.secondaryState.setValue(truncated);
        return G3.p_2.a;
    }
}
