/*
 * Chat event reporting an error with a message, a code string and whether a retry may help.
 * Equality covers all three fields.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent implements ChatEvent {
   public final String code;
   public final String message;
   public final boolean retryable;

   /**
    * The constructor takes message before code, while the fields declare code first.
    */
   public ErrorEvent(String message, String code, boolean retryable) {
      this.message = message;
      this.code = code;
      this.retryable = retryable;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ErrorEvent)) {
         return false;
      } else {
         ErrorEvent that = (ErrorEvent)other;
         if(!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else if(!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else {
            return this.retryable == that.retryable;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is (message*31 + code)*31 + the Boolean hash of retryable. message and code must
      // be non-null here.
      int result = (this.message.hashCode() * 31 + this.code.hashCode()) * 31;
      return Boolean.hashCode(this.retryable) + result;
   }

   @Override
   public final String toString() {
      return "Error(message=" + this.message + ", code=" + this.code + ", retryable=" + this.retryable + ')';
   }
}
