package z0;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under a plain name:
 * $$delegatedProperties is the real class's KProperty table (read reflectively, it is not public),
 * each as a b4.KProperty.
 */
public final class SemanticsPropertiesKt {
    @SuppressWarnings("unchecked")
    public static final b4.KProperty<Object>[] $$delegatedProperties = s_2.table(b4.KProperty.class);

    private SemanticsPropertiesKt() {
    }
}
