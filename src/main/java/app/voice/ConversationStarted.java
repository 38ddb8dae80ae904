/*
 * Chat event announcing a conversation id, compared and hashed by that id alone.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationStarted implements ChatEvent {
   public final String conversationId;

   public ConversationStarted(String conversationId) {
      this.conversationId = conversationId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConversationStarted)) {
         return false;
      } else {
         ConversationStarted that = (ConversationStarted)other;
         return Intrinsics.areEqual(this.conversationId, that.conversationId);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the id's own hash, so the id must be non-null.
      return this.conversationId.hashCode();
   }

   @Override
   public final String toString() {
      return "ConversationStarted(conversationId=" + this.conversationId + ')';
   }
}
