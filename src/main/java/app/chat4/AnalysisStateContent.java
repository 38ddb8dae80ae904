/*
 * Draws nothing unless visibleState holds true. When shown, it computes a flag from inputState,
 * enabled and the current name. It reuses or rebuilds a ChatActionHandler kept in the composer's
 * remembered slot. It then passes the handler, the flag and a label built from screenState to
 * F.m1_2.j. The handler captures the same nameState and screenState objects that the label and
 * flag read.
 */
package app.chat4;

import android.content.Context;

import I.Composer;
import I.MutableState;
import G3.Unit;
import U3.Function0;
import kotlin.jvm.functions.Function2;
import app.chat.AppUtilKt;

// Shows the confirm button while visibleState is true; the click handler is remembered per repository, context and callback.
public final class AnalysisStateContent implements Function2 {
    public final boolean enabled;
    public final ChatViewModel state;
    public final Context context;
    public final Function0 callback;
    public final MutableState visibleState;
    public final MutableState inputState;
    public final MutableState nameState;
    public final MutableState screenState;

    public AnalysisStateContent(
            boolean enabled,
            ChatViewModel state,
            Context context,
            Function0 callback,
            MutableState visibleState,
            MutableState inputState,
            MutableState nameState,
            MutableState screenState) {
        this.enabled = enabled;
        this.state = state;
        this.context = context;
        this.callback = callback;
        this.visibleState = visibleState;
        this.inputState = inputState;
        this.nameState = nameState;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer cp = (Composer) p1;
        // Low two mask bits equal to 2 while the composer reports skipping mean no input changed,
        // so the whole group is skipped and the earlier output stays.
        if ((((Number) p2).intValue() & 3) == 2 && cp.getSkipping()) {
            cp.skipToGroupEnd();
        } else if (((Boolean) visibleState.getValue()).booleanValue()) {
            // True only when all three checks fail: inputState is false, enabled is false, and
            // d4.i_2.a1 rejects the name; if any one is true the flag is false.
            boolean showError = !AppUtilKt.currentBoolean(inputState)
                    && !enabled
                    && !d4.i_2.a1((String) nameState.getValue());
            cp.U(332376286);
            Composer composer = cp;
            ChatViewModel repository = state;
            // The non-short-circuit | makes every comparison run and record its slot on each pass;
            // with || a changed repository would skip the checks on context and callback.
            boolean changed = composer.h(repository) | composer.h(context) | composer.f(callback);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == I.l_2.a) {
                ChatActionHandler object = new ChatActionHandler(repository, context, callback, nameState, screenState, 5);
                rememberedValue = object;
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            composer.p(false);
            F.m1_2.j(
                    onDismiss,
                    null,
                    showError,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Q.f_2.b(-1196972544, new TextButtonLabels(I.c0_2.of(screenState), 4), (I.p_2) cp),
                    cp,
                    805306368,
                    506);
        }
        return Unit.INSTANCE;
    }
}
