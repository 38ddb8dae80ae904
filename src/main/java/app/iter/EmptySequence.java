/*
 * Shared empty sequence: a(n) returns the single static EMPTY instance for any count, and
 * iterator() hands out u_2.d.
 */
package app.iter;

import H3.u_2;

import app.iter.c_2;
import app.iter.g_2;

import java.util.Iterator;

public final class EmptySequence implements g_2, c_2 {
   public static final EmptySequence EMPTY;

   static {
      EmptySequence instance = new EmptySequence();
      EMPTY = instance;
   }

   public g_2 a(int n) {
      return EMPTY;
   }

   public Iterator iterator() {
      return u_2.d;
   }
}
