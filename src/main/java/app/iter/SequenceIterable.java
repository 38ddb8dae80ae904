/*
 * Wraps a CharSequence as an Iterable; each iterator() call builds a new b_2 over it.
 */
package app.iter;

import d4.b_2;

import java.util.Iterator;

import W3.a_2;

public final class SequenceIterable implements Iterable, a_2 {
   public final CharSequence source;

   public SequenceIterable(CharSequence source) {
      this.source = source;
   }

   public Iterator iterator() {
      return new b_2(source);
   }
}
