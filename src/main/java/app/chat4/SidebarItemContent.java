/*
 * Renders one row of a lazy list for a given index. Kinds 0 to 3 show a chip labelled from the
 * entry at that index. The chip is marked selected when the entry is the very object held in the
 * matching VoicePreferences field, and clicking it runs a remembered SelectItemAction built from
 * the entry, the state and a kind number. The default kind treats the entry as a PendingAttachment
 * and shows it in a Surface whose content is a MessageRowContent. Every branch first folds the
 * item scope and index into the changed flags and skips the whole row when both are unchanged and
 * the composer allows skipping.
 */
package app.chat4;

import java.util.List;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.chat2.ChatUiHelpers;
import app.sync.PendingAttachment;
import app.voice.AgentEntry;
import app.voice.ModelEntry;
import app.voice.ProjectEntry;
import app.voice.ThemeEntry;
import app.voice.VoicePreferences;
import composables.ComposableFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import material.LocalThemeColors;
import material.LocalThemeTokens;
import material.SurfaceKt;
import material.ThemeColors;
import material.ThemeTokens;

// Kinds 0-3 render a selectable chip for one list entry; any other kind renders a card.
public final class SidebarItemContent extends Lambda implements Function4 {
    /**
     * Decides both the entry type and which VoicePreferences field controls selection; invoke
     * holds the mapping.
     */
    public final int kind;
    /**
     * Read only by position, so the index must be below its size or List.get throws
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * A MutableState holding VoicePreferences for kinds 0 to 3, and a Function1 passed to each
     * MessageRowContent for the default kind.
     */
    public final Object state;

    /**
     * Arity 4 matches the lazy item call: scope, index, composer and changed flags.
     */
    public SidebarItemContent(List items, Object state, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // When the caller has not settled the scope bits (mask 6 gives zero), the composer
                // is asked, and 4 is recorded if the scope changed or 2 if it is the same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    // The index is handled the same way in the next bit group, 32 if changed and
                    // 16 if the same. For example, a row whose index moved gets 32, so the masked
                    // flags lack 16, can never equal 146, and the row recomposes.
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // Nothing changed and recomposition may be skipped
                if ((changedFlags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The entry is fetched only on the recompose path, so skipped rows never touch
                    // the list.
                    Object entry = this.items.get(index);
                    composer.startReplaceableGroup(-576365572);
                    String label = ((ThemeEntry) entry).label;
                    MutableState mutableState = (MutableState) this.state;
                    // Selection uses identity (==), not equals, so an equal but distinct
                    // ThemeEntry instance shows as unselected.
                    boolean selected = ((VoicePreferences) mutableState.getValue()).tone == entry;
                    composer.startReplaceableGroup(951240437);
                    // Both checks always run (| rather than ||), so the composer records each
                    // input. The action is rebuilt when the state object or the entry changes, or
                    // when nothing is remembered yet. Otherwise the same instance is reused and
                    // ChipButton gets a stable callback.
                    boolean changed = composer.changed(mutableState) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SelectItemAction((ThemeEntry) entry, mutableState, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    // Every chip branch passes the same false and the trailing 0 and 4, so the
                    // four chips differ only in label, selection and action.
                    ChatUiHelpers.ChipButton(label, selected, false, (Function0) rememberedValue, composer, 0, 4);
                    // Closes the group opened for this entry. Start and end calls must stay
                    // paired, or the composer's group structure breaks.
                    composer.endReplaceableGroup();
                    break;
                }
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Object entry = this.items.get(index);
                    composer.startReplaceableGroup(-576049961);
                    String label = ((ModelEntry) entry).label;
                    MutableState mutableState = (MutableState) this.state;
                    // Kind 1 compares with speed, again by identity.
                    boolean selected = ((VoicePreferences) mutableState.getValue()).speed == entry;
                    composer.startReplaceableGroup(951250711);
                    boolean changed = composer.changed(mutableState) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Kind 1 builds SelectItemAction kind 3.
                        rememberedValue = new SelectItemAction((ModelEntry) entry, mutableState, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    ChatUiHelpers.ChipButton(label, selected, false, (Function0) rememberedValue, composer, 0, 4);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Object entry = this.items.get(index);
                    composer.startReplaceableGroup(-577024012);
                    String label = ((ProjectEntry) entry).label;
                    MutableState mutableState = (MutableState) this.state;
                    // Kind 2 compares a ProjectEntry with the voice field.
                    boolean selected = ((VoicePreferences) mutableState.getValue()).voice == entry;
                    composer.startReplaceableGroup(951219352);
                    boolean changed = composer.changed(mutableState) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Kind 2 builds SelectItemAction kind 0.
                        rememberedValue = new SelectItemAction((ProjectEntry) entry, mutableState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    ChatUiHelpers.ChipButton(label, selected, false, (Function0) rememberedValue, composer, 0, 4);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Object entry = this.items.get(index);
                    composer.startReplaceableGroup(-576688344);
                    String label = ((AgentEntry) entry).label;
                    MutableState mutableState = (MutableState) this.state;
                    // Kind 3 compares an AgentEntry with the language field.
                    boolean selected = ((VoicePreferences) mutableState.getValue()).language == entry;
                    composer.startReplaceableGroup(951230397);
                    boolean changed = composer.changed(mutableState) | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Kind 3 builds SelectItemAction kind 1.
                        rememberedValue = new SelectItemAction((AgentEntry) entry, mutableState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    ChatUiHelpers.ChipButton(label, selected, false, (Function0) rememberedValue, composer, 0, 4);
                    composer.endReplaceableGroup();
                    break;
                }
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Object entry = this.items.get(index);
                    composer.startReplaceableGroup(1514731024);
                    // The size comes from LayoutModifiers.sized(240) and does not depend on the
                    // entry.
                    Modifier modifier = LayoutModifiers.sized(240);
                    // Colors are read from composition locals, so a theme change recomposes the
                    // row.
                    long backgroundColor = ((ThemeColors) composer.consume(LocalThemeColors.LOCAL)).background;
                    // The Surface takes the theme's surface color and background color. Its
                    // content lambda gives MessageRowContent the attachment, the Function1 held in
                    // state, and the row index.
                    SurfaceKt.Surface(modifier, ((ThemeTokens) composer.consume(LocalThemeTokens.LOCAL)).surfaceColor, backgroundColor, 0L, 0.0f, 0.0f, null, ComposableFactory.composableLambda(-1971711297, new MessageRowContent((PendingAttachment) entry, (Function1) this.state, index), (runtime.Composer) composer), composer, 12582918, 120);
                    composer.endReplaceableGroup();
                    break;
                }
            }
        }
        // Every path, including skipped rows, returns Unit.
        return Unit.INSTANCE;
    }
}
