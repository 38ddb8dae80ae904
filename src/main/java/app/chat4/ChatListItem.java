/*
 * Renders one clickable list entry and uses kind to choose between two fixed sets of title,
 * subtitle and icon from ListSectionLabels. Kind 0 uses the first set and builds its click action
 * as FlagSetter mode 3. Any other kind uses the secondary set and mode 4, built from the same two
 * state holders. Each invoke either calls composer.O() when the skip test passes, or fetches a
 * remembered click action, wraps U.n_2.d with it and passes the result to F.W0_2.a.
 */
package app.chat4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListItem implements Function3 {

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    switch (this.kind) {
      case 0: {
        t.c_2 thisItem = (t.c_2) o;
        I.p_2 composer = (I.p_2) o1;
        int intValue = ((Number) o2).intValue();
        // Throws when the receiver scope is null, before anything is drawn.
        Intrinsics.checkNotNullParameter(thisItem, "$this$item");
        // Skip test: with flags 0x10, 0x10 & 0x11 is 0x10, so if composer.B() also returns true
        // the item calls O() and draws nothing; flags 0x11 give 0x11 and always draw.
        if ((intValue & 0x11) == 0x10 && composer.B()) {
          composer.O();
        } else {
          U.n_2 modifier = U.n_2.d;
          composer.U(-1047889126);
          Object remembered = composer.K();
          // K() returns the stored slot value, and only the I.l_2.a marker causes a new FlagSetter
          // to be made and stored with e0. No key is checked, so later calls keep the FlagSetter
          // built from the first onClick and onLongClick.
          if (remembered == I.l_2.a) {
            remembered = new FlagSetter(onClick, onLongClick, 3);
            composer.e0(remembered);
          }
          Function0 clickAction = (Function0) remembered;
          composer.p(false);
          U.q_2 mod = androidx.compose.foundation.a_2.e(modifier, false, null, null, clickAction, 7);
          F.W0_2.a(ListSectionLabels.firstTitle, mod, null, ListSectionLabels.firstSubtitle,
              ListSectionLabels.firstIcon, null, null, 0.0F, 0.0F, composer, 27654);
        }
        return Unit.INSTANCE;
      }
      // Same steps as kind 0, but with its own U key, FlagSetter mode 4 and the secondary labels.
      default: {
        t.c_2 thisItem2 = (t.c_2) o;
        I.p_2 composer2 = (I.p_2) o1;
        int intValue2 = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(thisItem2, "$this$item");
        if ((intValue2 & 0x11) == 0x10 && composer2.B()) {
          composer2.O();
        } else {
          U.n_2 modifier2 = U.n_2.d;
          composer2.U(-1047899629);
          Object remembered2 = composer2.K();
          if (remembered2 == I.l_2.a) {
            remembered2 = new FlagSetter(onClick, onLongClick, 4);
            composer2.e0(remembered2);
          }
          Function0 clickAction2 = (Function0) remembered2;
          composer2.p(false);
          U.q_2 mod2 = androidx.compose.foundation.a_2.e(modifier2, false, null, null, clickAction2, 7);
          F.W0_2.a(ListSectionLabels.secondaryTitle, mod2, null, ListSectionLabels.secondarySubtitle,
              ListSectionLabels.secondaryIcon, null, null, 0.0F, 0.0F, composer2, 27654);
        }
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final I.c0_2 onClick;
  public final I.c0_2 onLongClick;

  public ChatListItem(I.c0_2 onClick, I.c0_2 onLongClick, int kind) {
    this.kind = kind;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
  }
}
