/*
 * Builds a camera screen and a group of GitHub connection buttons as composable lambdas, with one
 * class that picks the body to run from kind. Kind 1 draws a themed surface and nests a kind 0
 * instance built from the same states, context, launcher and stop action. Kind 0 lays out a column
 * with a label, an optional live preview, a status message, a row of buttons and a privacy note.
 * Kind 2 chooses between a disconnect button, a connect button or nothing, based on a connection
 * status. Every click handler is remembered in the composition and rebuilt only when the instances
 * it captures change.
 */
package app.chat4;

import android.content.Context;

import app.voice.GitHubConnectionStatus;
import app.voice.GitHubConnector;
import app.voice.GitHubDeviceCode;
import kotlin.jvm.internal.Intrinsics;
import clipboard.ClipboardHandle;
import core.Unit;
import app.scope.Repository;
import foundation.Arrangement;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnPolicy;
import foundation.RowMeasurePolicy;
import foundation.RowPolicy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.NullaryAction;
import keys.KeyHashes;
import lambdas.ComposableFactory;
import launchers.PermissionLauncher;
import material.Buttons;
import material.CameraStrings;
import material.LocalCameraStrings;
import material.LocalThemeTokens;
import material.Surface2;
import material.Texts;
import material.ThemeTokens;
import node.ComposeUi;
import node.NodeConstructor;
import node.NodeSetter;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;
import shapes.Shape;
import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import ui.Modifier2;
import widgets.FileStore;

public final class CameraScreen implements Function2 {
    /**
     * The fields change meaning with kind. In kind 2, cameraEnabled holds the connection status,
     * analysisEnabled a busy flag, errorState the error and messageState the device code. In that
     * kind, stateHolder, viewModel and onStop hold a Repository, a GitHubConnector and a
     * ClipboardHandle instead of a state, a PermissionLauncher and a NullaryAction.
     */
    public final MutableState cameraEnabled;
    public final MutableState analysisEnabled;
    public final MutableState errorState;
    public final MutableState messageState;
    public final Context context;
    public final Object stateHolder;
    public final Object viewModel;
    public final Object onStop;
    // 0: camera content, 1: surface around the camera content, 2: GitHub action buttons
    public final int kind;

    /**
     * This constructor serves kinds 0 and 1, and the last argument becomes kind. The caller must
     * pass 0 or 1, because any other value routes invoke to the GitHub body, whose casts expect a
     * Repository and a GitHubConnector. The fifth state is stored in the untyped stateHolder and
     * cast back to MutableState when read.
     */
    public CameraScreen(MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, Context context, PermissionLauncher permissionLauncher, NullaryAction nullaryAction, int i) {
        this.kind = i;
        this.cameraEnabled = state;
        this.analysisEnabled = state2;
        this.errorState = state3;
        this.messageState = state4;
        this.stateHolder = state5;
        this.context = context;
        this.viewModel = permissionLauncher;
        this.onStop = nullaryAction;
    }

