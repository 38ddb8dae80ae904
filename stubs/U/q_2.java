package U;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.ui.Modifier under its short name: an interface extending the real
 * Modifier (and the plain aliases ui.Modifier / ui.Modifier2), so any value goes to real APIs as it
 * is. of() wraps a real modifier.
 */
public interface q_2 extends ui.Modifier, ui.Modifier2 {

    /** The real modifier as a stand-in; a stand-in is returned as it is. */
    static q_2 of(Modifier modifier) {
        return modifier instanceof q_2 ? (q_2) modifier : new Wrapper(modifier);
    }

    /** The real modifier behind a stand-in (or the argument itself). */
    static Modifier real(Modifier modifier) {
        return modifier instanceof Wrapper ? ((Wrapper) modifier).real : modifier;
    }

    /** A real modifier seen as q_2; every Modifier call is handed on to it. */
    class Wrapper implements q_2 {
        public final Modifier real;

        public Wrapper(Modifier real) {
            this.real = real;
        }

        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.foldIn(initial, operation);
        }

        @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return real.foldOut(initial, operation);
        }

        @Override public boolean any(Function1<? super Element, Boolean> predicate) {
            return real.any(predicate);
        }

        @Override public boolean all(Function1<? super Element, Boolean> predicate) {
            return real.all(predicate);
        }

        @Override public Modifier then(Modifier other) {
            return q_2.of(real.then(q_2.real(other)));
        }

        @Override public boolean equals(Object o) {
            return o instanceof Wrapper ? real.equals(((Wrapper) o).real) : real.equals(o);
        }

        @Override public int hashCode() {
            return real.hashCode();
        }

        @Override public String toString() {
            return real.toString();
        }
    }
}
