/*
 * Draws the action row for one chat message inside a FlowRow, driven by the message status, its
 * text and the flags passed in by the caller. A status label comes first: "Failed" in a set colour
 * for FAILED, or "Stopped" for CANCELLED. Unless hideActions is set, copy, read-aloud, share and
 * thumb up/down buttons follow once the text is non-empty and the message is no longer STREAMING,
 * and an optional retry button comes last. Each icon comes from a static field in another class,
 * filled on first use. Each click action is remembered in the composer and rebuilt when the keys
 * it depends on change.
 */
package app.chat4;

import android.content.Context;
import app.activity.ActivityHelpers;
import app.archive.ArchiveIconCache;
import app.camera.CameraUtils;
import app.chat.AppUtilKt;
import app.chat2.ChatUiHelpers;
import app.files.FileStore;
import app.net.ChatUtilsKt;
import app.sync.MessageEntity;
import app.sync.MessageStatus;
import app.voice.VoiceTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row under a chat message: status label, then copy, read aloud, share, feedback and retry buttons.
 */
public final class MessageActions implements Function3 {
    /**
     * Supplies the status for the label and buttons; it is also a remember key and an argument to
     * the read-aloud, feedback and retry actions, so a new message instance rebuilds those
     * actions.
     */
    public final MessageEntity message;
    /**
     * When true, only the status label is drawn; retry is hidden too, because its check sits
     * inside the same branch.
     */
    public final boolean hideActions;
    /**
     * An empty string hides copy, read-aloud, share and feedback; the text is also the key and
     * payload for the copy and share actions.
     */
    public final String text;
    /**
     * Handed to the copy action together with text, and used as one of its remember keys.
     */
    public final t0.g0_2 clipboard;
    /**
     * Selects both the icon (volume off or volume up) and the label ("Stop speaking" or "Read
     * aloud") of the read-aloud button.
     */
    public final boolean isSpeaking;
    /**
     * Wrapped with message in PendingAction mode 2 for the read-aloud button.
     */
    public final U3.c_2 onReadAloud;
    /**
     * Used by the share action and both feedback actions, and always keyed through composer.h
     * rather than composer.f.
     */
    public final Context context;
    /**
     * Holds an integer that is read on every draw to colour the thumbs; the holder is passed to
     * both FeedbackVoteToggle actions and is one of their remember keys.
     */
    public final I.c0_2 feedbackState;
    /**
     * Required for retry, but retry also needs either non-empty text outside STREAMING or a FAILED
     * status.
     */
    public final boolean showRetry;
    /**
     * Wrapped with message in PendingAction mode 3 for the retry button.
     */
    public final U3.c_2 onRetry;

