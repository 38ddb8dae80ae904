package app.chat4;

import java.util.List;

/**
 * Value holder for the chat input: attached files, typed text, query and history. Two states are
 * equal only when all four fields are equal.
 */
public final class InputState {
    public final List files;
    public final List history;
    public final String query;
    public final String text;

    public InputState(List files, String text, String query, List history) {
        V3.j_2.e(files, "files");
        V3.j_2.e(text, "text");
        V3.j_2.e(query, "query");
        V3.j_2.e(history, "history");
        this.files = files;
        this.text = text;
        this.query = query;
        this.history = history;
    }

    /**
     * Compares all four fields; the lists compare by their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputState)) {
            return false;
        }
        InputState inputState = (InputState) obj;
        if (!V3.j_2.a(this.files, inputState.files)) {
            return false;
        }
        if (!V3.j_2.a(this.text, inputState.text)) {
            return false;
        }
        if (!V3.j_2.a(this.query, inputState.query)) {
            return false;
        }
        if (!V3.j_2.a(this.history, inputState.history)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same four fields that equals compares, so equal states always hash alike.
     */
    public final int hashCode() {
        return this.history.hashCode() + B.p_2.a(B.p_2.a(this.files.hashCode() * 31, 31, this.text), 31, this.query);
    }

    public final String toString() {
        return "InputState(files=" + this.files + ", text=" + this.text + ", query=" + this.query + ", history=" + this.history + ")";
    }
}
