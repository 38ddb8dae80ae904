/*
 * Lays out a chat screen as a composable lambda inside a padded, full-width column. The column
 * holds a message list when there are messages, a bordered input surface and an optional
 * disclaimer line. The list content comes from a remembered ChatMessageItems built from the
 * messages and the click callback. The input surface gets a ChatInputBar built from the remaining
 * fields each time the body runs. Colors, shapes and text styles are read from composition locals
 * inside the body, so a change to them recomposes it.
 */
package app.chat4;

import java.util.Collection;
import java.util.List;

import border.BorderStroke;
import app.chat2.ChatUiHelpers;
import kotlin.jvm.internal.Intrinsics;
import core.Unit;
import dimens.Spacing;
import foundation.Arrangement;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnPolicy;
import foundation.SpacedAligned;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.NullaryAction;
import keys.KeyHashes;
import lambdas.ComposableFactory;
import app.chat4.ChatClickHandler;
import material.CameraStrings;
import material.LocalCameraStrings;
import material.LocalThemeColors;
import material.LocalThemeTokens;
import material.Surface2;
import material.Texts;
import material.ThemeColors;
import material.ThemeTokens;
import node.ComposeUi;
import node.NodeConstructor;
import node.NodeSetter;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import shapes.Shape;
import text.TextStyle;
import textstyle.TextAlign;
import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import ui.Modifier2;
import widgets.FileStore;

public final class ChatContent implements Function2 {
    public final List messages;
    public final Function1 onMessageClick;
    public final boolean isEnabled;
    public final String title;
    public final boolean isSelected;
    public final NullaryAction onOpenSettings;
    public final NullaryAction onDismiss;
    public final NullaryAction onRetry;
    public final NullaryAction onSend;
    public final NullaryAction onCopy;
    public final String pendingText;
    public final Function1 onInput;
    public final boolean isCompact;
    public final boolean isTyping;
    public final boolean showDisclaimer;

    /**
     * Arguments do not follow field order. The third sets showDisclaimer, the fourth isTyping, the
     * eighth isSelected, the twelfth isEnabled and the fifteenth isCompact, and the callbacks are
     * mixed in between them the same way.
     */
    public ChatContent(List list, Function1 callbacks, boolean z, boolean z2, String str, Function1 callbacks2, NullaryAction nullaryAction, boolean z3, String str2, NullaryAction nullaryAction2, NullaryAction nullaryAction3, boolean z4, NullaryAction nullaryAction4, NullaryAction nullaryAction5, boolean z5) {
        this.messages = list;
        this.onMessageClick = callbacks;
        this.showDisclaimer = z;
        this.isTyping = z2;
        this.pendingText = str;
        this.onInput = callbacks2;
        this.onRetry = nullaryAction;
        this.isSelected = z3;
        this.title = str2;
        this.onDismiss = nullaryAction2;
        this.onSend = nullaryAction3;
        this.isEnabled = z4;
        this.onCopy = nullaryAction4;
        this.onOpenSettings = nullaryAction5;
        this.isCompact = z5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The body runs unless the low two bits of p2 equal 2 and the composer can skip, in which
        // case skipToEnd keeps the previous output.
        if ((3 & ((Number) p2).intValue()) == 2 && composer.getSkipping()) {
            composer.skipToEnd();
        } else {
            Modifier modifier = Modifier.INSTANCE;
            Modifier2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float horizontal = Spacing.horizontalPadding;
            float vertical = Spacing.verticalPadding;
            Modifier2 modifierPadding = androidx.compose.foundation.layout.a_2.j(fillModifier, horizontal, vertical);
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
            int jA = composer.compositeKeyHash;
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierApplyInsets = ComposedModifier.materialize(composer, modifierPadding);
            NodeConstructor constructor = ComposeUi.constructor;
            composer.startNode();
            // The column node is created on first insertion and reused on later runs, then given
            // its measure policy, local map, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, ComposeUi.setMeasurePolicy, columnPolicy);
            ComposeRuntime.set(composer, ComposeUi.setLocalMap, compositionLocalMap);
            NodeSetter setCompositeKeyHash = ComposeUi.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(jA))) {
                KeyHashes.updateKey(jA, composer, jA, setCompositeKeyHash);
            }
            ComposeRuntime.set(composer, ComposeUi.setModifier, modifierApplyInsets);
            // This group wraps the optional list and is closed after the if, so the group exists
            // with or without messages.
            composer.startReplaceableGroup(-2017359989);
            Collection messages = this.messages;
            // An empty list emits no lazy column at all, so with the top arrangement the input
            // surface moves to the top of the column.
            if (!messages.isEmpty()) {
                Modifier2 listModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // The same value of 8 sets the gap between items and the padding passed for the
                // list.
                float spacing = 8;
                Modifier2 listPadding = androidx.compose.foundation.layout.a_2.l(listModifier, 0.0F, 0.0F, 0.0F, spacing, 7);
                SpacedAligned arrangement = Arrangement.spacedBy(spacing);
                composer.startReplaceableGroup(-2017352997);
                // The items lambda is rebuilt when the list instance or the click callback
                // changes. changedInstance compares by identity, so changing the same list object
                // in place does not rebuild it.
                boolean messagesChanged = composer.changedInstance(messages);
                Function1 onMessageClick = this.onMessageClick;
                boolean changed = messagesChanged | composer.changed(onMessageClick);
                Object objRememberedValue = composer.rememberedValue();
                if (changed || objRememberedValue == ComposerDefaults.EMPTY) {
                    objRememberedValue = new ChatMessageItems(messages, onMessageClick);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 content = (Function1) objRememberedValue;
                composer.end(false);
                FileStore.lazyColumn(listPadding, null, null, false, arrangement, null, null, false, content, composer, 24582);
            }
            composer.end(false);
            Modifier2 surfaceModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            CompositionLocal localColors = LocalThemeColors.local;
            // The surface and its one-unit border take their colors from the theme colors local,
            // and its shape comes from the theme's large shape.
            long surfaceColor = ((ThemeColors) composer.consume(localColors)).surfaceColor;
            Shape shape = ((ThemeTokens) composer.consume(LocalThemeTokens.local)).largeShape;
            BorderStroke border = ChatUiHelpers.border(1, ((ThemeColors) composer.consume(localColors)).outlineColor);
            // A new ChatInputBar carrying the twelve input-related fields is built every time this
            // body runs and passed as the surface content under a fixed key.
            Surface2.surface(surfaceModifier, shape, surfaceColor, 0L, 0.0F, 0.0F, border,
                    ComposableFactory.composableLambda(-1123649506, new ChatInputBar(this.pendingText, this.onInput, this.isTyping, this.onRetry, this.isSelected, this.title, this.onDismiss, this.onSend, this.isEnabled, this.onCopy, this.onOpenSettings, this.isCompact), composer),
                    composer, 12582918, 56);
            composer.startReplaceableGroup(-2017228342);
            // The disclaimer appears only when showDisclaimer is true and isTyping is false;
            // otherwise the group stays empty.
            if (this.showDisclaimer) {
                if (!this.isTyping) {
                    Modifier2 disclaimerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                            0.0F, vertical, 0.0F, 0.0F, 13);
                    TextStyle style = ((CameraStrings) composer.consume(LocalCameraStrings.local)).disclaimerStyle;
                    Texts.text("iAgent can make mistakes. Check important information.", disclaimerModifier, ((ThemeColors) composer.consume(localColors)).mutedTextColor, 0L, null,
                            null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65016);
                }
            }
            composer.end(false);
            // Closes the column node opened by startNode, balancing it after the list, surface and
            // disclaimer groups.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
