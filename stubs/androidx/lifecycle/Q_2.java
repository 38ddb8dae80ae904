package androidx.lifecycle;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the lifecycle view-tree helpers and viewModelScope under one short name:
 * f = findViewTreeLifecycleOwner, n = setViewTreeLifecycleOwner, g = findViewTreeViewModelStoreOwner,
 * j = viewModelScope.
 */
public final class Q_2 {
    private Q_2() {}

    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void n(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static a0_2 g(View view) {
        return a0_2.of(ViewTreeViewModelStoreOwner.get(view));
    }

    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
