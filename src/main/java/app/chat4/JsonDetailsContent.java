/*
 * Renders one line of text from a JSONObject, with mode choosing the fields. Mode 0 shows the
 * "output" value, mode 1 shows "name" and "role", and mode 2 shows "account_id" and "role". Mode 3
 * and any other value show "name" alone. Every mode uses the same skip rule as the other
 * two-argument lambdas. The JSON is read while drawing, so a missing required key fails the draw
 * call, not construction.
 */
package app.chat4;

import org.json.JSONObject;

public final class JsonDetailsContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final JSONObject json;

    public JsonDetailsContent(JSONObject json, int mode) {
        this.mode = mode;
        this.json = json;
    }

    @Override
    public final Object invoke(Object composer, Object composition) {
        try {
            switch (this.mode) {
                case 0:
                    I.p_2 composer1 = (I.p_2) composer;
                    if ((((Number) composition).intValue() & 3) != 2 || !composer1.B()) {
                        // optString falls back to "No result yet." when "output" is absent; the
                        // text then goes to d4.i_2.t1 together with 10000.
                        F.G3_2.b(d4.i_2.t1(this.json.optString("output", "No result yet."), 10000), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                    } else {
                        composer1.O();
                    }
                    return G3.Unit.INSTANCE;
                case 1:
                    I.p_2 composer2 = (I.p_2) composer;
                    if ((((Number) composition).intValue() & 3) != 2 || !composer2.B()) {
                        // getString throws JSONException when "name" is missing, while optString
                        // gives "" for a missing "role", so {"name":"a"} shows "a · ".
                        F.G3_2.b(this.json.getString("name") + " · " + this.json.optString("role"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    } else {
                        composer2.O();
                    }
                    return G3.Unit.INSTANCE;
                case 2:
                    I.p_2 composer3 = (I.p_2) composer;
                    if ((((Number) composition).intValue() & 3) != 2 || !composer3.B()) {
                        // Both keys are required here. Only this mode passes field l of the
                        // composer.k(F.K3_2.a) result, where the other modes pass null.
                        F.G3_2.b(this.json.getString("account_id") + " · " + this.json.getString("role"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2) composer3.k(F.K3_2.a)).l, composer3, 0, 0, 65534);
                    } else {
                        composer3.O();
                    }
                    return G3.Unit.INSTANCE;
                case 3:
                    I.p_2 composer4 = (I.p_2) composer;
                    if ((((Number) composition).intValue() & 3) != 2 || !composer4.B()) {
                        String string = this.json.getString("name");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        F.G3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    } else {
                        composer4.O();
                    }
                    return G3.Unit.INSTANCE;
                // Any mode outside 0 to 3, negatives included, lands here and shows "name" just as
                // mode 3 does.
                default:
                    I.p_2 composer5 = (I.p_2) composer;
                    if ((((Number) composition).intValue() & 3) != 2 || !composer5.B()) {
                        String string2 = this.json.getString("name");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        F.G3_2.b(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    } else {
                        composer5.O();
                    }
                    return G3.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every Throwable from the branches, JSONException included, propagates unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
