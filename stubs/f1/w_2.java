package f1;

import android.text.Spannable;

/**
 * Stand-in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable under its short name.
 * The real class is package-private; this is the smallest replacement: a Spannable handing every
 * call to the one it wraps (span stand-ins u_2 are unwrapped to the real span).
 */
public final class w_2 implements Spannable {
    public final Spannable real;

    public w_2(Spannable real) {
        this.real = real;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        real.setSpan(what instanceof u_2 span ? span.real : what, start, end, flags);
    }

    @Override public void removeSpan(Object what) { real.removeSpan(what instanceof u_2 span ? span.real : what); }
    @Override public <T> T[] getSpans(int start, int end, Class<T> type) { return real.getSpans(start, end, type); }
    @Override public int getSpanStart(Object tag) { return real.getSpanStart(tag); }
    @Override public int getSpanEnd(Object tag) { return real.getSpanEnd(tag); }
    @Override public int getSpanFlags(Object tag) { return real.getSpanFlags(tag); }
    @Override public int nextSpanTransition(int start, int limit, Class type) { return real.nextSpanTransition(start, limit, type); }
    @Override public int length() { return real.length(); }
    @Override public char charAt(int index) { return real.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return real.subSequence(start, end); }
    @Override public String toString() { return real.toString(); }
}