    /**
     * Fixes kind at 2 and places the GitHub collaborators in the untyped fields, so only the kind
     * 2 body casts them to their real types.
     */
    public CameraScreen(Repository scope, GitHubConnector connector, ClipboardHandle clipboard, Context context, MutableState status, MutableState busy, MutableState error, MutableState deviceCode) {
        this.kind = 2;
        this.stateHolder = scope;
        this.viewModel = connector;
        this.onStop = clipboard;
        this.context = context;
        this.cameraEnabled = status;
        this.analysisEnabled = busy;
        this.errorState = error;
        this.messageState = deviceCode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return invoke$lambda$9((Composer) p1, ((Number) p2).intValue());
            case 1:
                return invoke$lambda$0((Composer) p1, ((Number) p2).intValue());
            default:
                return invoke$lambda$10((Composer) p1, ((Number) p2).intValue());
        }
    }

    /**
     * Kind 1 body. It reads the theme's medium shape from the composition local and creates a
     * fresh kind 0 CameraScreen holding the same field values. It passes that instance to the
     * Surface through composableLambda under a fixed key.
     */
    private final Unit invoke$lambda$0(Composer composer, int i) {
        // The body runs unless the low two bits of the changed flags equal 2 and the composer
        // reports that it may skip. In that case skipToEnd keeps the previous output.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Shape shape = ((ThemeTokens) composer.consume(LocalThemeTokens.local)).mediumShape;
            Modifier2 modifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(Modifier.INSTANCE, 1.0F), 0.0F, 800, 1);
            MutableState cameraEnabled = this.cameraEnabled;
            MutableState errorState = this.errorState;
            PermissionLauncher permissionLauncher = (PermissionLauncher) this.viewModel;
            NullaryAction onStop = (NullaryAction) this.onStop;
            MutableState analysisEnabled = this.analysisEnabled;
            MutableState messageState = this.messageState;
            // In kinds 0 and 1 the fifth constructor state lives in the untyped stateHolder, so it
            // is cast back here before being handed on.
            MutableState stateHolder = (MutableState) this.stateHolder;
            Context context = this.context;
            Surface2.surface(modifier, shape, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableFactory.composableLambda(542242584, new CameraScreen(cameraEnabled, analysisEnabled, errorState, messageState, stateHolder, context, permissionLauncher, onStop, 0), composer),
                    composer, 12582918, 124);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 body. It opens a column node, and that node stays open through all the children until
     * the final end(true). A row node for the buttons is nested inside it. The start and end calls
     * must stay balanced, or the composer's group structure no longer matches between runs.
     */
    private final Unit invoke$lambda$9(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = Modifier.INSTANCE;
            Modifier2 scrollModifier = FileStore.applyInsets(androidx.compose.foundation.layout.a_2.i(modifier, 20), FileStore.rememberInsets(composer));
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.spacedBy(8), Alignments.start, composer, 6);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composer, scrollModifier);
            NodeConstructor constructor = ComposeUi.constructor;
            composer.startNode();
            // On first insertion a new layout node is created from the constructor; on later runs
            // the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUi.setMeasurePolicy;
            ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUi.setLocalMap;
            ComposeRuntime.set(composer, setLocalMap, localMap);
            NodeSetter setCompositeKeyHash = ComposeUi.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered hash
            // differs from the current one, so an unchanged node skips the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                KeyHashes.updateKey(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeUi.setModifier;
            ComposeRuntime.set(composer, setModifier, materialized);
            CompositionLocal localStrings = LocalCameraStrings.local;
            Texts.text("Live camera analysis", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((CameraStrings) composer.consume(localStrings)).liveLabel, composer, 6, 0, 65534);
            // This group wraps the optional preview and is closed after the if, so the group
            // exists whether or not the camera is on.
            composer.startReplaceableGroup(437932073);
            MutableState cameraEnabled = this.cameraEnabled;
            // The cast unboxes the value, so cameraEnabled must hold a non-null Boolean.
            boolean booleanValue = (Boolean) cameraEnabled.getValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            MutableState errorState = this.errorState;
            MutableState messageState = this.messageState;
            MutableState state = (MutableState) this.stateHolder;
            if (booleanValue) {
                composer.startReplaceableGroup(437933100);
                // The preview factory is remembered once: it is built only while the slot still
                // holds the EMPTY marker and is not rebuilt afterwards. It is given the
                // MutableState objects themselves rather than their current values.
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new CameraPreviewFactory(this.analysisEnabled, errorState, messageState, cameraEnabled, state);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 factory = (Function1) objRememberedValue;
                composer.end(false);
                androidx.compose.ui.viewinterop.a_2.a(factory,
                        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)),
                        null, composer, 54, 4);
            }
            composer.end(false);
            // messageState is read during composition, so a new message recomposes this body and
            // redraws the text. The value must be a String for the cast.
            Texts.text((String) messageState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070);
            // The button row uses the same node sequence as the column: create or reuse the node,
            // then set the policy, local map, key hash and modifier. It reuses the setters fetched
            // above.
            RowMeasurePolicy rowPolicy = RowPolicy.rowMeasurePolicy(Arrangement.start, Alignments.top, composer, 0);
            int rowKeyHash = composer.compositeKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ComposedModifier.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy);
            ComposeRuntime.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                KeyHashes.updateKey(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.set(composer, setModifier, rowModifier);
            // The first button depends on the camera state: a permission request while the camera
            // is off, ChatClickHandler kind 3 while it is on. Each branch opens two groups and closes
            // both.
            if (!(Boolean) cameraEnabled.getValue()) {
                composer.startReplaceableGroup(753686419);
                composer.startReplaceableGroup(753687039);
                Context context = this.context;
                // The permission requester captures the context and the launcher, so a new
                // instance of either rebuilds it. The two states it also takes are not checked for
                // changes.
                boolean z = composer.changedInstance(context);
                PermissionLauncher permissionLauncher = (PermissionLauncher) this.viewModel;
                boolean changed = z | composer.changedInstance(permissionLauncher);
                Object objRememberedValue3 = composer.rememberedValue();
                if (changed || objRememberedValue3 == empty) {
                    objRememberedValue3 = new PermissionRequester(context, permissionLauncher, errorState, cameraEnabled);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                NullaryAction onClick = (NullaryAction) objRememberedValue3;
                composer.end(false);
                Buttons.button(onClick, null, false, null, null, null, null, null, null, ThemeTokens.primaryStyle, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(753697157);
                composer.startReplaceableGroup(753697790);
                // This handler is remembered with no change checks, so it is built only on first
                // composition; it captures nothing but state objects.
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new ChatClickHandler((I.c0_2) cameraEnabled, (I.c0_2) state, (I.c0_2) messageState, 3);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) objRememberedValue2;
                composer.end(false);
                Buttons.button(onClick, null, false, null, null, null, null, null, null, ThemeTokens.secondaryStyle, composer, 805306374, 510);
                composer.end(false);
            }
            composer.startReplaceableGroup(753701960);
            NullaryAction onStop = (NullaryAction) this.onStop;
            // The close action is rebuilt when onStop changes, which is checked with changed
            // rather than changedInstance. It also receives cameraEnabled and the state held in
            // stateHolder.
            boolean z2 = composer.changed(onStop);
            Object objRememberedValue4 = composer.rememberedValue();
            if (z2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new CloseAction(onStop, cameraEnabled, state, 1);
                composer.updateRememberedValue(objRememberedValue4);
            }
            NullaryAction onStopClick = (NullaryAction) objRememberedValue4;
            composer.end(false);
            Buttons.button(onStopClick, null, false, null, null, null, null, null, null, ThemeTokens.tertiaryStyle, composer, 805306368, 510);
            // Closes the row node that holds the two buttons.
            composer.end(true);
            Texts.text("Camera access stops when you close this screen or leave the app. No microphone recording.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((CameraStrings) composer.consume(localStrings)).privacyNote, composer, 6, 0, 65534);
            // Closes the column node opened at the start of this body, which balances the last
            // open startNode.
            composer.end(true);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 body. A null status fails both the connected check and the available check, so
     * nothing but an empty group is emitted.
     */
    private final Unit invoke$lambda$10(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            State statusState = this.cameraEnabled;
            GitHubConnectionStatus value = (GitHubConnectionStatus) statusState.getValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            Repository repository = (Repository) this.stateHolder;
            GitHubConnector gitHubConnector = (GitHubConnector) this.viewModel;
            State busyState = this.analysisEnabled;
            // Connected: shows a button that runs GitHubDisconnectAction, labeled by connectLabel.
            // The button is enabled only while the busy flag is false, and the action is rebuilt
            // when the repository or connector instance changes.
            if (value != null && value.connected) {
                composer.startReplaceableGroup(-531661388);
                // The button is enabled only while busy is false, so a second click cannot start
                // while an operation is in progress; busy must hold a non-null Boolean for the
                // unboxing.
                boolean z3 = !(Boolean) busyState.getValue();
                composer.startReplaceableGroup(1506871440);
                boolean changed5 = composer.changedInstance(repository) | composer.changedInstance(gitHubConnector);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changed5 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new GitHubDisconnectAction(repository, this.analysisEnabled, (GitHubConnector) this.viewModel, this.cameraEnabled, this.errorState);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                NullaryAction onClick = (NullaryAction) objRememberedValue2;
                composer.end(false);
                Buttons.button(onClick, null, z3, null, null, null, null, null, null, ListSectionLabels.connectLabel, composer, 805306368, 506);
                composer.end(false);
            } else {
                GitHubConnectionStatus value2 = (GitHubConnectionStatus) statusState.getValue();
                // Not connected but available: the button appears only while no device code is
                // stored, and once a code is present the empty group is emitted instead.
                if (value2 != null && value2.available) {
                    MutableState deviceCodeState = this.messageState;
                    if ((GitHubDeviceCode) deviceCodeState.getValue() == null) {
                        composer.startReplaceableGroup(-531143192);
                        boolean z = !(Boolean) busyState.getValue();
                        composer.startReplaceableGroup(1506888159);
                        // VoiceSessionAction depends on the repository, connector, clipboard and
                        // context, so a new instance of any of them rebuilds it. It also receives
                        // the busy, error and device-code states.
                        boolean changed = composer.changedInstance(repository) | composer.changedInstance(gitHubConnector) | composer.changedInstance((ClipboardHandle) this.onStop);
                        Context context = this.context;
                        boolean changed3 = changed | composer.changedInstance(context);
                        Object objRememberedValue = composer.rememberedValue();
                        if (changed3 || objRememberedValue == empty) {
                            objRememberedValue = new VoiceSessionAction(repository, this.analysisEnabled, this.errorState, (GitHubConnector) this.viewModel, (ClipboardHandle) this.onStop, context, deviceCodeState);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        NullaryAction onClick = (NullaryAction) objRememberedValue;
                        composer.end(false);
                        Buttons.button(onClick, null, z, null, null, null, null, null, null, ListSectionLabels.retryLabel, composer, 805306368, 506);
                        composer.end(false);
                    } else {
                        // An empty group under a fixed key stands in for the button when none is
                        // shown. Both no-button branches use the same key, so switching between
                        // them does not change the group structure.
                        composer.startReplaceableGroup(1506908979);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceableGroup(1506908979);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
