/*
 * Value holder for one follow-up option: a required label, an optional prompt and question, and a
 * clarification flag. equals compares all four fields and hashCode mixes the same four, so equal
 * choices hash alike in lists and maps.
 */
package app.chat4;

public final class FollowUpChoice {
    public final String label;
    public final String prompt;
    public final boolean clarification;
    public final String question;
    public FollowUpChoice(String label, String prompt, boolean clarification, String question) {
        // Only label is null-checked; prompt and question may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.prompt = prompt;
        this.clarification = clarification;
        this.question = question;
    }
    public final String getPrompt() {
        return this.prompt;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowUpChoice)) {
            return false;
        }
        FollowUpChoice other = (FollowUpChoice) obj;
        String label = other.label;
        // clarification is compared by value, and the other three fields by null-tolerant
        // areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.label, label) && kotlin.jvm.internal.Intrinsics.areEqual(this.prompt, other.prompt) && this.clarification == other.clarification && kotlin.jvm.internal.Intrinsics.areEqual(this.question, other.question);
    }
    @Override
    public final int hashCode() {
        // The label is hashed directly, since the constructor keeps it non-null; a null question
        // hashes as 0. Keep this in step with equals.
        return (this.question == null ? 0 : this.question.hashCode()) + h2.Hashing.combine(B.Strings.combine(this.label.hashCode() * 31, 31, this.prompt), 31, this.clarification);
    }
    public final String toString() {
        return "FollowUpChoice(label=" + this.label + ", prompt=" + this.prompt + ", clarification=" + this.clarification + ", question=" + this.question + ")";
    }
}
