/*
 * Composable content lambdas for a toolbar area, one per mode. Mode 0 renders a button for
 * ToolbarAction, mode 1 a submit button for ActionHandler, and mode 2 a full-width text field
 * bound to textState. The first constructor always selects mode 2; the second takes the mode as an
 * argument. textState holds a ChatUiState in mode 0 but a String in modes 1 and 2, so a mismatched
 * mode fails at the cast. Each callback is remembered and rebuilt only when a watched input
 * changes or the slot holds I.l_2.a.
 */
package app.chat4;

import G3.Unit;
import I.Composer;
import N1.TextChangeCallback;
import U3.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import y.KeyboardActions;
import y.KeyboardOptions;

public final class ToolbarContent implements Function2 {
    public final int mode;
    public final I.c0_2 mapState;
    public final ChatViewModel repository;
    public final I.c0_2 textState;

    public ToolbarContent(I.c0_2 mutableState, ChatViewModel chatViewModel, I.c0_2 mutableState2) {
        this.mode = 2;
        this.textState = mutableState;
        this.repository = chatViewModel;
        this.mapState = mutableState2;
    }

    public ToolbarContent(ChatViewModel chatViewModel, I.c0_2 mutableState, I.c0_2 mutableState2, int i) {
        this.mode = i;
        this.repository = chatViewModel;
        this.textState = mutableState;
        this.mapState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        KeyboardOptions keyboardOptions;
        Object changedInstance;
        KeyboardActions keyboardActions;
        boolean z;
        boolean z2;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the previous output is kept; modes 1 and 2 use the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button is enabled exactly when the ChatUiState reports no generation in
                    // progress.
                    z2 = !((ChatUiState) this.textState.getValue()).isGenerating;
                    composer.U(1819258148);
                    // Only the view model is watched here, so a new mapState object alone keeps
                    // the earlier ToolbarAction.
                    z = composer.changedInstance(this.repository);
                    changedInstance = composer.rememberedValue();
                    if (z || changedInstance == I.l_2.a) {
                        ToolbarAction toolbarAction = new ToolbarAction(this.repository, this.mapState, 3);
                        composer.updateRememberedValue(toolbarAction);
                        changedInstance = toolbarAction;
                    }
                    composer.p(false);
                    F.m1_2.j((Function0) changedInstance, null, z2, null, null, null, null, null, null, ListSectionLabels.toolbarButtonContent, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button is enabled when d4.i_2.a1 returns false for the current text.
                    z2 = !d4.i_2.a1((String) this.textState.getValue());
                    composer.U(1819291181);
                    z = composer.changedInstance(this.repository) | composer.changed(this.textState);
                    changedInstance = composer.rememberedValue();
                    if (z || changedInstance == I.l_2.a) {
                        // ActionHandler receives mode 3, the view model, both states and false. It
                        // is rebuilt when either the view model or the text state object changes.
                        changedInstance = new ActionHandler(3, this.repository, this.textState, this.mapState, false);
                        composer.updateRememberedValue(changedInstance);
                    }
                    composer.p(false);
                    F.m1_2.j((Function0) changedInstance, null, z2, null, null, null, null, null, null, ListSectionLabels.submitButtonContent, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = (String) this.textState.getValue();
                    U.q_2 modifier = androidx.compose.foundation.layout.c_2.c(U.n_2.d, 1.0f);
                    keyboardOptions = new KeyboardOptions(7, 119);
                    composer.U(1819281141);
                    z2 = composer.changed(this.textState) | composer.changedInstance(this.repository);
                    changedInstance = composer.rememberedValue();
                    if (z2 || changedInstance == I.l_2.a) {
                        // The remembered TextChangeCallback becomes the handler passed to
                        // KeyboardActions, carrying the view model and both states.
                        changedInstance = new TextChangeCallback(this.repository, this.textState, this.mapState, 1);
                        composer.updateRememberedValue(changedInstance);
                    }
                    composer.p(false);
                    keyboardActions = new KeyboardActions(62, (Function1) changedInstance);
                    composer.U(1819272344);
                    z2 = composer.changed(this.textState);
                    Object obj3 = composer.rememberedValue();
                    if (z2 || obj3 == I.l_2.a) {
                        // StateUpdateHandler(textState, 7) is passed right after the text in the
                        // field call and is keyed only on textState.
                        obj3 = new StateUpdateHandler(this.textState, 7);
                        composer.updateRememberedValue(obj3);
                    }
                    composer.p(false);
                    F.r2_2.a(text, (Function1) obj3, modifier, false, false, null, ListSectionLabels.inputLabel, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8159160);
                }
                return Unit.INSTANCE;
        }
    }
}
