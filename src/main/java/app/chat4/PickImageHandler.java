/*
 * Result callback for two pickers that starts an import coroutine on scope through e4.x_2.u. Mode
 * 0 comes from the first constructor, receives a Uri and launches ImportFolderJob with it. Mode 1
 * receives a Boolean and, when it is true, launches ImportFileJob with the Uri stored earlier in
 * imageState. Both jobs get the context, the view model and pickerLauncher.
 */
package app.chat4;

import android.content.Context;
import android.net.Uri;
import G3.Unit;
import kotlin.jvm.functions.Function1;

public final class PickImageHandler implements Function1 {
    public final int mode;
    public final Context context;
    public final e4.v_2 scope;
    public final F.l3 pickerLauncher;
    public final I.c0_2 imageState;
    public final ChatViewModel repository;

    public PickImageHandler(e4.v_2 coroutineScope, Context context, ChatViewModel chatViewModel, F.l3 dialogController, I.c0_2 mutableState) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.repository = chatViewModel;
        this.pickerLauncher = dialogController;
        this.imageState = mutableState;
    }

    public PickImageHandler(I.c0_2 mutableState, e4.v_2 coroutineScope, Context context, F.l3 dialogController, ChatViewModel chatViewModel) {
        this.mode = 1;
        this.imageState = mutableState;
        this.scope = coroutineScope;
        this.context = context;
        this.pickerLauncher = dialogController;
        this.repository = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri;
        switch (this.mode) {
            case 0:
                uri = (Uri) obj;
                // A null Uri does nothing, so no job starts.
                if (uri != null) {
                    e4.x_2.u(this.scope, null, null, new ImportFolderJob(this.context, uri, this.repository, this.pickerLauncher, this.imageState, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // Both a true result and a non-null stored Uri are required; a false result or a
                // null imageState returns without launching.
                if (((Boolean) obj).booleanValue() && (uri = (Uri) this.imageState.getValue()) != null) {
                    e4.x_2.u(this.scope, null, null, new ImportFileJob(this.context, uri, this.pickerLauncher, this.repository, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
