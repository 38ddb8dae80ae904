/*
 * Turns an index into a display string from a JSON array. Kind 0 numbers the "instructions" of the
 * object at that index, and any other kind returns the array's string at that index.
 */
package app.chat4;

import org.json.JSONArray;

public final class StepLabelMapper implements U3.c_2 {
    public final int kind;
    public final JSONArray array;

    public StepLabelMapper(JSONArray array, int kind) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final Object k(Object o) {
        try {
            int kind = this.kind;
            int index = (Integer) o;
            switch (kind) {
                case 0:
                    // Index 0 with instructions "Open file" yields "1. Open file". A missing key
                    // or an out-of-range index throws JSONException, which is rethrown unchanged.
                    return index + 1 + ". " + array.getJSONObject(index).getString("instructions");
                default:
                    return array.getString(index);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
