/*
 * Chat event describing a change to one file: id, path, content, status, a truncated flag, and
 * optional additions and deletions counts. equals compares all seven fields and stops at the first
 * mismatch.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class CodeChange implements ChatEvent {
   public final String content;
   /**
    * The counts are boxed Integers and may be null. A null count is not equal to 0 in equals, but
    * both add 0 to hashCode.
    */
   public final Integer deletions;
   public final String id;
   public final String path;
   public final String status;
   public final boolean truncated;
   public final Integer additions;

   public CodeChange(String id, String path, String content, String status, boolean truncated, Integer additions, Integer deletions) {
      this.id = id;
      this.path = path;
      this.content = content;
      this.status = status;
      this.truncated = truncated;
      this.additions = additions;
      this.deletions = deletions;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CodeChange)) {
         return false;
      } else {
         CodeChange that = (CodeChange)other;
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.path, that.path)) {
            return false;
         } else if(!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if(!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if(this.truncated != that.truncated) {
            return false;
         } else if(!Intrinsics.areEqual(this.additions, that.additions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deletions, that.deletions);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The four string fields are hashed without null checks, so they must be non-null. Only the
      // two counts are null-checked.
      int result = this.id.hashCode() * 31;
      result = (result + this.path.hashCode()) * 31;
      result = (result + this.content.hashCode()) * 31;
      result = (result + this.status.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.truncated)) * 31;
      Integer additions = this.additions;
      result = (result + (additions == null ? 0 : additions.hashCode())) * 31;
      Integer deletions = this.deletions;
      return result + (deletions != null ? deletions.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "CodeChange(id=" + this.id + ", path=" + this.path + ", content=" + this.content + ", status=" + this.status + ", truncated=" + this.truncated + ", additions=" + this.additions + ", deletions=" + this.deletions + ')';
   }
}
