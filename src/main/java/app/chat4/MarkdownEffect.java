/*
 * Composable content lambda that renders a button whose click runs a VoiceSessionAction built from
 * the view model, list state, service, language, text-to-speech engine, selection and pending
 * states. On each composition it reads ChatUiState from textState to decide whether the button is
 * enabled. It remembers the action so the same instance is reused until one of its watched inputs
 * changes.
 */
package app.chat4;

import android.speech.tts.TextToSpeech;
import G3.Unit;
import I.Composer;
import U3.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownEffect implements Function2 {
    public final G3.i_2 request;
    public final TextToSpeech speaker;
    public final ChatViewModel repository;
    public final t0.M0_2 listState;
    public final Z.g_2 service;
    public final I.c0_2 textState;
    public final I.c0_2 language;
    public final I.c0_2 selection;
    public final I.c0_2 pending;

    public MarkdownEffect(G3.i_2 request, TextToSpeech textToSpeech, ChatViewModel chatViewModel, t0.M0_2 listState, Z.g_2 service, I.c0_2 mutableState, I.c0_2 mutableState2, I.c0_2 mutableState3, I.c0_2 mutableState4) {
        this.request = request;
        this.speaker = textToSpeech;
        this.repository = chatViewModel;
        this.listState = listState;
        this.service = service;
        this.textState = mutableState;
        this.language = mutableState2;
        this.selection = mutableState3;
        this.pending = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // nothing is recomposed and the previous output stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            I.V0_2 uiState = this.textState;
            // The button is enabled only when nothing is generating, the state is online, and both
            // activeConversationId and draft equal the request's d and e fields. Generating
            // disables it even when the rest match.
            if (((ChatUiState) uiState.getValue()).isGenerating) {
                z = false;
            } else if (((ChatUiState) uiState.getValue()).isOnline && Intrinsics.areEqual(((ChatUiState) uiState.getValue()).activeConversationId, this.request.d) && Intrinsics.areEqual(((ChatUiState) uiState.getValue()).draft, this.request.e)) {
                z = true;
            } else {
                z = false;
            }
            composer.U(1882281087);
            // Only speaker, repository, listState and service are watched; language, selection and
            // pending are captured at creation, so a new object for one of those alone keeps the
            // old action.
            boolean changed = composer.changedInstance(this.speaker) | composer.changedInstance(this.repository) | composer.changed(this.listState) | composer.changedInstance(this.service);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == I.l_2.a) {
                VoiceSessionAction voiceSessionAction = new VoiceSessionAction(this.repository, this.listState, this.service, this.language, this.speaker, this.selection, this.pending);
                composer.updateRememberedValue(voiceSessionAction);
                rememberedValue = voiceSessionAction;
            }
            composer.p(false);
            F.m1_2.j((Function0) rememberedValue, null, z, null, null, null, null, null, null, ListSectionLabels.speakButtonContent, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