    /**
     * Stores every argument as given, with no checks; a null message, or a null text when actions
     * are shown, throws a NullPointerException inside invoke.
     */
    public MessageActions(MessageEntity message, boolean hideActions, String text, t0.g0_2 clipboard,
            boolean isSpeaking, U3.c_2 onReadAloud, Context context, I.c0_2 feedbackState, boolean showRetry,
            U3.c_2 onRetry) {
        this.message = message;
        this.hideActions = hideActions;
        this.text = text;
        this.clipboard = clipboard;
        this.isSpeaking = isSpeaking;
        this.onReadAloud = onReadAloud;
        this.context = context;
        this.feedbackState = feedbackState;
        this.showRetry = showRetry;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The three arguments are the FlowRow scope, the composer and an int of flags; each cast
        // throws if the caller passes a different type.
        s.P_2 thisFlowRow = (s.P_2) o;
        I.p_2 composer = (I.p_2) o1;
        int intValue = ((Number) o2).intValue();
        // Throws at once if the FlowRow receiver is null.
        Intrinsics.checkNotNullParameter(thisFlowRow, "$this$FlowRow");
        // With flags 0x10 and composer.B() true, nothing is drawn and O() is called; flags 0x11 or
        // 0x01 mask to a value other than 16, so the row is always drawn.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            MessageEntity message = this.message;
            // Read once, and the label, the button block and the retry test all use this snapshot.
            MessageStatus status = message.status;
            // FAILED is the only status with a coloured label; CANCELLED shows "Stopped" in the
            // default colour, and every other status shows no label.
            if (status == MessageStatus.FAILED) {
                composer.U(-2059475401);
                // Field w of the value from composer.k(F.e0_2.a) is the same colour the thumb-down
                // button uses when its vote is active.
                F.G3_2.b("Failed", null, ((F.c0_2) composer.k(F.e0_2.a)).w, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, ((F.J3_2) composer.k(F.K3_2.a)).o, composer, 6, 0, 65530);
                composer.p(false);
            } else {
                // Each status path calls U with its own key and then p(false), including the path
                // with no label, so every draw makes exactly one such pair here.
                if (status == MessageStatus.CANCELLED) {
                    composer.U(-2059470161);
                    F.G3_2.b("Stopped", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((F.J3_2) composer.k(F.K3_2.a)).o, composer, 6, 0, 65534);
                } else {
                    composer.U(580992111);
                }
                composer.p(false);
            }

            if (!this.hideActions) {
                String text = this.text;
                // Example: text "Hi" with status STREAMING hides all five buttons until streaming
                // ends, and text "" hides them for any status.
                if (text.length() > 0 && status != MessageStatus.STREAMING) {
                    // Icons are built once and cached in static fields
                    h0.e_2 copyIcon = ActivityHelpers.documentIcon;
                    // The builder runs only while the static field is null; after that, every
                    // instance and any other reader of ActivityHelpers.documentIcon share the
                    // built icon.
                    if (copyIcon == null) {
                        h0.d_2 builder = new h0.d_2("Filled.ContentCopy");
                        int defaultValue = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(16.0F, 1.0F);
                        pathBuilder.k(4.0F, 1.0F);
                        pathBuilder.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.r(14.0F);
                        pathBuilder.j(2.0F);
                        pathBuilder.k(4.0F, 3.0F);
                        pathBuilder.j(12.0F);
                        pathBuilder.k(16.0F, 1.0F);
                        pathBuilder.f();
                        pathBuilder.m(19.0F, 5.0F);
                        pathBuilder.k(8.0F, 5.0F);
                        pathBuilder.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.r(14.0F);
                        pathBuilder.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(11.0F);
                        pathBuilder.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.k(21.0F, 7.0F);
                        pathBuilder.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.f();
                        pathBuilder.m(19.0F, 21.0F);
                        pathBuilder.k(8.0F, 21.0F);
                        pathBuilder.k(8.0F, 7.0F);
                        pathBuilder.j(11.0F);
                        pathBuilder.r(14.0F);
                        pathBuilder.f();
                        // The finished path is added with a solid colour from b0.t_2.b, and then
                        // builder.b() produces the icon that gets cached.
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        copyIcon = builder.b();
                        ActivityHelpers.documentIcon = copyIcon;
                    }
                    composer.U(-2059462657);
                    t0.g0_2 clipboardHandle = this.clipboard;
                    // The non-short-circuit | makes both h and f run on every draw, so the same
                    // calls happen whatever the first result is.
                    boolean changedCopy = composer.h(clipboardHandle) | composer.f(text);
                    Object rememberedCopy = composer.K();
                    I.W_2 emptyMarker = I.l_2.a;
                    // The remembered action is reused unless a key changed or the slot still holds
                    // the empty marker I.l_2.a.
                    if (changedCopy || rememberedCopy == emptyMarker) {
                        // VoiceTask mode 5 captures the clipboard handle and the current text, so
                        // an edited text produces a new instance through the key check above.
                        rememberedCopy = new VoiceTask(5, clipboardHandle, text);
                        composer.e0(rememberedCopy);
                    }
                    Function0 copyAction = (Function0) rememberedCopy;
                    composer.p(false);
                    // The copy button passes 0L as its colour, as do read-aloud, share and retry;
                    // only the feedback buttons pass a computed colour.
                    ChatUiHelpers.ActionButton(copyIcon, "Copy response", 0L, copyAction, composer, 48, 4);

                    boolean isSpeakingState = this.isSpeaking;
                    h0.e_2 speakIcon;
                    // The volume-off icon is built and cached on first use, while the volume-up
                    // icon comes from ChatUtilsKt.getVolumeUpIcon() on each draw.
                    if (isSpeakingState) {
                        speakIcon = ArchiveIconCache.volumeOffIcon;
                        // Cached in ArchiveIconCache.volumeOffIcon, so the path is built only once
                        // even if isSpeaking flips many times.
                        if (speakIcon == null) {
                            h0.d_2 builder = new h0.d_2("Filled.VolumeOff");
                            int defaultValue = h0.A_2.a;
                            b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                            E1.p_2 pathBuilder = new E1.p_2(4);
                            pathBuilder.m(16.5F, 12.0F);
                            pathBuilder.h(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                            pathBuilder.r(2.21F);
                            pathBuilder.l(2.45F, 2.45F);
                            pathBuilder.h(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
                            pathBuilder.f();
                            pathBuilder.m(19.0F, 12.0F);
                            pathBuilder.h(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
                            pathBuilder.l(1.51F, 1.51F);
                            pathBuilder.g(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
                            pathBuilder.h(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                            pathBuilder.r(2.06F);
                            pathBuilder.h(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                            pathBuilder.f();
                            pathBuilder.m(4.27F, 3.0F);
                            pathBuilder.k(3.0F, 4.27F);
                            pathBuilder.k(7.73F, 9.0F);
                            pathBuilder.k(3.0F, 9.0F);
                            pathBuilder.r(6.0F);
                            pathBuilder.j(4.0F);
                            pathBuilder.l(5.0F, 5.0F);
                            pathBuilder.r(-6.73F);
                            pathBuilder.l(4.25F, 4.25F);
                            pathBuilder.h(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
                            pathBuilder.r(2.06F);
                            pathBuilder.h(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
                            pathBuilder.k(19.73F, 21.0F);
                            pathBuilder.k(21.0F, 19.73F);
                            pathBuilder.l(-9.0F, -9.0F);
                            pathBuilder.k(4.27F, 3.0F);
                            pathBuilder.f();
                            pathBuilder.m(12.0F, 4.0F);
                            pathBuilder.k(9.91F, 6.09F);
                            pathBuilder.k(12.0F, 8.18F);
                            pathBuilder.k(12.0F, 4.0F);
                            pathBuilder.f();
                            h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                            speakIcon = builder.b();
                            ArchiveIconCache.volumeOffIcon = speakIcon;
                        }
                    } else {
                        speakIcon = ChatUtilsKt.getVolumeUpIcon();
                    }

                    // The label reads the same isSpeaking value as the icon, so the two always
                    // agree.
                    String ifSpeaking = isSpeakingState ? "Stop speaking" : "Read aloud";
                    composer.U(-2059454329);
                    U3.c_2 onReadAloud = this.onReadAloud;
                    // Keyed only on onReadAloud and message, so toggling isSpeaking changes the
                    // icon and label but keeps the same remembered action.
                    boolean changedSpeaking = composer.f(onReadAloud) | composer.f(message);
                    Object rememberedSpeaking = composer.K();
                    if (changedSpeaking || rememberedSpeaking == emptyMarker) {
                        rememberedSpeaking = new PendingAction(onReadAloud, message, 2);
                        composer.e0(rememberedSpeaking);
                    }
                    Function0 readAction = (Function0) rememberedSpeaking;
                    composer.p(false);
                    ChatUiHelpers.ActionButton(speakIcon, ifSpeaking, 0L, readAction, composer, 0, 4);

                    // The share icon is cached in ChatUiHelpers.cachedIconThree and shared with
                    // any other reader of that field.
                    h0.e_2 shareIcon = ChatUiHelpers.cachedIconThree;
                    if (shareIcon == null) {
                        h0.d_2 builder = new h0.d_2("Filled.Share");
                        int defaultValue = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(18.0F, 16.08F);
                        pathBuilder.h(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                        pathBuilder.k(8.91F, 12.7F);
                        pathBuilder.h(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                        pathBuilder.o(-0.04F, -0.47F, -0.09F, -0.7F);
                        pathBuilder.l(7.05F, -4.11F);
                        pathBuilder.h(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                        pathBuilder.h(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        pathBuilder.o(-1.34F, -3.0F, -3.0F, -3.0F);
                        pathBuilder.o(-3.0F, 1.34F, -3.0F, 3.0F);
                        pathBuilder.h(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                        pathBuilder.k(8.04F, 9.81F);
                        pathBuilder.g(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                        pathBuilder.h(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        pathBuilder.o(1.34F, 3.0F, 3.0F, 3.0F);
                        pathBuilder.h(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                        pathBuilder.l(7.12F, 4.16F);
                        pathBuilder.h(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        pathBuilder.h(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                        pathBuilder.h(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                        pathBuilder.o(-1.31F, -2.92F, -2.92F, -2.92F);
                        pathBuilder.f();
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        shareIcon = builder.b();
                        ChatUiHelpers.cachedIconThree = shareIcon;
                    }

                    composer.U(-2059451217);
                    Context context = this.context;
                    // Keyed on context and text; VoiceTask mode 6 receives the context in the slot
                    // where the copy action received the clipboard.
                    boolean changedShare = composer.h(context) | composer.f(text);
                    Object rememberedShare = composer.K();
                    if (changedShare || rememberedShare == emptyMarker) {
                        rememberedShare = new VoiceTask(6, context, text);
                        composer.e0(rememberedShare);
                    }
                    Function0 shareAction = (Function0) rememberedShare;
                    composer.p(false);
                    ChatUiHelpers.ActionButton(shareIcon, "Share response", 0L, shareAction, composer, 48, 4);

                    h0.e_2 thumbUpIcon = AppUtilKt.sharedSlotD;
                    if (thumbUpIcon == null) {
                        h0.d_2 builder = new h0.d_2("Filled.ThumbUp");
                        int defaultValue = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(1.0F, 21.0F);
                        pathBuilder.j(4.0F);
                        pathBuilder.k(5.0F, 9.0F);
                        pathBuilder.k(1.0F, 9.0F);
                        pathBuilder.r(12.0F);
                        pathBuilder.f();
                        pathBuilder.m(23.0F, 10.0F);
                        pathBuilder.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.j(-6.31F);
                        pathBuilder.l(0.95F, -4.57F);
                        pathBuilder.l(0.03F, -0.32F);
                        pathBuilder.h(0.0F, -0.41F, -0.17F, -0.79F, -0.44F, -1.06F);
                        pathBuilder.k(14.17F, 1.0F);
                        pathBuilder.k(7.59F, 7.59F);
                        pathBuilder.g(7.22F, 7.95F, 7.0F, 8.45F, 7.0F, 9.0F);
                        pathBuilder.r(10.0F);
                        pathBuilder.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(9.0F);
                        pathBuilder.h(0.83F, 0.0F, 1.54F, -0.5F, 1.84F, -1.22F);
                        pathBuilder.l(3.02F, -7.05F);
                        pathBuilder.h(0.09F, -0.23F, 0.14F, -0.47F, 0.14F, -0.73F);
                        pathBuilder.r(-2.0F);
                        pathBuilder.f();
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        // The chained assignment stores the built icon in AppUtilKt.sharedSlotD
                        // and in the local at the same time.
                        thumbUpIcon = AppUtilKt.sharedSlotD = builder.b();
                    }

                    // Feedback state: 1 = liked, -1 = disliked
                    I.c0_2 mutableState = this.feedbackState;
                    long goodColor;
                    // Worked cases: a state of 1 gives colour a here and s on thumb-down; -1 gives
                    // s here and w on thumb-down; 0 or any other value gives s on both.
                    if (((Number) mutableState.getValue()).intValue() == 1) {
                        // Each colour branch calls U with its own key, and both branches share the
                        // p(false) that follows.
                        composer.U(-2059444230);
                        goodColor = ((F.c0_2) composer.k(F.e0_2.a)).a;
                    } else {
                        composer.U(-2059442973);
                        goodColor = ((F.c0_2) composer.k(F.e0_2.a)).s;
                    }
                    composer.p(false);

                    composer.U(-2059441747);
                    // Keyed on the state holder itself rather than its value, plus context and
                    // message, so a vote changes the colours without rebuilding the action.
                    boolean changedGood = composer.f(mutableState) | composer.h(context) | composer.f(message);
                    Object rememberedGood = composer.K();
                    if (changedGood || rememberedGood == emptyMarker) {
                        // Mode 0 is for thumb-up; the thumb-down action below uses the same type
                        // with mode 1.
                        rememberedGood = new FeedbackVoteToggle(context, message, mutableState, 0);
                        composer.e0(rememberedGood);
                    }
                    Function0 goodAction = (Function0) rememberedGood;
                    composer.p(false);
                    // The last argument is 0 here and on thumb-down, but 4 on the other buttons,
                    // which pass 0L as their colour.
                    ChatUiHelpers.ActionButton(thumbUpIcon, "Good response", goodColor, goodAction, composer, 48, 0);

                    h0.e_2 bad = CameraUtils.thumbDownIcon;
                    if (bad == null) {
                        h0.d_2 builder = new h0.d_2("Filled.ThumbDown");
                        int defaultValue = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(15.0F, 3.0F);
                        pathBuilder.k(6.0F, 3.0F);
                        pathBuilder.h(-0.83F, 0.0F, -1.54F, 0.5F, -1.84F, 1.22F);
                        pathBuilder.l(-3.02F, 7.05F);
                        pathBuilder.h(-0.09F, 0.23F, -0.14F, 0.47F, -0.14F, 0.73F);
                        pathBuilder.r(2.0F);
                        pathBuilder.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.j(6.31F);
                        pathBuilder.l(-0.95F, 4.57F);
                        pathBuilder.l(-0.03F, 0.32F);
                        pathBuilder.h(0.0F, 0.41F, 0.17F, 0.79F, 0.44F, 1.06F);
                        pathBuilder.k(9.83F, 23.0F);
                        pathBuilder.l(6.59F, -6.59F);
                        pathBuilder.h(0.36F, -0.36F, 0.58F, -0.86F, 0.58F, -1.41F);
                        pathBuilder.k(17.0F, 5.0F);
                        pathBuilder.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        pathBuilder.f();
                        pathBuilder.m(19.0F, 3.0F);
                        pathBuilder.r(12.0F);
                        pathBuilder.j(4.0F);
                        pathBuilder.k(23.0F, 3.0F);
                        pathBuilder.j(-4.0F);
                        pathBuilder.f();
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        // The same chained caching as the thumb-up icon, this time into
                        // CameraUtils.thumbDownIcon.
                        bad = CameraUtils.thumbDownIcon = builder.b();
                    }

                    long badColor;
                    if (((Number) mutableState.getValue()).intValue() == -1) {
                        composer.U(-2059432776);
                        badColor = ((F.c0_2) composer.k(F.e0_2.a)).w;
                    } else {
                        composer.U(-2059431581);
                        badColor = ((F.c0_2) composer.k(F.e0_2.a)).s;
                    }
                    composer.p(false);

                    // Uses the same three keys as the thumb-up action, so the two actions always
                    // rebuild together.
                    composer.U(-2059430353);
                    boolean changedBad = composer.f(mutableState) | composer.h(context) | composer.f(message);
                    Object rememberedBad = composer.K();
                    if (changedBad || rememberedBad == emptyMarker) {
                        rememberedBad = new FeedbackVoteToggle(context, message, mutableState, 1);
                        composer.e0(rememberedBad);
                    }
                    Function0 badAction = (Function0) rememberedBad;
                    composer.p(false);
                    ChatUiHelpers.ActionButton(bad, "Bad response", badColor, badAction, composer, 48, 0);
                }

                // A FAILED reply offers retry even with no text (a stand-in error or a network
                // failure leaves it empty).
                if (this.showRetry && (text.length() > 0 && status != MessageStatus.STREAMING || status == MessageStatus.FAILED)) {
                    // The refresh icon is cached in FileStore.refreshIcon on first use.
                    h0.e_2 refresh = FileStore.refreshIcon;
                    if (refresh == null) {
                        h0.d_2 builder = new h0.d_2("Filled.Refresh");
                        int defaultValue = h0.A_2.a;
                        b0.Q_2 solidColor = new b0.Q_2(b0.t_2.b);
                        E1.p_2 pathBuilder = new E1.p_2(4);
                        pathBuilder.m(17.65F, 6.35F);
                        pathBuilder.g(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        pathBuilder.h(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        pathBuilder.o(3.57F, 8.0F, 7.99F, 8.0F);
                        pathBuilder.h(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        pathBuilder.j(-2.08F);
                        pathBuilder.h(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        pathBuilder.h(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        pathBuilder.o(2.69F, -6.0F, 6.0F, -6.0F);
                        pathBuilder.h(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        pathBuilder.k(13.0F, 11.0F);
                        pathBuilder.j(7.0F);
                        pathBuilder.q(4.0F);
                        pathBuilder.l(-2.35F, 2.35F);
                        pathBuilder.f();
                        h0.d_2.a(builder, pathBuilder.e, 0, solidColor);
                        refresh = FileStore.refreshIcon = builder.b();
                    }

                    composer.U(-2059424630);
                    U3.c_2 onRetry = this.onRetry;
                    boolean changedRetry = composer.f(onRetry) | composer.f(message);
                    Object rememberedRetry = composer.K();
                    // I.l_2.a is the same marker that emptyMarker holds above.
                    if (changedRetry || rememberedRetry == I.l_2.a) {
                        // Retry reuses PendingAction with mode 3, keyed on onRetry and message
                        // like the read-aloud action.
                        rememberedRetry = new PendingAction(onRetry, message, 3);
                        composer.e0(rememberedRetry);
                    }
                    Function0 retryAction = (Function0) rememberedRetry;
                    composer.p(false);
                    ChatUiHelpers.ActionButton(refresh, "Try again", 0L, retryAction, composer, 48, 4);
                }
            }
        }
        // Every path, including the skip and the hidden-actions cases, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
