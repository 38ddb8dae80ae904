/*
 * Implements a two-argument callback whose body is picked by index, drawing one of ten chat-agent
 * UI pieces: an action button, the account header, two remembered-click buttons, generated files
 * followed by markdown, a title and body pair, collapsible text, a tool step's output, a status
 * row for the active step, and a button whose enabled flag comes from a state holder. Each body
 * takes the composer as arg and an int in changed, and returns G3.p_2.a. The fields first and
 * second are cast to whatever type the chosen case expects, so the index and the two objects must
 * be paired correctly or a ClassCastException follows. Every layout case repeats one sequence:
 * build a policy, read composer.P and composer.m(), open a node, write policy, locals, key hash
 * and modifier, emit children, then close with composer.p(true).
 */
package app.chat4;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.chat2.ChatUiHelpers;
import app.voice.VoiceTask;
import app.sync.GeneratedFileEntity;
import app.theme.Dimens;

public final class AgentContentLambda implements U3.e_2 {
   // Selects which composable body this instance runs.
   public final int index;
   /**
    * Per-case input: the click action (0 and default), a Context (1), the scope (2), a List of
    * GeneratedFileEntity (3), a U3.c_2 callback (4), the body text (5), the expanded-state holder
    * (6), a ToolStep (7), or an ArrayList of ToolStep (8).
    */
   public final Object first;
   /**
    * Per-case input: the label String (0), a holder of ChatUiState (1), an F.A0_2 (2), markdown
    * text (3), an I.c0_2 (4), the title (5), the text (6), a holder of a String (7), an AgentPhase
    * (8), or the holder tested by I1.f_2.d (default).
    */
   public final Object second;

   public AgentContentLambda(int index, Object first, Object second) {
      this.index = index;
      this.first = first;
      this.second = second;
   }

   /**
    * Stores the same fields with the arguments in another order, so a String can be passed for
    * second ahead of first; index still picks the case.
    */
   public AgentContentLambda(String second, Object first, int index) {
      this.index = index;
      this.second = second;
      this.first = first;
   }

   @Override
   public final Object j(Object arg, Object changed) {
      switch(this.index) {
      case 0: {
         I.p_2 composer = (I.p_2)arg;
         // Skip check: for changed = 6, 6 & 3 = 2, so if composer.B() also returns true the body
         // is left out and only composer.O() runs; for changed = 5, 5 & 3 = 1, and the body is
         // always emitted.
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            // The String in second becomes the button's label content, and the action in first is
            // its click handler.
            Q.a_2 content = Q.f_2.b(-472363365, new ActionButtonContent((String)this.second, 0), composer);
            F.m1_2.j((U3.a_2)this.first, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
         }
         return G3.p_2.a;
      }
      case 1: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            U.n_2 modifier = U.n_2.d;
            s.v_2 columnPolicy = s.u_2.a(s.m_2.c, U.b_2.p, composer, 0);
            int keyHash = composer.P;
            I.n0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, modifier);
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
            // The key hash is written when the node is first inserted (composer.O is true) or when
            // the value from composer.K() no longer equals composer.P.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
               h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
            }

            I.d_2.S(composer, s0.j_2.d, materialized);
            // The account name is read from private preferences every time this body runs; if the
            // key is absent the header shows the sign-in prompt instead.
            String accountName = ((Context)this.first).getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-name", null);
            F.G3_2.b(accountName == null ? "Log in or sign up" : accountName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            String subtitle = ((ChatUiState)((I.c0_2)this.second).getValue()).accountSyncStatus;
            // This group is closed by the composer.p(false) below whether or not the subtitle is
            // drawn, and the composer.p(true) after it closes the column.
            composer.U(765478604);
            // The subtitle line appears only when accountSyncStatus is non-null.
            if (subtitle != null) {
               F.G3_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((F.J3_2)composer.k(F.K3_2.a)).o, composer, 0, 3120, 55294);
            }

