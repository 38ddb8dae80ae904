/*
 * Serves many UI handlers in one class, picked by kind, and each handler works on the single
 * MutableState the instance was built with. Most kinds write their argument into that state, often
 * cut to a maximum length. Others read the state to fill in accessibility state text, a scale
 * factor, a question line or the sections of a sidebar list. The kind is fixed at construction, so
 * each instance acts as exactly one handler, and k forwards to invoke.
 */
package app.chat4;

import app.sync.GeneratedFileEntity;
import app.voice.AgentEntry;
import app.voice.ModelEntry;
import app.voice.ProjectEntry;
import app.voice.ThemeEntry;
import java.util.Locale;
import java.util.Map;

public final class StateUpdateHandler implements kotlin.jvm.functions.Function1<Object, Object>, U3.c_2 {
    public final int kind;
    public final I.MutableState state;
    public StateUpdateHandler(I.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
    @Override
    public final Object invoke(Object obj) {
        // Any throwable from a branch leaves through rethrow unchanged, without wrapping.
        try {
            int index = 0;
            G3.Unit unit = G3.Unit.INSTANCE;
            I.MutableState composerState = this.state;
            switch (this.kind) {
                case 0:
                    String it = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                    // take keeps at most the first 1,000,000 characters; shorter input is stored
                    // whole.
                    composerState.setValue(kotlin.text.StringsKt.take(it, 1000000));
                    return unit;
                case 1:
                    String it2 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                    // Same pattern with an 18,000-character cap, so over-long input is cut rather
                    // than rejected.
                    composerState.setValue(kotlin.text.StringsKt.take(it2, 18000));
                    return unit;
                case 2:
                    String question = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(question, "question");
                    if (!kotlin.text.StringsKt.isBlank(question)) {
                        // For question "Color" mapped to "blue" this returns "Color: blue". A
                        // blank key returns only the mapped value, with no prefix.
                        return question + ": " + H3.MapsKt.getValue(question, (Map) composerState.getValue());
                    }
                    return (CharSequence) H3.MapsKt.getValue(question, (Map) composerState.getValue());
                case 3:
                    z0.SemanticsPropertyReceiver semantics = (z0.SemanticsPropertyReceiver) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Exposes the temporary-chat flag to accessibility as the state text On or
                    // Off.
                    String stateText = ((ChatUiState) composerState.getValue()).temporaryChat ? "On" : "Off";
                    b4.KProperty<Object>[] delegatedProperties = z0.SemanticsPropertiesKt.$$delegatedProperties;
                    z0.SemanticsPropertyKey<String> semanticsPropertyKey = z0.SemanticsProperties.StateDescription;
                    b4.KProperty<Object> stateProperty = z0.SemanticsPropertiesKt.$$delegatedProperties[0];
                    semanticsPropertyKey.setValue(semantics, stateText);
                    return unit;
                case 4:
                    GeneratedFileEntity file = (GeneratedFileEntity) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                    // Stores the given file entity itself in the state.
                    composerState.setValue(file);
                    return unit;
                case 5:
                    b0.GraphicsLayerScope graphicsLayer = (b0.GraphicsLayerScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                    // Scale grows linearly with the state value: 0 gives 1.0, 0.5 gives 1.07 and 1
                    // gives 1.14. Both axes get the same factor, so the aspect ratio is kept.
                    float scale = (((Number) composerState.getValue()).floatValue() * 0.14f) + 1.0f;
                    graphicsLayer.setScaleX(scale);
                    graphicsLayer.setScaleY(scale);
                    return unit;
                case 6:
                    z0.SemanticsPropertyReceiver semantics2 = (z0.SemanticsPropertyReceiver) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                    // Uses the enum constant name lowercased with Locale.ROOT, so LISTENING
                    // becomes listening whatever the device language.
                    String stateName = ((AssistantState) composerState.getValue()).name();
                    Locale locale = Locale.ROOT;
                    String lowerCase = stateName.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    b4.KProperty<Object>[] delegatedProperties2 = z0.SemanticsPropertiesKt.$$delegatedProperties;
                    z0.SemanticsPropertyKey<String> semanticsPropertyKey2 = z0.SemanticsProperties.StateDescription;
                    b4.KProperty<Object> stateProperty2 = z0.SemanticsPropertiesKt.$$delegatedProperties[0];
                    semanticsPropertyKey2.setValue(semantics2, lowerCase);
                    return unit;
                case 7:
                    String it3 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                    // Stored as given, with no length cap, unlike the capped text kinds.
                    composerState.setValue(it3);
                    return unit;
                case 8:
                    t.LazyListScope LazyColumn = (t.LazyListScope) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    // Builds four sections in a fixed order (projects, agents, themes, models),
                    // each a header item followed by one row per entry. Every section's row
                    // content receives the same state object.
                    t.LazyListScope.item$default(LazyColumn, null, ListSectionLabels.PROJECTS_HEADER, 3);
                    O3.EnumEntriesList snapshotList = ProjectEntry.projects;
                    // Within each section, IndexedLookup and SidebarItemContent get the same kind
                    // number: 2 here, then 3 for agents, 0 for themes and 1 for models.
                    LazyColumn.items(snapshotList.getSize(), null, new IndexedLookup(snapshotList, 2), new Q.ComposableLambdaImpl(-632812321, new SidebarItemContent(snapshotList, composerState, 2), true));
                    t.LazyListScope.item$default(LazyColumn, null, ListSectionLabels.AGENTS_HEADER, 3);
                    O3.EnumEntriesList snapshotList2 = AgentEntry.agents;
                    LazyColumn.items(snapshotList2.getSize(), null, new IndexedLookup(snapshotList2, 3), new Q.ComposableLambdaImpl(-632812321, new SidebarItemContent(snapshotList2, composerState, 3), true));
                    t.LazyListScope.item$default(LazyColumn, null, ListSectionLabels.THEMES_HEADER, 3);
                    O3.EnumEntriesList snapshotList3 = ThemeEntry.themes;
                    LazyColumn.items(snapshotList3.getSize(), null, new IndexedLookup(snapshotList3, 0), new Q.ComposableLambdaImpl(-632812321, new SidebarItemContent(snapshotList3, composerState, 0), true));
                    t.LazyListScope.item$default(LazyColumn, null, ListSectionLabels.MODELS_HEADER, 3);
                    O3.EnumEntriesList snapshotList4 = ModelEntry.models;
                    LazyColumn.items(snapshotList4.getSize(), null, new IndexedLookup(snapshotList4, 1), new Q.ComposableLambdaImpl(-632812321, new SidebarItemContent(snapshotList4, composerState, 1), true));
                    return unit;
                case 9:
                    String it4 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                    composerState.setValue(it4);
                    return unit;
                case 10:
                    String it5 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                    // Caps at 16,000 characters; kind 15 uses the same cap.
                    composerState.setValue(kotlin.text.StringsKt.take(it5, 16000));
                    return unit;
                case 11:
                    String it6 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                    // Caps at 128 characters. Kinds 11 and 12 share this cap, while kinds 13 and
                    // 18 use 120.
                    composerState.setValue(kotlin.text.StringsKt.take(it6, 128));
                    return unit;
                case 12:
                    String it7 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                    composerState.setValue(kotlin.text.StringsKt.take(it7, 128));
                    return unit;
                case 13:
                    String it8 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                    composerState.setValue(kotlin.text.StringsKt.take(it8, 120));
                    return unit;
                case 14:
                    ((Boolean) obj).booleanValue();
                    // The unboxing makes a null argument throw before the state is touched. Kinds
                    // 16 and 19, and any kind outside 0 to 20, behave the same way.
                    composerState.setValue((Boolean) obj);
                    return unit;
                case 15:
                    String it9 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it9, "it");
                    composerState.setValue(kotlin.text.StringsKt.take(it9, 16000));
                    return unit;
                case 16:
                    ((Boolean) obj).booleanValue();
                    composerState.setValue((Boolean) obj);
                    return unit;
                case 17:
                    String it10 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it10, "it");
                    // Caps at 400,000 characters.
                    composerState.setValue(kotlin.text.StringsKt.take(it10, 400000));
                    return unit;
                case 18:
                    String it11 = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it11, "it");
                    composerState.setValue(kotlin.text.StringsKt.take(it11, 120));
                    return unit;
                case 19:
                    ((Boolean) obj).booleanValue();
                    composerState.setValue((Boolean) obj);
                    return unit;
                case 20:
                    String text = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                    StringBuilder sb = new StringBuilder();
                    int length = text.length();
                    // Keeps only characters that Character.isDigit accepts, which includes digits
                    // of other scripts, then at most five of them. For example, "12a-345 67"
                    // becomes "1234567" and then "12345".
                    while (index < length) {
                        char c = text.charAt(index);
                        if (Character.isDigit(c)) {
                            sb.append(c);
                        }
                        index++;
                    }
                    String stringBuilder = sb.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
                    composerState.setValue(kotlin.text.StringsKt.take(stringBuilder, 5));
                    return unit;
                default:
                    ((Boolean) obj).booleanValue();
                    composerState.setValue((Boolean) obj);
                    return unit;
            }
        } catch (Throwable th) {
            // The generic cast is erased at run time, so checked exceptions pass out of invoke as
            // they are.
            throw rethrow(th);
        }
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Same as invoke, so the handler behaves alike through either interface.
     */
    public Object k(Object p1) {
        return invoke(p1);
    }
}
