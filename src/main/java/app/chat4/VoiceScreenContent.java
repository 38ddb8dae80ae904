/*
 * Builds the voice conversation screen as a composable lambda. Variant 0 lays out the screen
 * itself, and any other variant wraps a fresh variant-0 copy of the same fields in a full-size
 * surface with a theme background color. On screen, the AssistantState held in voicePhase picks
 * the phase label, the fallback status and the hint, while statusText supplies the status line
 * when set. Each button and orb handler is built once, stored through composer.e0 and reused from
 * composer.K() until one of the values it is keyed on changes.
 */
package app.chat4;

import android.content.Context;
import android.speech.tts.TextToSpeech;


public final class VoiceScreenContent implements U3.e_2 {
    /**
     * 0 renders voiceScreen directly; every other value renders voiceSurface, which nests a
     * variant-0 copy.
     */
    public final int variant;
    /**
     * Keys the cached stop action, so passing a different TextToSpeech object rebuilds the
     * SpeechSessionStopper.
     */
    public final TextToSpeech tts;
    public final I.c0_2 speechState;
    public final I.c0_2 sessionState;
    public final I.c0_2 closeState;
    public final I.c0_2 dismissState;
    public final I.c0_2 resetState;
    public final Context context;
    public final d.e_2 permissionLauncher;
    public final e4.v_2 scope;
    /**
     * Read as ChatUiState: isGenerating disables the start button, and composer.f(uiState) is one
     * of the keys for the orb action.
     */
    public final I.c0_2 uiState;
    public final U3.a_2 onReconnect;
    public final F.l3 messageHost;
    /**
     * Holds an AssistantState that is read three times in voiceScreen and also shared with the
     * start, semantics, orb-content and orb-tap handlers.
     */
    public final I.c0_2 voicePhase;
    public final I.c0_2 statusText;
    /**
     * Used only by the StateUpdateHandler built for the orb's graphics layer.
     */
    public final I.c0_2 orbLayerState;

