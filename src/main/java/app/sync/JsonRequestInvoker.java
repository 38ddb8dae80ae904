/*
 * Callable reference of arity four that casts its arguments to (String, String, JSONObject,
 * continuation) and forwards them to AuthClient.sendRequest on the receiver held in field e. An
 * argument of the wrong type fails the cast with ClassCastException before any request is made.
 */
package app.sync;

import app.voice.AuthClient;
import org.json.JSONObject;

public final class JsonRequestInvoker extends V3.h_2 implements U3.g_2 {
    /**
     * Selects the switch branch in h; each branch makes the same sendRequest call.
     */
    public final int variant;

    public JsonRequestInvoker(int arity, Object receiver, Class owner, String methodName, String signature, int flags, int variant) {
        // The superclass takes flags before owner, unlike this constructor's parameter order.
        super(arity, flags, owner, receiver, methodName, signature);
        this.variant = variant;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                String firstArg = (String) obj;
                String secondArg = (String) obj2;
                JSONObject body = (JSONObject) obj3;
                L3.d_2 continuation = (L3.d_2) obj4;
                return ((AuthClient) this.e).sendRequest(firstArg, secondArg, body, continuation);
            }
            default: {
                String firstArg = (String) obj;
                String secondArg = (String) obj2;
                JSONObject body = (JSONObject) obj3;
                L3.d_2 continuation = (L3.d_2) obj4;
                return ((AuthClient) this.e).sendRequest(firstArg, secondArg, body, continuation);
            }
        }
    }
}
