package border;

/** Stand-in for androidx.compose.foundation.BorderStroke under a plain name: a wrapper with the real stroke. */
public class BorderStroke {
    public final androidx.compose.foundation.BorderStroke real;

    public BorderStroke(androidx.compose.foundation.BorderStroke real) {
        this.real = real;
    }
}
