/*
 * Chat event describing a file the reply produced: a reference, file name, MIME type, size in
 * bytes, and view and download URLs, with equality over all six fields.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class GeneratedFile implements ChatEvent {
   /**
    * byteSize is a primitive long, so it is always present and is compared with != rather than
    * areEqual.
    */
   public final long byteSize;
   public final String downloadUrl;
   public final String filename;
   public final String mimeType;
   public final String reference;
   public final String viewUrl;

   public GeneratedFile(String reference, String filename, String mimeType, long byteSize, String viewUrl, String downloadUrl) {
      this.reference = reference;
      this.filename = filename;
      this.mimeType = mimeType;
      this.byteSize = byteSize;
      this.viewUrl = viewUrl;
      this.downloadUrl = downloadUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GeneratedFile)) {
         return false;
      } else {
         GeneratedFile that = (GeneratedFile)other;
         if(!Intrinsics.areEqual(this.reference, that.reference)) {
            return false;
         } else if(!Intrinsics.areEqual(this.filename, that.filename)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
         } else if(this.byteSize != that.byteSize) {
            return false;
         } else if(!Intrinsics.areEqual(this.viewUrl, that.viewUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.downloadUrl, that.downloadUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every string field is hashed without a null check, so all five must be non-null. The size
      // goes through Long.hashCode, which XORs its high 32 bits with its low 32 bits.
      int result = this.reference.hashCode() * 31;
      result = (result + this.filename.hashCode()) * 31;
      result = (result + this.mimeType.hashCode()) * 31;
      result = (result + Long.hashCode(this.byteSize)) * 31;
      result = (result + this.viewUrl.hashCode()) * 31;
      return this.downloadUrl.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "GeneratedFile(reference=" + this.reference + ", filename=" + this.filename + ", mimeType=" + this.mimeType + ", byteSize=" + this.byteSize + ", viewUrl=" + this.viewUrl + ", downloadUrl=" + this.downloadUrl + ')';
   }
}
