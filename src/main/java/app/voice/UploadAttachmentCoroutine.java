/*
 * Uploads one pending attachment. It builds a multipart body whose only part is named by the
 * display name and streamed by an AttachmentRequestBody, then sends it to /v1/attachments. On
 * success it reads the reply's "reference" into a RemoteAttachment. A status of 413 gets a size
 * message. Failures leave in three ways: AttachmentException passes through unchanged, other
 * IOExceptions are wrapped in WrappedIoException, and anything else propagates unchanged, with
 * checked types rethrown undeclared.
 */
package app.voice;

import android.content.ContentResolver;

import B0.q_2;

import L3.d_2;

import N3.i_2;

import U3.e_2;

import U3.c_2;

import e4.v_2;

import G3.p_2;

import o4.s_2;

import o4.y_2;

import app.api.ApiConfig;

import app.sync.PendingAttachment;

import app.sync.RemoteAttachment;

import g2.h_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class UploadAttachmentCoroutine extends i_2 implements e_2 {
    public final PendingAttachment attachment;
    public final ApiConfig api;
    public final c_2 listener;

    public UploadAttachmentCoroutine(PendingAttachment attachment, ApiConfig api, c_2 listener, d_2 continuation) {
        super(2, continuation);
        this.attachment = attachment;
        this.api = api;
        this.listener = listener;
    }

    @Override
    public Object j(Object object, Object object2) {
        return ((UploadAttachmentCoroutine) l((d_2) object2, (v_2) object)).n(p_2.a);
    }

    @Override
    public d_2 l(d_2 continuation, Object obj) {
        return new UploadAttachmentCoroutine(attachment, api, listener, continuation);
    }

    @Override
    public Object n(Object object) {
        try {
            kotlin.ResultKt.throwOnFailure(object);
            I1.m_2 builder = new I1.m_2(12);
            builder.p(s_2.j);
            PendingAttachment attachment = this.attachment;
            String displayName = attachment.displayName;
            ApiConfig api = this.api;
            ContentResolver resolver = (ContentResolver) api.contentResolver;
            c_2 listener = this.listener;
            // The listener passed here gets the percent progress as the body is streamed.
            builder.d(displayName, new AttachmentRequestBody(resolver, attachment, listener));
            ArrayList parts = (ArrayList) builder.f;
            // Building the multipart body requires at least one part.
            if (parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            C4.m_2 boundary = (C4.m_2) builder.d;
            o4.q_2 type = (o4.q_2) builder.e;
            List partList = p4.b_2.y(parts);
            s_2 requestBody = new s_2(boundary, type, partList);

            q_2 requestBuilder = ApiConfig.requestBuilder(api, "/v1/attachments");
            requestBuilder.w(requestBody);
            h_2 request = requestBuilder.m();

            try {
                // Runs the request and waits for the response. The response is closed on both
                // paths below.
                y_2 response = ((o4.u_2) api.httpClient).b(request).f();
                RemoteAttachment result;
                try {
                    if (!response.b()) {
                        // Only status 413 gets the size message. For example, a 500 gives "Unable
                        // to upload this file."
                        String message = response.g == 413
                                ? "Files must be 25 MB or smaller."
                                : "Unable to upload this file.";
                        throw new AttachmentException(message);
                    }
                    o4.A_2 responseBody = response.j;
                    String raw = responseBody != null ? responseBody.j() : null;
                    if (raw == null) {
                        raw = "";
                    }

                    // An empty or non-JSON reply, or one without "reference", throws
                    // JSONException. That is not an IOException, so it is not wrapped.
                    String reference = (new JSONObject(raw)).getString("reference");
                    Intrinsics.checkNotNullExpressionValue(reference, "getString(...)");
                    result = new RemoteAttachment(reference);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(response, e);
                    }
                }

                kotlin.io.CloseableKt.closeFinally(response, null);
                return result;
            } catch (AttachmentException exc) {
                throw exc;
            } catch (IOException exc) {
                // Network and stream failures, including an attachment that cannot be opened, are
                // wrapped so callers can tell them apart from server rejections.
                throw new WrappedIoException(exc);
            }
        } catch (Throwable undeclared) {
            // Lets the checked exceptions above leave n, which declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
