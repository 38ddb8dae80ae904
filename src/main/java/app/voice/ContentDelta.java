/*
 * Chat event carrying one chunk of reply text, compared and hashed by the delta string alone.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDelta implements ChatEvent {
   public final String delta;

   public ContentDelta(String delta) {
      this.delta = delta;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContentDelta)) {
         return false;
      } else {
         ContentDelta that = (ContentDelta)other;
         return Intrinsics.areEqual(this.delta, that.delta);
      }
   }

   @Override
   public final int hashCode() {
      // delta must be non-null because hashCode calls it directly.
      return this.delta.hashCode();
   }

   @Override
   public final String toString() {
      return "ContentDelta(delta=" + this.delta + ')';
   }
}
