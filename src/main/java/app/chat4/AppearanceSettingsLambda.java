/*
 * Two composable bodies picked by index. Index 0 draws a column with one selectable row per
 * ThemeMode entry, marks the row equal to the mode in first, and builds a SelectCallback for each
 * row from the callback in second, the mode and the holder in third. Any other index draws a
 * full-screen image preview: scale and offset are remembered holders, a gesture handler is built
 * from both, and the image is drawn with the current values. A bar laid over the image shows the
 * image name between buttons bound to the actions in second and third.
 */
package app.chat4;


import app.chat2.ChatUiHelpers;
import app.model.PreviewImage;
import app.theme.Dimens;
import theme.ThemeMode;

public final class AppearanceSettingsLambda implements U3.e_2 {
   // Selects which composable body this instance runs.
   public final int index;
   /**
    * The currently selected ThemeMode for index 0, or the PreviewImage to show for any other
    * index.
    */
   public final Object first;
   /**
    * The selection callback for index 0, or the leading bar button's action for any other index.
    */
   public final kotlin.Function second;
   /**
    * The state holder passed to each SelectCallback for index 0, or the trailing bar button's
    * action for any other index.
    */
   public final Object third;

   public AppearanceSettingsLambda(Object first, kotlin.Function second, Object third, int index) {
      this.index = index;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object j(Object arg, Object changed) {
      switch(this.index) {
      case 0: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            U.n_2 modifier = U.n_2.d;
            U.q_2 choicesModifier = z0.k_2.a(A1.A_2.T(androidx.compose.ui.platform.a_2.a(modifier, "appearance_choices"), A1.A_2.K(composer)), false, w.a_2.e);
            s.v_2 columnPolicy = s.u_2.a(s.m_2.c, U.b_2.p, composer, 0);
            int keyHash = composer.P;
            I.n0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, choicesModifier);
            s0.i_2 constructor = s0.j_2.b;
            composer.Y();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.h0();
            }

            I.d_2.S(composer, s0.j_2.f, columnPolicy);
            I.d_2.S(composer, s0.j_2.e, locals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
               h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
            }

            I.d_2.S(composer, s0.j_2.d, materialized);
            // The group around the loop is closed by the composer.p(false) that follows it.
            composer.U(1882412000);

            for (ThemeMode mode : (Iterable<ThemeMode>)ThemeMode.ENTRIES) {
               // Ordinal 0 maps to "Use device setting", 1 to "Light" and 2 to "Dark"; any entry
               // with an ordinal of 3 or more throws G2.b_2, so a new ThemeMode needs a label
               // here.
               int ordinal = mode.ordinal();
               String label;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new G2.b_2();
                     }

                     label = "Dark";
                  } else {
                     label = "Light";
                  }
               } else {
                  label = "Use device setting";
               }

               U.q_2 rowModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), Dimens.minRowHeight, 0.0F, 2);
               ThemeMode selectedMode = (ThemeMode)this.first;
               // Enum constants are compared by identity, and the same test also drives the
               // indicator in the row.
               boolean selected = selectedMode == mode;
               z0.g_2 role = new z0.g_2(3);
               composer.U(1785386823);
               U3.c_2 onSelect = (U3.c_2)this.second;
               // Only onSelect and mode are compared, so the holder in third is captured only when
               // the instance is built.
               boolean invalid = composer.f(onSelect) | composer.f(mode);
               Object remembered = composer.K();
               if (invalid || remembered == I.l_2.a) {
                  remembered = new SelectCallback(onSelect, mode, (I.c0_2)this.third, 4);
                  composer.e0(remembered);
               }

               U3.a_2 onClick = (U3.a_2)remembered;
               composer.p(false);
               U.q_2 selectableModifier = androidx.compose.foundation.layout.a_2.k(U.a_2.b(rowModifier, new w.b_2(selected, true, role, onClick)), 0.0F, 6, 1);
               U.h_2 centerVertically = U.b_2.n;
               s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 48);
               int rowKeyHash = composer.P;
               I.n0_2 rowLocals = composer.m();
               U.q_2 rowMaterialized = U.a_2.d(composer, selectableModifier);
               s0.i_2 rowConstructor = s0.j_2.b;
               composer.Y();
               if (composer.O) {
                  composer.l(rowConstructor);
               } else {
                  composer.h0();
               }

               I.d_2.S(composer, s0.j_2.f, rowPolicy);
               I.d_2.S(composer, s0.j_2.e, rowLocals);
               s0.h_2 setRowKeyHash = s0.j_2.g;
               if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                  h2.c_2.m(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
               }

               I.d_2.S(composer, s0.j_2.d, rowMaterialized);
               F.G2_2.a(selectedMode == mode, null, false, null, null, composer, 48);
               F.G3_2.b(label, androidx.compose.foundation.layout.a_2.l(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
               // Closes this row's node on every iteration, so the rows end up as siblings inside
               // the column.
               composer.p(true);
            }

            composer.p(false);
            // composer.p(false) closes the loop group, then composer.p(true) closes the column
            // node.
            composer.p(true);
         }
         return G3.p_2.a;
      }
      default: {
         I.p_2 composer = (I.p_2)arg;
         int skipBits = ((Number)changed).intValue() & 3;
         G3.p_2 unit = G3.p_2.a;
         if (skipBits == 2 && composer.B()) {
            composer.O();
         } else {
            composer.U(1915141553);
            Object rememberedScale = composer.K();
            I.W_2 empty = I.l_2.a;
            I.W_2 policy = I.W_2.i;
            if (rememberedScale == empty) {
               // The scale starts at 1.0F and is stored once with composer.e0, so it keeps its
               // value across recompositions.
               rememberedScale = I.d_2.K(1.0F, policy);
               composer.e0(rememberedScale);
            }

            I.c0_2 scale = (I.c0_2)rememberedScale;
            Object rememberedOffset = B.p_2.c(composer, false, 1915143290);
            if (rememberedOffset == empty) {
               // The offset starts at a0.c_2(0L) under the same policy as the scale.
               rememberedOffset = I.d_2.K(new a0.c_2(0L), policy);
               composer.e0(rememberedOffset);
            }

            I.c0_2 offset = (I.c0_2)rememberedOffset;
            composer.p(false);
            U.n_2 modifier = U.n_2.d;
            U.q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            U.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillElement, b0.t_2.b(0.94F, b0.t_2.b), b0.J_2.a);
            composer.U(1915149995);
            Object rememberedGesture = composer.K();
            if (rememberedGesture == empty) {
               // The gesture handler is built once with both holders and null, so later changes to
               // their values do not recreate it.
               rememberedGesture = new StateCollector(scale, offset, null);
               composer.e0(rememberedGesture);
            }

            kotlin.jvm.functions.Function2 gestureHandler = (kotlin.jvm.functions.Function2)rememberedGesture;
            composer.p(false);
            // The gesture handler sits on the background modifier, so input anywhere in the box
            // reaches it.
            U.q_2 gestureModifier = m0.x_2.a(backgroundModifier, unit, gestureHandler);
            q0.H_2 boxPolicy = s.r_2.e(U.b_2.h, false);
            int keyHash = composer.P;
            I.n0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, gestureModifier);
            s0.i_2 constructor = s0.j_2.b;
            composer.Y();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.h0();
            }

            s0.h_2 setPolicy = s0.j_2.f;
            I.d_2.S(composer, setPolicy, boxPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.S(composer, setLocals, locals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
               h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
            }

            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.S(composer, setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Image is scaled and moved by the current zoom state.
            U.q_2 imageModifier = androidx.compose.ui.graphics.a_2.b(fillElement, ((Number)scale.getValue()).floatValue(), ((Number)scale.getValue()).floatValue(), 0.0F, a0.c_2.e(((a0.c_2)offset.getValue()).a), a0.c_2.f(((a0.c_2)offset.getValue()).a), 0.0F, null, false, 131044);
            PreviewImage image = (PreviewImage)this.first;
            ChatUiHelpers.imagePreview(image, imageModifier, composer, 0);
            // The bar is placed inside the box through boxScope.a with U.b_2.e, spans the full
            // width and is padded by 8 and 6.
            U.q_2 barModifier = androidx.compose.foundation.layout.a_2.j(U.a_2.b(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifier, U.b_2.e), 1.0F), new s.M_2(3, 6)), 8, 6);
            U.h_2 centerVertically = U.b_2.n;
            s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            I.n0_2 rowLocals = composer.m();
            U.q_2 rowMaterialized = U.a_2.d(composer, barModifier);
            composer.Y();
            // The row reuses the box's constructor and setter objects, because both nodes are
            // built the same way.
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.h0();
            }

            I.d_2.S(composer, setPolicy, rowPolicy);
            I.d_2.S(composer, setLocals, rowLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
               h2.c_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            I.d_2.S(composer, setModifier, rowMaterialized);
            Q.a_2 leadingContent = ListSectionLabels.leadingIconContent;
            // The leading button runs the action in second.
            F.m1_2.f((U3.a_2)this.second, null, false, null, null, leadingContent, composer, 196608, 30);
            U.q_2 titleModifier = androidx.compose.foundation.layout.a_2.k(s.i0_2.a(), 4, 0.0F, 2);
            long titleColor = b0.t_2.c;
            B0.L_2 titleStyle = ((F.J3_2)composer.k(F.K3_2.a)).i;
            // image.name is drawn as the title between the two buttons, in colour b0.t_2.c with
            // typography field i.
            F.G3_2.b(image.name, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120, 55288);
            Q.a_2 trailingContent = ListSectionLabels.trailingIconContent;
            // The trailing button runs the action in third.
            F.m1_2.f((U3.a_2)this.third, null, false, null, null, trailingContent, composer, 196608, 30);
            composer.p(true);
            // The first composer.p(true) closes the bar row and the second closes the box, the
            // reverse of the order in which they were opened.
            composer.p(true);
         }
         return unit;
      }
      }
   }
}
