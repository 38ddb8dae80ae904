/*
 * Pairs a required body text with its list of FollowUpChoice options and gives value equality over
 * both.
 */
package app.chat4;

import java.util.ArrayList;

public final class FollowUpContent {
    public final String body;
    public final ArrayList choices;
    public FollowUpContent(String body, ArrayList<FollowUpChoice> choices) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
        this.choices = choices;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowUpContent)) {
            return false;
        }
        FollowUpContent other = (FollowUpContent) obj;
        String body = other.body;
        // choices is not null-checked, yet equals and hashCode call methods on it, so a null list
        // makes them throw.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.body, body) && this.choices.equals(other.choices);
    }
    @Override
    public final int hashCode() {
        return this.choices.hashCode() + (this.body.hashCode() * 31);
    }
    public final String toString() {
        return "FollowUpContent(body=" + this.body + ", choices=" + this.choices + ")";
    }
}
