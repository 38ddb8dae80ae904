/*
 * Holds a content value and a kind so one function object can draw three variants: kind 0 passes
 * ChatComposer.headerLambda, kind 1 passes ChatComposer.footerLambda, and any other kind passes
 * ChatLambdas.bodyTextLambda. In each case the chosen lambda goes to F.m1_2.j together with the
 * stored content and the composer.
 */
package app.chat4;

public final class IconSlotContent implements U3.e_2 {
   public final U3.a_2 $content;
   /**
    * Chosen once at construction and used only to pick the branch in j; every value except 0 and 1
    * falls to the default branch.
    */
   public final int kind;

   public IconSlotContent(U3.a_2 content, int kind) {
      this.kind = kind;
      this.$content = content;
   }

   /**
    * Every branch returns G3.p_2.a, whether it skipped or called F.m1_2.j, so the result never
    * depends on kind.
    */
   @Override
   public final Object j(Object composerArg, Object changed) {
      // Each case skips when nothing changed and the composer allows skipping
      switch (this.kind) {
         case 0: {
            I.p_2 composer = (I.p_2) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.O();
            } else {
               Q.a_2 header = ChatComposer.headerLambda;
               F.m1_2.j(this.$content, null, false, null, null, null, null, null, null, header, composer, 805306368, 510);
            }

            return G3.p_2.a;
         }
         case 1: {
            I.p_2 composer = (I.p_2) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.O();
            } else {
               Q.a_2 footer = ChatComposer.footerLambda;
               F.m1_2.j(this.$content, null, false, null, null, null, null, null, null, footer, composer, 805306368, 510);
            }

            return G3.p_2.a;
         }
         default: {
            I.p_2 composer = (I.p_2) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.O();
            } else {
               Q.a_2 bodyText = ChatLambdas.bodyTextLambda;
               F.m1_2.j(this.$content, null, false, null, null, null, null, null, null, bodyText, composer, 805306368, 510);
            }

            return G3.p_2.a;
         }
      }
   }
}
