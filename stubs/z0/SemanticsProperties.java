package z0;

/** Stand-in for androidx.compose.ui.semantics.SemanticsProperties under a plain name (the keys its call sites read). */
public final class SemanticsProperties {
    public static final SemanticsPropertyKey<String> StateDescription =
            new SemanticsPropertyKey<>(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getStateDescription());

    private SemanticsProperties() {
    }
}
