/*
 * Builds the content of one Compose list item: a label lambda from ItemLabelContent and a
 * VoiceSessionAction are combined with a fixed modifier and ListSectionLabels.icon in a single
 * F.g2_2.d call. The action is cached through the composer and rebuilt only when some of its
 * inputs change, while the constructor's fields are passed through to it unchanged.
 */
package app.chat4;

import android.content.Context;

public final class ChatItemBlock implements U3.f_2 {
    public final F.A0_2 actionRunner;
    public final I.c0_2 state;
    public final Context context;
    public final I.c0_2 textState;
    public final I.c0_2 actionState;
    public final F.l3 dialogController;
    public final e4.v_2 scope;

    public ChatItemBlock(F.A0_2 actionRunner, F.l3 dialogController,
        I.c0_2 state, I.c0_2 textState, I.c0_2 actionState,
        Context context, e4.v_2 scope) {
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.actionRunner = actionRunner;
        this.textState = textState;
        this.actionState = actionState;
        this.dialogController = dialogController;
    }

    @Override
    public final Object i(Object $this$item, Object $composer, Object $changed) {
        t.c_2 lazyItemScope = (t.c_2) $this$item;
        I.p_2 composer = (I.p_2) $composer;
        // $changed arrives boxed; its bits decide below whether this pass may be skipped.
        final int flags = ((Number) $changed).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Only skip when nothing changed and the composer allows skipping
        if ((flags & 17) != 16 || !composer.B()) {
            U.q_2 modifier = androidx.compose.foundation.layout.a_2.j(
                U.n_2.d, 8, 2);
            Context context = this.context;
            I.c0_2 state = this.state;
            final Context capturedContext = context;

            Q.a_2 content = Q.f_2.b(-994685208, new ItemLabelContent(1, capturedContext, state), composer);

            composer.U(425802414);
            // The cached action is replaced only when state, context, scope or actionRunner differ
            // from the last pass, or when the composer holds no value yet (I.l_2.a); otherwise the
            // same VoiceSessionAction instance is reused.
            boolean changed = composer.f(state);
            changed |= composer.h(context);
            changed |= composer.h(this.scope);
            changed |= composer.f(this.actionRunner);
            Object it = composer.K();
            if (changed || it == I.l_2.a) {
                it = new VoiceSessionAction(
                    this.actionRunner,
                    this.dialogController,
                    this.state,
                    this.textState,
                    this.actionState,
                    this.context,
                    (e4.CoroutineScope) this.scope
                );
                composer.e0(it);
            }
            U3.a_2 action = (U3.a_2) it;
            composer.p(false);

            F.g2_2.d(content, false, action, modifier, ListSectionLabels.icon, null, null, null, null, composer, 27702, 480);
        } else {
            // Skipped pass: no modifier, content or action is built.
            composer.O();
        }
        // Both branches return the same G3.p_2.a value.
        return G3.p_2.a;
    }
}