    /**
     * variant is the last parameter although it is the first field assigned; voiceSurface relies
     * on this order when it passes 0.
     */
    public VoiceScreenContent(TextToSpeech tts, I.c0_2 speechState, I.c0_2 sessionState, I.c0_2 closeState, I.c0_2 dismissState, I.c0_2 resetState, Context context, d.e_2 permissionLauncher, e4.v_2 scope, I.c0_2 uiState, U3.a_2 onReconnect, F.l3 messageHost, I.c0_2 voicePhase, I.c0_2 statusText, I.c0_2 orbLayerState, int variant) {
        this.variant = variant;
        this.tts = tts;
        this.speechState = speechState;
        this.sessionState = sessionState;
        this.closeState = closeState;
        this.dismissState = dismissState;
        this.resetState = resetState;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.scope = scope;
        this.uiState = uiState;
        this.onReconnect = onReconnect;
        this.messageHost = messageHost;
        this.voicePhase = voicePhase;
        this.statusText = statusText;
        this.orbLayerState = orbLayerState;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                return voiceScreen((I.p_2) composerObject, ((Number) changedObject).intValue());
            default:
                return voiceSurface((I.p_2) composerObject, ((Number) changedObject).intValue());
        }
    }

    /**
     * Emits a box holding close and reset buttons and a centered scrolling column with the title,
     * start button, tappable orb, phase label, status line and hint. The phase text below relies
     * on AssistantState ordinals 0 to 4 keeping their order.
     */
    private G3.p_2 voiceScreen(I.p_2 composer, int changed) {
        // changed = 2 or 6 gives 2, so the whole screen is skipped when composer.B() is true;
        // changed = 3 gives 3 and always rebuilds.
        if ((changed & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // Every child modifier below starts from this same base value.
            U.n_2 voiceLayoutModifier = U.n_2.d;
            U.q_2 modifier = androidx.compose.foundation.layout.a_2.i(U.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    new s.M_2(3, 5)), t3.a_2.b);
            U.i_2 boxAlignment = U.b_2.d;
            q0.H_2 measurePolicy = s.r_2.e(boxAlignment, false);
            // The hash and local map are read before composer.Y(); after the node step, h2.c_2.m
            // rewrites the hash when composer.O is true or composer.K() differs from it.
            int compositeKeyHash = composer.P;
            I.n0_2 localMap = composer.m();
            U.q_2 materializedModifier = U.a_2.d(composer, modifier);
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            // The column below repeats this sequence of node creation, measure policy, local map,
            // hash and modifier with its own values.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            I.d_2.S(composer, setMeasurePolicy, measurePolicy);
            s0.h_2 setLocalMap = s0.j_2.e;
            I.d_2.S(composer, setLocalMap, localMap);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                h2.c_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.S(composer, setModifier, materializedModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.U(1784828297);
            // The stop action is rebuilt only when composer.h(tts) returns true or the slot still
            // holds emptySlot; otherwise the stored SpeechSessionStopper (variant 1) is reused.
            boolean ttsChanged = composer.h(tts);
            Object stopAction = composer.K();
            I.W_2 emptySlot = I.l_2.a;
            if (ttsChanged || stopAction == emptySlot) {
                stopAction = new SpeechSessionStopper(speechState, sessionState, tts, closeState, dismissState, 1);
                composer.e0(stopAction);
            }
            U3.a_2 onStop = (U3.a_2) stopAction;
            composer.p(false);
            F.m1_2.f(onStop, boxScope.a(voiceLayoutModifier, U.b_2.f), false, null, null, ListSectionLabels.closeButtonContent, composer, 196608, 28);
            composer.U(1784840609);
            // The reset action has no keys, so it is built on the first pass and kept for the rest
            // of the composition.
            Object resetAction = composer.K();
            if (resetAction == emptySlot) {
                resetAction = new StateResetAction(resetState, 1);
                composer.e0(resetAction);
            }
            U3.a_2 onReset = (U3.a_2) resetAction;
            composer.p(false);
            // The reset button uses boxAlignment, the same alignment given to the box's measure
            // policy, while the close button uses U.b_2.f.
            F.m1_2.f(onReset, boxScope.a(voiceLayoutModifier, boxAlignment), false, null, null, ListSectionLabels.resetButtonContent, composer, 196614, 28);
            U.q_2 bodyModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(boxScope.a(voiceLayoutModifier,
                    U.b_2.h), t3.a_2.e), 1.0F);
            float topPadding;
            // The chained assignment makes the top and bottom padding both 56.
            float bottomPadding = topPadding = 56;
            U.q_2 scrollModifier = A1.A_2.T(androidx.compose.foundation.layout.a_2.l(bodyModifier, 0.0F, topPadding, 0.0F, bottomPadding, 5),
                    A1.A_2.K(composer));
            U.g_2 centerCenter = U.b_2.q;
            s.v_2 centerMeasurePolicy = s.u_2.a(s.m_2.c, centerCenter, composer, 48);
            int columnKeyHash = composer.P;
            I.n0_2 columnLocalMap = composer.m();
            U.q_2 centerModifier = U.a_2.d(composer, scrollModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.S(composer, setMeasurePolicy, centerMeasurePolicy);
            I.d_2.S(composer, setLocalMap, columnLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                h2.c_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I.d_2.S(composer, setModifier, centerModifier);
            F.G3_2.b("Voice with iAgent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, F.m1_2.m(composer).f, composer, 6, 0, 65534);
            // For example, isGenerating = true gives enabled = false, so the start button stays
            // disabled while a reply is being generated.
            boolean enabled = !((ChatUiState) uiState.getValue()).isGenerating;
            composer.U(-1048239619);
            // The start action is keyed on context, permissionLauncher and scope only; the state
            // holders and messageHost it also receives come from the fields in use when it was
            // last built.
            boolean contextChanged = composer.h(context);
            boolean launcherChanged = contextChanged | composer.h(permissionLauncher);
            boolean startChanged = launcherChanged | composer.h(scope);
            Object startAction = composer.K();
            if (startChanged || startAction == emptySlot) {
                startAction = new StartVoiceAction(context, permissionLauncher, scope, sessionState, speechState, messageHost, voicePhase, statusText);
                composer.e0(startAction);
            }
            U3.a_2 onStartVoice = (U3.a_2) startAction;
            composer.p(false);
            F.m1_2.j(onStartVoice, null, enabled, null, null, null, null, null, null, ListSectionLabels.startButtonContent, composer, 805306368, 506);
            // Spacer heights in order are 36 before the orb, 30 after it, 14 after the phase label
            // and 28 after the status line.
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(voiceLayoutModifier, 36));
            // The orb is given 156 by j_2 on the base modifier.
            U.q_2 orbSizeModifier = androidx.compose.foundation.layout.c_2.j(voiceLayoutModifier, 156);
            composer.U(-1048198974);
            Object layerBlock = composer.K();
            // The layer and semantics blocks have no keys, so each is built once:
            // StateUpdateHandler variant 5 over orbLayerState, then variant 6 over voicePhase.
            if (layerBlock == emptySlot) {
                layerBlock = new StateUpdateHandler(orbLayerState, 5);
                composer.e0(layerBlock);
            }
            U3.c_2 onLayer = (U3.c_2) layerBlock;
            composer.p(false);
            U.q_2 voiceTapArea = androidx.compose.ui.graphics.a_2.a(orbSizeModifier, onLayer);
            composer.U(-1048191692);
            Object semanticsBlock = composer.K();
            if (semanticsBlock == emptySlot) {
                semanticsBlock = new StateUpdateHandler(voicePhase, 6);
                composer.e0(semanticsBlock);
            }
            U3.c_2 onSemantics = (U3.c_2) semanticsBlock;
            composer.p(false);
            U.q_2 voiceTapArea2 = z0.k_2.a(voiceTapArea, false, onSemantics);
            z0.g_2 sessionOrbRole = new z0.g_2(0);
            composer.U(-1048185346);
            // The orb action is rebuilt when any of uiState, context, onReconnect or
            // permissionLauncher reports a change.
            boolean orbChanged = composer.f(uiState) | composer.h(context);
            boolean orbActionChanged = orbChanged | composer.f(onReconnect) | composer.h(permissionLauncher);
            Object orbAction = composer.K();
            if (orbActionChanged || orbAction == emptySlot) {
                orbAction = new VoiceSessionAction(context, onReconnect, permissionLauncher, voicePhase, sessionState, statusText, uiState);
                composer.e0(orbAction);
            }
            U3.a_2 onOrbAction = (U3.a_2) orbAction;
            composer.p(false);
            // The tap handler carries "Interrupt or reconnect voice" as its label and the role
            // built just above.
            U.q_2 sessionOrbModifier = androidx.compose.foundation.a_2.e(voiceTapArea2, false, "Interrupt or reconnect voice", sessionOrbRole,
                    onOrbAction, 1);
            x.d_2 orbShape = x.e_2.a;
            long containerColor = F.m1_2.l(composer).c;
            long contentColor = F.m1_2.l(composer).d;
            // The orb's inner content is ChatContent2 variant 5 over voicePhase, built under the
            // key -1383538993.
            Q.a_2 voiceOrbContent = Q.f_2.b(-1383538993, new ChatContent2(voicePhase, 5), composer);
            I.V0_2 phase = voicePhase;
            F.z3_2.a(sessionOrbModifier, orbShape, containerColor, contentColor, 0.0F, 0.0F, null, voiceOrbContent, composer, 12582912, 112);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(voiceLayoutModifier, 30));
            // Ordinals map as 0 Starting, 1 Listening, 2 Thinking, 3 Speaking and 4 Voice paused.
            // Any other ordinal throws G2.b_2, so a new AssistantState constant needs a branch here
            // and in the status fallback.
            int labelOrdinal = ((AssistantState) phase.getValue()).ordinal();
            String label;
            if (labelOrdinal != 0) {
                if (labelOrdinal != 1) {
                    if (labelOrdinal != 2) {
                        if (labelOrdinal != 3) {
                            if (labelOrdinal != 4) {
                                throw new G2.b_2();
                            }
                            label = "Voice paused";
                        } else {
                            label = "Speaking\u2026";
                        }
                    } else {
                        label = "Thinking\u2026";
                    }
                } else {
                    label = "Listening\u2026";
                }
            } else {
                label = "Starting\u2026";
            }
            F.G3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    F.m1_2.m(composer).g, composer, 0, 0, 65534);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(voiceLayoutModifier, 14));
            String status = (String) statusText.getValue();
            // Fall back to a phase-specific message when no status text is set
            if (d4.i_2.a1(status)) {
                int statusOrdinal = ((AssistantState) phase.getValue()).ordinal();
                if (statusOrdinal != 0) {
                    if (statusOrdinal != 1) {
                        if (statusOrdinal != 2) {
                            if (statusOrdinal != 3) {
                                if (statusOrdinal != 4) {
                                    throw new G2.b_2();
                                }
                                status = "Tap the voice button to try again.";
                            } else {
                                status = "Tap the voice button to interrupt.";
                            }
                        } else {
                            status = "Preparing a response.";
                        }
                    } else {
                        status = "Go ahead, I'm listening.";
                    }
                } else {
                    status = "Preparing voice mode.";
                }
            }
            U.q_2 statusModifier = androidx.compose.foundation.layout.c_2.c(voiceLayoutModifier, 0.9F);
            B0.L_2 statusTypography = F.m1_2.m(composer).j;
            F.G3_2.b(status, statusModifier, F.m1_2.l(composer).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 8, 0,
                    null, statusTypography, composer, 48, 3120, 55288);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.e(voiceLayoutModifier, 28));
            // Unlike the label and the status fallback, the hint never throws: ordinal 1 gives
            // "Speak naturally...", 2 gives "Tap to stop the response", 3 gives "Tap to
            // interrupt", and 0, 4 or any other ordinal gives "Tap to try again".
            int hintOrdinal = ((AssistantState) phase.getValue()).ordinal();
            String hint = hintOrdinal != 1
                    ? hintOrdinal != 2 ? hintOrdinal != 3 ? "Tap to try again" : "Tap to interrupt"
                    : "Tap to stop the response" : "Speak naturally \u00b7 interruption is supported";
            B0.L_2 hintTypography = F.m1_2.m(composer).m;
            F.G3_2.b(hint, null, F.m1_2.l(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, hintTypography, composer, 0, 0, 65530);
            // One p(true) for each composer.Y() above, closing the column first and then the box.
            composer.p(true);
            composer.p(true);
        }
        return G3.p_2.a;
    }

    private G3.p_2 voiceSurface(I.p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            U.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c;
            // The background color is field n of the value that composer.k returns for F.e0_2.a.
            long backgroundColor = ((F.c0_2) composer.k(F.e0_2.a)).n;
            // A new variant-0 instance is built on each call, so the wrapped lambda always takes
            // the voiceScreen branch, under the key -2125718650.
            F.z3_2.a(fillModifier, null, backgroundColor, 0L, 0.0F, 0.0F, null,
                    Q.f_2.b(-2125718650,
                    new VoiceScreenContent(tts, speechState, sessionState, closeState, dismissState, resetState, context, permissionLauncher, scope, uiState, onReconnect, messageHost, voicePhase, statusText, orbLayerState, 0), composer),
                    composer, 12582918, 122);
        }
        return G3.p_2.a;
    }
}
