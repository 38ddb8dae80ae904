package I1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.X_2;
import kotlin.reflect.KClass;

/** Stand-in for androidx.lifecycle.ViewModelProvider under its short name (o = get(key, modelClass)). */
public final class t_2 {
    public final ViewModelProvider real;

    /** factory is the project's ViewModelProvider.Factory (the app's I1.e_2 implements it). */
    public t_2(A1.n_2 store, ViewModelProvider.Factory factory, C3.c_2 extras) {
        this.real = new ViewModelProvider(store.real, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public X_2 o(V3.e_2 modelClass, String key) {
        ViewModel model = real.get(key, (KClass<ViewModel>) modelClass.real);
        return (X_2) model;
    }
}
