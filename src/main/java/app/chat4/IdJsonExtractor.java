/*
 * Copies the "id" string of payload into idState when a() runs, and both variants do the same
 * thing. If getString throws, the exception leaves a() unwrapped and idState keeps its earlier
 * value.
 */
package app.chat4;

import org.json.JSONObject;

public final class IdJsonExtractor implements U3.a_2 {
    public final int variant;
    public final JSONObject payload;
    public final I.c0_2 idState;

    public IdJsonExtractor(JSONObject payload, I.c0_2 idState, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.idState = idState;
    }

    @Override
    public final Object a() {
        try {
            // Both branches are identical, so variant does not change the result.
            switch (variant) {
                case 0: {
                    String string = payload.getString("id");
                    idState.setValue(string);
                    break;
                }
                default: {
                    String string = payload.getString("id");
                    idState.setValue(string);
                    break;
                }
            }
            return G3.p_2.a;
        } catch (Throwable thrown) {
            // Any Throwable caught here, such as the JSONException for a missing "id", is passed
            // on as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception such as JSONException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
