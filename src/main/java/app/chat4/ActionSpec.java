package app.chat4;

/** An action offered as an outlined button; label is the button's text. */
public final class ActionSpec {
    public final String label;

    public ActionSpec(String label) {
        this.label = label;
    }
}
