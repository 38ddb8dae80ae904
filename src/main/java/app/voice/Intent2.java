package app.voice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event pairing an intent id with its text. toString prints "Intent", not the class name.
 */
public final class Intent2 implements ChatEvent {
   public final String intentId;
   public final String text;

   public Intent2(String intentId, String text) {
      this.intentId = intentId;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Intent2)) {
         return false;
      } else {
         Intent2 that = (Intent2)other;
         if(!Intrinsics.areEqual(this.intentId, that.intentId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, that.text);
         }
      }
   }

   @Override
   public final int hashCode() {
      // intentId and text must both be non-null or hashCode throws.
      int result = this.intentId.hashCode() * 31;
      return this.text.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Intent(id=" + this.intentId + ", text=" + this.text + ')';
   }
}
