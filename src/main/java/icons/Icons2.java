package icons;

import androidx.compose.material.icons.Icons;

/**
 * The app's icon getters: real material-icons-core icons where one fits, else a placeholder (one
 * solid rounded square) under the icon's name.
 */
public final class Icons2 {
    private Icons2() {
    }

    public static h0.e_2 close() {
        return new h0.e_2(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE));
    }

    public static h0.e_2 moreVert() {
        return new h0.e_2(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(Icons.Filled.INSTANCE));
    }

    public static h0.e_2 settings() {
        return new h0.e_2(androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE));
    }

    public static h0.e_2 warning() {
        return new h0.e_2(androidx.compose.material.icons.filled.WarningKt.getWarning(Icons.Filled.INSTANCE));
    }

    public static h0.e_2 add() {
        return new h0.e_2(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE));
    }

    /** A placeholder: a filled square with rounded corners inside the 24-unit viewport. */
    public static h0.e_2 placeholder(String name) {
        h0.d_2 builder = new h0.d_2(name);
        E1.p_2 path = new E1.p_2(4);
        path.m(6.0F, 4.0F);
        path.i(18.0F);
        path.g(19.1F, 4.0F, 20.0F, 4.9F, 20.0F, 6.0F);
        path.q(18.0F);
        path.g(20.0F, 19.1F, 19.1F, 20.0F, 18.0F, 20.0F);
        path.i(6.0F);
        path.g(4.9F, 20.0F, 4.0F, 19.1F, 4.0F, 18.0F);
        path.q(6.0F);
        path.g(4.0F, 4.9F, 4.9F, 4.0F, 6.0F, 4.0F);
        path.f();
        h0.d_2.a(builder, path.e, h0.A_2.a, new b0.Q_2(b0.t_2.b));
        return builder.b();
    }
}
