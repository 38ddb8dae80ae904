/*
 * Chat event carrying a progress item's text, with an optional parent id and name. Equality covers
 * all four fields.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdate implements ChatEvent {
   public final String name;
   public final String parentId;
   public final String progressId;
   public final String text;

   /**
    * The constructor order is progressId, text, parentId, name, while the fields are declared in a
    * different order, so arguments must follow the constructor.
    */
   public ProgressUpdate(String progressId, String text, String parentId, String name) {
      this.progressId = progressId;
      this.text = text;
      this.parentId = parentId;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProgressUpdate)) {
         return false;
      } else {
         ProgressUpdate that = (ProgressUpdate)other;
         if(!Intrinsics.areEqual(this.progressId, that.progressId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if(!Intrinsics.areEqual(this.parentId, that.parentId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, that.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is ((progressId*31 + text)*31 + parentId)*31 + name. parentId and name may be
      // null and then add 0; the other two fields must be non-null.
      int result = (this.progressId.hashCode() * 31 + this.text.hashCode()) * 31;
      String parentId = this.parentId;
      result = (result + (parentId == null ? 0 : parentId.hashCode())) * 31;
      String name = this.name;
      return result + (name != null ? name.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ProgressUpdate(id=" + this.progressId + ", text=" + this.text + ", parentId=" + this.parentId + ", name=" + this.name + ')';
   }
}
