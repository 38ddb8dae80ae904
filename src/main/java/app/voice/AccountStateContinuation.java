/*
 * Continuation used while AuthClient.getAccountId suspends. invokeSuspend stores the result, sets
 * the top bit of label, and calls getAccountId again with itself to resume.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthClient state;

   public AccountStateContinuation(AuthClient state, ContinuationImpl completion) {
      super(completion);
      this.state = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.state.getAccountId(null, this);
   }
}
