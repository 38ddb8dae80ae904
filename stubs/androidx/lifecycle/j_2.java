package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under its short name. */
public interface j_2 extends HasDefaultViewModelProviderFactory {
}
