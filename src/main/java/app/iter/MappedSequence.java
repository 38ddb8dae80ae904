/*
 * Describes a lazy sequence of one of two kinds that share the same two fields. In kind 1,
 * function holds the transform and operand holds the source. In kind 0, function holds the
 * initial-value getter and operand holds the next function. iterator() picks NullaryIterator for
 * kind 0 and MappedIterator otherwise.
 */
package app.iter;

import kotlin.jvm.functions.Function1;
import app.functions.NullaryAction;
import app.generators.NullaryIterator;
import app.runtime.LambdaBase;

import app.iter.g_2;

import java.util.Iterator;

public final class MappedSequence implements g_2 {
   // 0: generated from an initial value and a next function, 1: transformed source sequence
   public final int kind;
   public final LambdaBase function;
   public final Object operand;

   public MappedSequence(g_2 sequence, Function1 callbacks) {
      this.kind = 1;
      this.operand = sequence;
      this.function = (LambdaBase) callbacks;
   }

   public MappedSequence(NullaryAction getInitialValue, Function1 nextFunction) {
      this.kind = 0;
      this.function = (LambdaBase) getInitialValue;
      this.operand = nextFunction;
   }

   public Iterator iterator() {
      switch(this.kind) {
      case 0:
         return new NullaryIterator(this);
      default:
         return new MappedIterator(this);
      }
   }
}
