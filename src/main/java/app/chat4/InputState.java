/*
 * Immutable value holding the attached files, input text, query and history, with equality,
 * hashing and a readable toString built from all four fields.
 */
package app.chat4;

import java.util.List;

public final class InputState {
    public final List files;
    public final List history;
    public final String query;
    public final String text;

    /**
     * Each argument must be non-null; a null one makes the constructor throw before any field is
     * set.
     */
    public InputState(List files, String text, String query, List history) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(files, "files");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(history, "history");
        this.files = files;
        this.text = text;
        this.query = query;
        this.history = history;
    }

    /**
     * Two states are equal only when all four fields are equal, compared in the order files, text,
     * query, history.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputState)) {
            return false;
        }
        InputState inputState = (InputState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.files, inputState.files)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, inputState.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, inputState.query)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.history, inputState.history)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash of files times 31 is combined with text and then query through B.p_2.a, and the
        // hash of history is added last.
        return this.history.hashCode() + B.p_2.a(B.p_2.a(this.files.hashCode() * 31, 31, this.text), 31, this.query);
    }

    public final String toString() {
        return "InputState(files=" + this.files + ", text=" + this.text + ", query=" + this.query + ", history=" + this.history + ")";
    }
}
