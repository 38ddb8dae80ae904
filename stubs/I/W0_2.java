package I;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/**
 * Stand-in for androidx.compose.runtime.CompositionLocal under its short name. It holds the real
 * local; wrap() turns the value consumed from it into the stand-in type that the project's code
 * casts it to (the identity unless a subclass says otherwise).
 */
public class W0_2 {
    public final CompositionLocal real;

    public W0_2(CompositionLocal real) {
        this.real = real;
    }

    public Object wrap(Object value) {
        return value;
    }

    /** provides(value) of the real (providable) local. */
    public ProvidedValue a(Object value) {
        return ((ProvidableCompositionLocal) real).provides(value);
    }
}
