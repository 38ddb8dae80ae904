package u3;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.core.MarkwonTheme;

/**
 * Stand-in for io.noties.markwon.AbstractMarkwonPlugin under its short name: d = configureConfiguration,
 * g = configureTheme, each given a short-named view of the real builder that is handed back after.
 */
public abstract class a_2 extends AbstractMarkwonPlugin {
    public void d(c_2 configuration) {
    }

    public void g(v3.e_2 theme) {
    }

    @Override
    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
        c_2 configuration = new c_2(builder);
        d(configuration);
        configuration.apply();
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        v3.e_2 theme = new v3.e_2(builder);
        g(theme);
        theme.apply();
    }
}
