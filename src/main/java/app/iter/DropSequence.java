/*
 * Skips the first count elements of a source, iterating through DropIterator; the constructor
 * rejects a negative count.
 */
package app.iter;

import app.collections.DropIterator;

import app.iter.c_2;
import app.iter.g_2;

import java.util.Iterator;

public final class DropSequence implements g_2, c_2 {
   public final g_2 source;
   public final int count;

   public DropSequence(g_2 source, int count) {
      this.source = source;
      this.count = count;
      if (!(count < 0)) {
         return;
      }

      String message = "count must be non-negative, but was " + count + '.';
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * A count of 3 followed by a(4) gives one drop of 7 over source. If the sum overflows to a
    * negative value, a drop of n wraps this one instead.
    */
   public g_2 a(int n) {
      int total = this.count + n;
      return total < 0 ? new DropSequence(this, n) : new DropSequence(this.source, total);
   }

   public Iterator iterator() {
      return new DropIterator(this);
   }
}
