package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.ViewModel as the type ViewModelProvider.get hands back under its
 * short name. ViewModel is a class, so this is a marker interface: a view model reaches project
 * code as X_2 only if its class implements it.
 */
public interface X_2 {
}
