package app.chat4;

import java.util.List;

/** A reasoning effort the settings store under "reasoning_effort", with the label shown for it. */
public final class EffortOption {
    public static final List<EffortOption> options = List.of(
            new EffortOption("", "Auto"), new EffortOption("low", "Low"),
            new EffortOption("medium", "Medium"), new EffortOption("high", "High"));

    public final String value;
    public final String label;

    public EffortOption(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
