/*
 * Yields the parent's function applied to each element of the parent's operand sequence, with one
 * call per next(). This is the transformed kind, where operand holds the source sequence.
 */
package app.iter;

import kotlin.jvm.functions.Function1;

import app.iter.g_2;

import W3.a_2;

import java.util.Iterator;

public final class MappedIterator implements Iterator, a_2 {
   public final MappedSequence parent;
   public final Iterator inner;

   public MappedIterator(MappedSequence parent) {
      this.parent = parent;
      this.inner = ((g_2)parent.operand).iterator();
   }

   public boolean hasNext() {
      return this.inner.hasNext();
   }

   public Object next() {
      return ((Function1)this.parent.function).invoke(this.inner.next());
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
