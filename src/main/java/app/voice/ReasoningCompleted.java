/*
 * Chat event that closes a reasoning block, with an optional reasoning id and a status.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ReasoningCompleted implements ChatEvent {
   public final String reasoningId;
   public final String status;

   public ReasoningCompleted(String reasoningId, String status) {
      this.reasoningId = reasoningId;
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReasoningCompleted)) {
         return false;
      } else {
         ReasoningCompleted that = (ReasoningCompleted)other;
         if(!Intrinsics.areEqual(this.reasoningId, that.reasoningId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.status, that.status);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null reasoningId adds 0 before the *31, and status is hashed directly, so it must be
      // non-null. Example: with a null id the hash is just status.hashCode().
      String reasoningId = this.reasoningId;
      int result = (reasoningId == null ? 0 : reasoningId.hashCode()) * 31;
      return this.status.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "ReasoningCompleted(id=" + this.reasoningId + ", status=" + this.status + ')';
   }
}
