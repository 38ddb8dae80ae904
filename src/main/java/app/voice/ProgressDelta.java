/*
 * Chat event carrying a text chunk for a progress item, identified by its progress id and an
 * optional parent id.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDelta implements ChatEvent {
   public final String delta;
   public final String progressId;
   public final String parentId;

   /**
    * The constructor order is progressId, delta, parentId, which differs from the field
    * declaration order.
    */
   public ProgressDelta(String progressId, String delta, String parentId) {
      this.progressId = progressId;
      this.delta = delta;
      this.parentId = parentId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProgressDelta)) {
         return false;
      } else {
         ProgressDelta that = (ProgressDelta)other;
         if(!Intrinsics.areEqual(this.progressId, that.progressId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.delta, that.delta)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.parentId, that.parentId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds in progressId, then delta, then adds parentId's hash, or 0 when the parent
      // is null. The first two fields must be non-null.
      int result = (this.progressId.hashCode() * 31 + this.delta.hashCode()) * 31;
      String parentId = this.parentId;
      return result + (parentId == null ? 0 : parentId.hashCode());
   }

   @Override
   public final String toString() {
      return "ProgressDelta(id=" + this.progressId + ", delta=" + this.delta + ", parentId=" + this.parentId + ')';
   }
}
