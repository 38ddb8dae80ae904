/*
 * Renders the text inside one of two buttons, chosen by variant: 0 casts source to ActionSpec and
 * shows its label, and any other value casts source to a JSONObject and shows an enable or disable
 * caption. i casts its three arguments and dispatches, so a source of the wrong type for the
 * variant throws ClassCastException.
 */
package app.chat4;

import org.json.JSONObject;

public final class ActionLabel implements U3.f_2 {
    public final int variant;
    public final Object source;

    public ActionLabel(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        switch (variant) {
            case 0:
                return outlinedButtonLabel((s.i0_2) scope, (I.p_2) composer, ((Number) changed).intValue());
            default:
                return scheduleToggleLabel((s.i0_2) scope, (I.p_2) composer, ((Number) changed).intValue());
        }
    }

    private G3.p_2 outlinedButtonLabel(s.i0_2 buttonScope, I.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // With changed = 16, 16 & 17 is 16, so composer.O() runs instead of emitting text only if
        // composer.B() is also true; changed = 17 gives 17 and always emits.
        if ((changed & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            ActionSpec actionSpec = (ActionSpec) this.source;
            F.G3_2.b(actionSpec.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return G3.p_2.a;
    }

    private G3.p_2 scheduleToggleLabel(s.i0_2 buttonScope, I.p_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if ((changed & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            JSONObject task = (JSONObject) this.source;
            // optBoolean yields false when "enabled" is missing or not a boolean, so such a task
            // shows "Enable schedule".
            boolean enabled = task.optBoolean("enabled");
            F.G3_2.b(enabled ? "Disable schedule" : "Enable schedule", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return G3.p_2.a;
    }
}
