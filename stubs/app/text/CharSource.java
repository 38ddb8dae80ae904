package app.text;

/** Stand-in for the CharSequence a Kotlin char sequence iterates (CharSequence.asIterable's source) under the plain name app.text.CharSource. */
public interface CharSource extends CharSequence {
}
