package runtime;

/** Stand-in for androidx.compose.runtime.Composer.Companion under a plain name: EMPTY is Composer.Empty. */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerDefaults() {
    }
}
