/*
 * Chat event carrying a chunk of reasoning text with an optional reasoning id.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ReasoningDelta implements ChatEvent {
   public final String delta;
   public final String reasoningId;

   public ReasoningDelta(String delta, String reasoningId) {
      this.delta = delta;
      this.reasoningId = reasoningId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReasoningDelta)) {
         return false;
      } else {
         ReasoningDelta that = (ReasoningDelta)other;
         if(!Intrinsics.areEqual(this.delta, that.delta)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reasoningId, that.reasoningId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is delta*31 plus the id's hash, or plus 0 for a null id. delta must be non-null.
      // toString prints the id under the label id.
      int result = this.delta.hashCode() * 31;
      String reasoningId = this.reasoningId;
      return result + (reasoningId == null ? 0 : reasoningId.hashCode());
   }

   @Override
   public final String toString() {
      return "ReasoningDelta(delta=" + this.delta + ", id=" + this.reasoningId + ')';
   }
}
