/*
 * Chat event that opens a reasoning block, keyed by an optional reasoning id.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ReasoningStarted implements ChatEvent {
   public final String reasoningId;

   public ReasoningStarted(String reasoningId) {
      this.reasoningId = reasoningId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReasoningStarted)) {
         return false;
      } else {
         ReasoningStarted that = (ReasoningStarted)other;
         return Intrinsics.areEqual(this.reasoningId, that.reasoningId);
      }
   }

   @Override
   public final int hashCode() {
      // A null id hashes to 0, and areEqual treats two nulls as equal, so all started events
      // without an id are equal and share that hash.
      String reasoningId = this.reasoningId;
      int result;
      if(reasoningId != null) {
         result = reasoningId.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final String toString() {
      return "ReasoningStarted(id=" + this.reasoningId + ')';
   }
}
