/*
 * Action for a follow-up choice. It stores the choice's prompt in textState and records it under
 * key in the map held by mapState. Unless silent is set, it also passes the prompt joined with the
 * current input to onSaved.
 */
package app.chat4;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import G3.Unit;
import U3.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveTextAction implements Function0 {
    public final FollowUpChoice entry;
    public final String key;
    public final Function1 onSaved;
    public final boolean silent;
    public final I.c0_2 textState;
    public final I.c0_2 mapState;
    public final I.c0_2 inputState;

    public SaveTextAction(FollowUpChoice followUpChoice, String str, boolean z, Function1 callbacks, I.c0_2 mutableState, I.c0_2 mutableState2, I.c0_2 mutableState3) {
        this.entry = followUpChoice;
        this.key = str;
        this.silent = z;
        this.onSaved = callbacks;
        this.textState = mutableState;
        this.mapState = mutableState2;
        this.inputState = mutableState3;
    }

    @Override
    public final Object invoke() {
        String str = this.entry.prompt;
        this.textState.setValue(str);
        I.c0_2 mutableState = this.mapState;
        Map map = (Map) mutableState.getValue();
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map obj;
        // A new map object is always stored, never the one that was read, so the state sees a
        // changed value. An empty map becomes a single-entry map; otherwise the entries are copied
        // in order and key is added or overwritten.
        if (map.isEmpty()) {
            obj = Collections.singletonMap(this.key, str);
            Intrinsics.checkNotNullExpressionValue(obj, "singletonMap(...)");
        } else {
            AbstractMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put(this.key, str);
            obj = linkedHashMap;
        }
        mutableState.setValue(obj);
        // With prompt "A" and input "B", onSaved receives A, two newlines, then B. When d4.i_2.a1
        // filters out one part, only the other is passed, with no separator.
        if (!this.silent) {
            // Join the chosen prompt and the current input, skipping blank parts
            Iterable listOf = H3.n_2.Q(new String[]{str, d4.i_2.u1((String) this.inputState.getValue()).toString()});
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : listOf) {
                if (!d4.i_2.a1((String) obj2)) {
                    arrayList.add(obj2);
                }
            }
            this.onSaved.invoke(H3.m_2.i0(arrayList, "\n\n", null, null, null, 62));
        }
        return Unit.INSTANCE;
    }
}
