package app.chat4;

/**
 * Slot content showing one fixed text, or one icon when built with an image. Works as plain slot
 * content (composer, changed) and as button or list-item content (scope, composer, changed).
 */
public final class LabelContent implements U3.e_2, U3.f_2 {
    public final String text;
    public final h0.e_2 icon;

    public LabelContent(String text) {
        this(text, null);
    }

    public LabelContent(String text, h0.e_2 icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        return draw((I.p_2) composerArg, (((Number) changedArg).intValue() & 3) == 2);
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        return draw((I.p_2) composerArg, (((Number) changedArg).intValue() & 17) == 16);
    }

    private Object draw(I.p_2 composer, boolean unchanged) {
        if (unchanged && composer.B()) {
            composer.O();
        } else if (icon != null) {
            F.M0_2.a(icon, text, null, 0L, composer, 0, 12);
        } else {
            F.G3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return G3.p_2.a;
    }
}
