/*
 * Handles a Uri returned by a picker by launching a coroutine in the stored scope. Kind 0 starts
 * InsertMessageCall, kind 1 PickImage and kind 2 ReportSaver, each given the context, the Uri and
 * pendingState. The four-argument constructor always makes kind 2, where state must already hold a
 * type string when the result arrives.
 */
package app.chat4;

import android.content.Context;
import android.net.Uri;

public final class UriAttachmentHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;
    public final I.MutableState state;
    public final I.MutableState pendingState;
    public final j4.ContextScope scope;
    public UriAttachmentHandler(j4.ContextScope scope, Context context, I.MutableState state, I.MutableState pendingState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.state = state;
        this.pendingState = pendingState;
    }
    public UriAttachmentHandler(j4.ContextScope scope, I.MutableState state, Context context, I.MutableState pendingState) {
        this.kind = 2;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.pendingState = pendingState;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri does nothing and launches no work; kind 1 behaves the same way.
                if (uri != null) {
                    e4.BuildersKt.launch$default(this.scope, null, null, new InsertMessageCall(this.context, uri, this.state, this.pendingState, null), 3);
                }
                return G3.Unit.INSTANCE;
            case 1:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    e4.BuildersKt.launch$default(this.scope, null, null, new PickImage(this.context, uri2, this.state, this.pendingState, null), 3);
                }
                return G3.Unit.INSTANCE;
            default:
                Uri uri3 = (Uri) obj;
                I.MutableState mutableState = this.state;
                String originType = (String) mutableState.getValue();
                // The pending type is cleared before the Uri is checked, so even a null result
                // resets it. Work starts only when both the Uri and the type were present.
                mutableState.setValue(null);
                if (uri3 != null && originType != null) {
                    e4.BuildersKt.launch$default(this.scope, null, null, new ReportSaver(this.context, uri3, originType, this.pendingState, null), 3);
                }
                return G3.Unit.INSTANCE;
        }
    }
}