            composer.p(false);
            composer.p(true);
         }
         return G3.p_2.a;
      }
      case 2: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            composer.U(1784506858);
            e4.v_2 scope = (e4.v_2)this.first;
            boolean scopeChanged = composer.h(scope);
            F.A0_2 state = (F.A0_2)this.second;
            // Bitwise | instead of || makes both composer.h and composer.f run on every pass.
            boolean invalid = scopeChanged | composer.f(state);
            Object remembered = composer.K();
            // A new VoiceTask of kind 3 is built only if scope or state changed or composer.K()
            // returned I.l_2.a; otherwise the stored instance is reused as the click action.
            if (invalid || remembered == I.l_2.a) {
               remembered = new VoiceTask(3, scope, state);
               composer.e0(remembered);
            }

            U3.a_2 onClick = (U3.a_2)remembered;
            composer.p(false);
            F.m1_2.f(onClick, null, false, null, null, ListSectionLabels.iconButtonContent, composer, 196608, 30);
         }
         return G3.p_2.a;
      }
      case 3: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            U.n_2 modifier = U.n_2.d;
            U.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 16, 11);
            s.v_2 columnPolicy = s.u_2.a(s.m_2.c, U.b_2.p, composer, 0);
            int keyHash = composer.P;
            I.n0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, paddedModifier);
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
            composer.U(-142978538);
            // Each generated file gets one item, in list order, before the markdown; an empty list
            // draws only the markdown.
            Iterator iterator = ((List)this.first).iterator();

            while(iterator.hasNext()) {
               ChatUiHelpers.generatedFileItem((GeneratedFileEntity)iterator.next(), composer, 0);
            }

            composer.p(false);
            U.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // The markdown text in second is drawn at full width below the file items.
            MarkdownRenderer.render((String)this.second, fillWidth, 0L, 0L, false, composer, 48, 28);
            composer.p(true);
         }
         return G3.p_2.a;
      }
      case 4: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            composer.U(-1048442685);
            U3.c_2 callback = (U3.c_2)this.first;
            boolean callbackChanged = composer.f(callback);
            I.c0_2 state = (I.c0_2)this.second;
            boolean invalid = callbackChanged | composer.f(state);
            Object remembered = composer.K();
            if (invalid || remembered == I.l_2.a) {
               // Same reuse rule as the voice button, but with kind 8 and keyed on the callback
               // and the state holder.
               remembered = new VoiceTask(8, callback, state);
               composer.e0(remembered);
            }

            U3.a_2 onClick = (U3.a_2)remembered;
            composer.p(false);
            F.m1_2.j(onClick, null, false, null, null, null, null, null, null, ListSectionLabels.textButtonContent, composer, 805306368, 510);
         }
         return G3.p_2.a;
      }
      case 5: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            U.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(U.n_2.d, Dimens.screenPaddingHorizontal, Dimens.screenPaddingVertical);
            s.v_2 columnPolicy = s.u_2.a(s.m_2.c, U.b_2.p, composer, 0);
            int keyHash = composer.P;
            I.n0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, paddedModifier);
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
            I.W0_2 typographyLocal = F.K3_2.a;
            // The title uses typography field i and the body field k, both read from the same
            // local.
            B0.L_2 titleStyle = ((F.J3_2)composer.k(typographyLocal)).i;
            F.G3_2.b((String)this.second, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            B0.L_2 bodyStyle = ((F.J3_2)composer.k(typographyLocal)).k;
            F.G3_2.b((String)this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
            composer.p(true);
         }
         return G3.p_2.a;
      }
      case 6: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            // The expanded flag is read from the holder in first on each pass, so toggling it
            // redraws the text at full length.
            boolean expanded = (Boolean)((I.c0_2)this.first).getValue();
            String text = (String)this.second;
            // Collapsed text is cut to its first 700 characters.
            F.G3_2.b(expanded ? text : d4.i_2.t1(text, 700), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2)composer.k(F.K3_2.a)).k, composer, 0, 0, 65534);
         }
         return G3.p_2.a;
      }
      case 7: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            ToolStep step = (ToolStep)this.first;
            String kind = step.kind;
            // Only the kind "thinking" sends detail through N2.b_2.Q; any other kind uses detail
            // as it is.
            boolean thinking = kotlin.jvm.internal.Intrinsics.areEqual(kind, "thinking");
            String content = step.detail;
            // When detailTruncated is set, "\n[Output truncated]" is appended, otherwise an empty
            // string; the result and the String held in second both go to w4.l_2.g. Kind "code"
            // puts G0.r_2.c into the style copy, and any other kind puts G0.r_2.a.
            F.G3_2.c(w4.l_2.g(B.p_2.e(thinking ? N2.b_2.Q(content) : content, step.detailTruncated ? "\n[Output truncated]" : ""), (String)((I.c0_2)this.second).getValue()), androidx.compose.foundation.layout.a_2.k(A1.A_2.T(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(U.n_2.d, 1.0F), 0.0F, 320, 1), A1.A_2.K(composer)), 0.0F, 8, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, B0.L_2.a(((F.J3_2)composer.k(F.K3_2.a)).k, 0L, 0L, null, kotlin.jvm.internal.Intrinsics.areEqual(kind, "code") ? G0.r_2.c : G0.r_2.a, 0L, 0L, null, null, 16777183), composer, 0, 0, 131068);
         }
         return G3.p_2.a;
      }
      case 8: {
         I.p_2 composer = (I.p_2)arg;
         // The test here is inverted: the body runs unless the skip check holds, in which case the
         // else branch calls composer.O().
         if ((((Number)changed).intValue() & 3) != 2 || !composer.B()) {
            U.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(U.n_2.d, 1.0F), 14);
            composer.U(3775005);
            Object remembered = composer.K();
            // The semantics properties object has no keys, so it is created once and never
            // rebuilt.
            if (remembered == I.l_2.a) {
               remembered = new N1.c_2(13);
               composer.e0(remembered);
            }

            U3.c_2 properties = (U3.c_2)remembered;
            composer.p(false);
            U.q_2 semanticsModifier = z0.k_2.a(paddedModifier, false, properties);
            U.h_2 centerVertically = U.b_2.n;
            s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            I.n0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, semanticsModifier);
            s0.i_2 constructor = s0.j_2.b;
            composer.Y();
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.h0();
            }

            I.d_2.S(composer, s0.j_2.f, rowPolicy);
            I.d_2.S(composer, s0.j_2.e, locals);
            s0.h_2 setKeyHash = s0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
               h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
            }

            I.d_2.S(composer, s0.j_2.d, materialized);
            X3.a_2.c(w4.l_2.J("running"), null, 8, composer, 384);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(10));
            ArrayList steps = (ArrayList)this.first;
            // The iterator starts past the last element, so the scan walks backwards from the
            // newest step.
            ListIterator iterator = steps.listIterator(steps.size());
            String status;
            Object found;
            ToolStep candidate;
            // Latest step that is still running, streaming or retrying.
            do {
               boolean hasPrevious = iterator.hasPrevious();
               status = null;
               if (!hasPrevious) {
                  found = null;
                  break;
               }

               // status is reset on every pass, so a scan that runs out of steps leaves it null.
               found = iterator.previous();
               candidate = (ToolStep)found;
            } while(!H3.n_2.Q(new String[]{"running", "streaming", "retrying"}).contains(candidate.status));

            // found is null when no step matches, which includes an empty list; otherwise it holds
            // one of the three listed statuses.
            ToolStep active = (ToolStep)found;
            if (active != null) {
               status = active.status;
            }

            AgentPhase phase = (AgentPhase)this.second;
            AgentPhase responding = AgentPhase.RESPONDING;
            String verb = "Streaming";
            label57: {
               if (status != null) {
                  // Each branch compares hashCode first and confirms with equals; "streaming"
                  // leaves the default verb "Streaming" in place.
                  int hashCode = status.hashCode();
                  if (hashCode != -315615134) {
                     if (hashCode != -309554118) {
                        if (hashCode == 1550783935 && status.equals("running")) {
                           verb = "Running";
                           break label57;
                        }
                     } else if (status.equals("retrying")) {
                        verb = "Retrying";
                        break label57;
                     }
                  } else if (status.equals("streaming")) {
                     break label57;
                  }
               }

               // Reached only when status is null: the verb stays "Streaming" in the RESPONDING
               // phase and becomes "Preparing" in any other phase.
               if (phase != responding) {
                  verb = "Preparing";
               }
            }

            String subject;
            // The subject falls back on the phase when there is no active step or its name is
            // null. Examples: a running step named search gives "Running · search"; no active step
            // while RESPONDING gives "Streaming · response"; no active step in another phase gives
            // "Preparing · the next step".
            if (active == null || (subject = active.name) == null) {
               if (phase == responding) {
                  subject = "response";
               } else {
                  subject = "the next step";
               }
            }

            F.G3_2.b(verb + " \u00b7 " + subject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F.J3_2)composer.k(F.K3_2.a)).k, composer, 0, 0, 65534);
            composer.p(true);
         } else {
            composer.O();
         }
         return G3.p_2.a;
      }
      default: {
         I.p_2 composer = (I.p_2)arg;
         if ((((Number)changed).intValue() & 3) == 2 && composer.B()) {
            composer.O();
         } else {
            // The button is enabled exactly when I1.f_2.d returns false for the holder in second.
            boolean enabled = !I1.f_2.d((I.c0_2)this.second);
            Q.a_2 content = ActionLabels.buttonContent;
            F.m1_2.j((U3.a_2)this.first, null, enabled, null, null, null, null, null, null, content, composer, 805306368, 506);
         }
         return G3.p_2.a;
      }
      }
   }
}
