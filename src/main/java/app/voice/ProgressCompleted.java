/*
 * Chat event that closes a progress item by id, with a final status and an optional parent id.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressCompleted implements ChatEvent {
   public final String progressId;
   public final String status;
   /**
    * parentId may be null and is the only field null-checked in hashCode; progressId and status
    * must be non-null.
    */
   public final String parentId;

   public ProgressCompleted(String progressId, String status, String parentId) {
      this.progressId = progressId;
      this.status = status;
      this.parentId = parentId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProgressCompleted)) {
         return false;
      } else {
         ProgressCompleted that = (ProgressCompleted)other;
         if(!Intrinsics.areEqual(this.progressId, that.progressId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.parentId, that.parentId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is (progressId*31 + status)*31 + parentId, with a null parent adding 0. Example:
      // equal ids and statuses with parents null and "p" give different hashes.
      int result = (this.progressId.hashCode() * 31 + this.status.hashCode()) * 31;
      String parentId = this.parentId;
      return result + (parentId == null ? 0 : parentId.hashCode());
   }

   @Override
   public final String toString() {
      return "ProgressCompleted(id=" + this.progressId + ", status=" + this.status + ", parentId=" + this.parentId + ')';
   }
}
