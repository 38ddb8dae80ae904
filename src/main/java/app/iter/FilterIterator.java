/*
 * Iterates the results of a MappedSequence and yields only the non-null ones, skipping each
 * element for which NullCheckFunction.IS_NULL returns true. Both hasNext and next look ahead
 * lazily through advance. The element found is cached in nextValue, and state records whether a
 * look-ahead is pending, ready or exhausted.
 */
package app.iter;

import app.collections.FilteredSequence;

import W3.a_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, a_2 {
   public final FilteredSequence predicateSource;
   public final Iterator iterator;
   public Object nextValue;
   // -1: not computed yet, 0: exhausted, 1: nextValue holds the next element
   public int state;

   public FilterIterator(FilteredSequence predicateSource) {
      this.predicateSource = predicateSource;
      // The FilteredSequence's source must be a MappedSequence, or this cast throws
      // ClassCastException.
      MappedSequence sequence = (MappedSequence) predicateSource.source;
      this.iterator = new MappedIterator(sequence);
      this.state = -1;
   }

   public final void advance() {
      while(this.iterator.hasNext()) {
         Object element = this.iterator.next();
         if(!(Boolean)NullCheckFunction.IS_NULL.invoke(element)) {
            this.nextValue = element;
            this.state = 1;
            return;
         }
      }

      this.state = 0;
   }

   public boolean hasNext() {
      if(this.state == -1) {
         this.advance();
      }

      return this.state == 1;
   }

   public Object next() {
      if(this.state == -1) {
         this.advance();
      }

      if(this.state == 0) {
         throw new NoSuchElementException();
      } else {
         Object value = this.nextValue;
         // Resetting state to -1 makes the following hasNext or next look ahead again. For
         // example, over [a, null, b] the second look-ahead skips null and caches b.
         this.nextValue = null;
         this.state = -1;
         return value;
      }
   }

   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
