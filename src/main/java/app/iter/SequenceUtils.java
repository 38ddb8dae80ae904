/*
 * Static helpers that build MappedSequence and FilteredSequence chains and read them out.
 */
package app.iter;

import app.collections.AttachmentState;
import app.collections.FilteredSequence;
import app.common.ConstantSequence;
import kotlin.jvm.functions.Function1;
import app.net.ChatUtilsKt;

import app.iter.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {
   /**
    * Walks the sequence through FilterIterator, which never yields null, so a null return means no
    * non-null element exists.
    */
   public static Object firstOrNull(FilteredSequence filteredSequence) {
      Iterator iterator = new FilterIterator(filteredSequence);
      return !iterator.hasNext() ? null : iterator.next();
   }

   public static g_2 sequenceOfNullable(Object value, Function1 transform) {
      // A null value yields the shared EmptySequence without calling transform. Otherwise
      // transform is applied lazily over ConstantSequence(23, value).
      return value == null ? EmptySequence.EMPTY : new MappedSequence(new ConstantSequence(23, value), transform);
   }

   public static FilteredSequence transformed(g_2 sequence, Function1 transform) {
      return new FilteredSequence(1, new MappedSequence(sequence, transform));
   }

   /**
    * Returns AttachmentState.EMPTY when there are no elements and singletonListOf when there is
    * exactly one. Only two or more elements allocate an ArrayList.
    */
   public static List toList(g_2 sequence) {
      Iterator iterator = sequence.iterator();
      if (!iterator.hasNext()) {
         return AttachmentState.EMPTY;
      } else {
         Object first = iterator.next();
         if (!iterator.hasNext()) {
            return ChatUtilsKt.singletonListOf(first);
         } else {
            ArrayList list = new ArrayList();
            list.add(first);
            while (iterator.hasNext()) {
               list.add(iterator.next());
            }
            return list;
         }
      }
   }
}
