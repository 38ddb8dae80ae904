/*
 * Chat event for a finished reply, holding the final content, optional reasoning text and an ok
 * flag, with value equality over all three.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

public final class ChatCompleted implements ChatEvent {
   public final String content;
   public final boolean ok;
   public final String reasoning;

   public ChatCompleted(String content, String reasoning, boolean ok) {
      this.content = content;
      this.reasoning = reasoning;
      this.ok = ok;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChatCompleted)) {
         return false;
      } else {
         ChatCompleted that = (ChatCompleted)other;
         if(!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if(!Intrinsics.areEqual(this.reasoning, that.reasoning)) {
            return false;
         } else {
            return this.ok == that.ok;
         }
      }
   }

   @Override
   public final int hashCode() {
      String content = this.content;
      // Null content or reasoning hashes as 0. The hash is (content*31 + reasoning)*31 + ok, so an
      // event with neither text field hashes by ok alone.
      int result = (content == null ? 0 : content.hashCode()) * 31;
      String reasoning = this.reasoning;
      result = (result + (reasoning != null ? reasoning.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.ok) + result;
   }

   @Override
   public final String toString() {
      return "Completed(content=" + this.content + ", reasoning=" + this.reasoning + ", ok=" + this.ok + ')';
   }
}
