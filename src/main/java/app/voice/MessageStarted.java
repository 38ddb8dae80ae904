/*
 * Chat event with no fields that marks the start of a message and is used through its single
 * INSTANCE. Any MessageStarted equals any other, and all share one fixed hash.
 */
package app.voice;

public final class MessageStarted implements ChatEvent {
   public static final MessageStarted INSTANCE = new MessageStarted();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof MessageStarted;
   }

   @Override
   public final int hashCode() {
      return -231055128;
   }

   @Override
   public final String toString() {
      return "MessageStarted";
   }
}
