/*
 * Chat event pairing an intent id with its text; two events are equal only when both fields match.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class IntentEvent implements ChatEvent {
   public final String intentId;
   public final String text;

   public IntentEvent(String intentId, String text) {
      this.intentId = intentId;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IntentEvent)) {
         return false;
      } else {
         IntentEvent that = (IntentEvent)other;
         if(!Intrinsics.areEqual(this.intentId, that.intentId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, that.text);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is intentId*31 + text, and both must be non-null. toString labels the id as id.
      int result = this.intentId.hashCode() * 31;
      return this.text.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Intent(id=" + this.intentId + ", text=" + this.text + ')';
   }
}
