/*
 * Deletes one conversation on the backend. It builds a DELETE request to /v1/conversations/ plus
 * the id with ApiConfig's request builder, then runs it on the shared HTTP client and waits for
 * the response. Any unsuccessful response becomes a VoiceIoException, and success returns p_2.a. j
 * makes a fresh instance through l and runs n directly, and the response is closed on both paths.
 */
package app.voice;

import B0.q_2;

import L3.d_2;

import N3.i_2;

import U3.e_2;

import G3.p_2;

import e4.v_2;

import app.api.ApiConfig;

import java.util.concurrent.TimeUnit;

import g2.h_2;

public final class DeleteConversationCoroutine extends i_2 implements e_2 {
    public final ApiConfig api;
    public final String conversationId;

    public DeleteConversationCoroutine(ApiConfig api, String conversationId, d_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.conversationId = conversationId;
    }

    @Override
    public Object j(Object object, Object object2) {
        // The arguments are passed swapped: object2 is the continuation and object is the ignored
        // receiver.
        DeleteConversationCoroutine coroutine = (DeleteConversationCoroutine) l((d_2) object2, (v_2) object);
        p_2 unit = p_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public d_2 l(d_2 continuation, Object obj) {
        return new DeleteConversationCoroutine(api, conversationId, continuation);
    }

    @Override
    public Object n(Object object) {
        try {
            // If the incoming result holds a failure, it is rethrown before any request is made.
            kotlin.ResultKt.throwOnFailure(object);
            ApiConfig api = this.api;
            q_2 builder = ApiConfig.requestBuilder(api, "/v1/conversations/" + conversationId);
            builder.v("DELETE", p4.b_2.d);
            h_2 request = builder.m();
            s4.i_2 call = ((o4.u_2) api.httpClient).b(request);
            TimeUnit unit = TimeUnit.SECONDS;
            call.h.g(30L, unit);
            o4.y_2 response = call.f();
            try {
                // The body of an unsuccessful response is never read; only the status decides.
                if (!response.b()) {
                    throw new VoiceIoException();
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The response is closed with the error attached before the error propagates.
                    kotlin.io.CloseableKt.closeFinally(response, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(response, null);
            return p_2.a;
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException leave n through this helper, even though n
            // declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts the throw.
        // The thrown object is not changed.
        throw (T) thrown;
    }
}
