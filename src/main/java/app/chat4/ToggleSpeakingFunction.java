/*
 * Toggles text-to-speech for one message. If the message is already the current one, speech stops.
 * Otherwise, when speech is enabled, the markdown is reduced to plain text, split into chunks that
 * fit the engine's input limit, and queued on the shared TextToSpeech instance under per-run
 * utterance ids. The mutable states for current message, utterance id, spoken text and playback
 * state are shared with the caller. Failures and empty text are reported by launching notice
 * coroutines on the scope, using the snackbar host.
 */
package app.chat4;

import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.chat2.ChatUiHelpers;
import app.sync.MessageEntity;

public final class ToggleSpeakingFunction extends V3.h_2 implements U3.c_2 {
   public final e4.v_2 $scope;
   public final I.c0_2 $currentMessageId;
   public final I.c0_2 $showSpokenText;
   public final I.c0_2 $spokenText;
   public final F.l3 $snackbarHostState;
   public final TextToSpeech $textToSpeech;
   public final I.c0_2 $ttsEnabled;
   public final I.c0_2 $utteranceId;
   public final I.c0_2 $playbackState;

   public ToggleSpeakingFunction(e4.v_2 scope, I.c0_2 currentMessageId, TextToSpeech textToSpeech, I.c0_2 utteranceId, I.c0_2 ttsEnabled, F.l3 snackbarHostState, I.c0_2 showSpokenText, I.c0_2 spokenText, I.c0_2 playbackState) {
      super(1, V3.i_2.class, "toggleSpeaking", "ChatScreen$toggleSpeaking(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/speech/tts/TextToSpeech;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/material3/SnackbarHostState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/fenlerel/app/data/MessageEntity;)V", 0);
      this.$scope = scope;
      this.$currentMessageId = currentMessageId;
      this.$textToSpeech = textToSpeech;
      this.$utteranceId = utteranceId;
      this.$ttsEnabled = ttsEnabled;
      this.$snackbarHostState = snackbarHostState;
      this.$showSpokenText = showSpokenText;
      this.$spokenText = spokenText;
      this.$playbackState = playbackState;
   }

   @Override
   public final Object k(Object argument) {
      // The argument must be a MessageEntity; any other type fails with ClassCastException.
      MessageEntity message = (MessageEntity) argument;
      I.c0_2 currentMessageState = this.$currentMessageId;
      String currentId = (String) currentMessageState.getValue();
      String messageId = message.id;
      // Objects.equals treats two nulls as equal, so a null message id with no current message
      // takes the stop branch.
      if (!Objects.equals(currentId, messageId)) {
         boolean ttsEnabled = (Boolean) this.$ttsEnabled.getValue();
         e4.v_2 scope = this.$scope;
         F.l3 snackbarHostState = this.$snackbarHostState;
         if (!ttsEnabled) {
            // With speech not yet enabled, nothing is stopped or queued and no state changes; only
            // the notice is launched.
            e4.x_2.u(scope, null, null, new SpeechStillStartingNotice(snackbarHostState, null), 3);
         } else {
            // Reduce the markdown to plain text for the speech engine
            String markdown = message.content;
            // Order matters: fenced-code openers with their language tag go first, then bare
            // fences. Images are handled before links, so "![cat](x.png)" becomes "cat"; running
            // the link pattern first would leave "!cat".
            String plain = Pattern.compile("```[a-zA-Z0-9_+.-]*\\n?").matcher(markdown).replaceAll("");
            plain = d4.p_2.N0(plain, "```", "");
            plain = Pattern.compile("!\\[([^]]*)]\\([^)]*\\)").matcher(plain).replaceAll("$1");
            plain = Pattern.compile("\\[([^]]+)]\\([^)]*\\)").matcher(plain).replaceAll("$1");
            // Bare URLs are removed entirely, after links have already kept their visible text.
            plain = Pattern.compile("https?://\\S+").matcher(plain).replaceAll("");
            plain = Pattern.compile("(?m)^#{1,6}\\s*").matcher(plain).replaceAll("");
            plain = Pattern.compile("(?m)^\\s*[-*+]\\s+").matcher(plain).replaceAll("");
            // Numbered-list markers at line starts are removed, so "2) item" becomes "item".
            plain = Pattern.compile("(?m)^\\s*\\d+[.)]\\s+").matcher(plain).replaceAll("");
            // Any remaining emphasis, strike, code, quote and table characters are deleted
            // wherever they occur, so "a*b" becomes "ab".
            plain = Pattern.compile("[*_~`>|]").matcher(plain).replaceAll("");
            plain = Pattern.compile("[ \\t]+").matcher(plain).replaceAll(" ");
            plain = Pattern.compile("\\n{3,}").matcher(plain).replaceAll("\n\n");
            String spokenText = d4.i_2.u1(plain).toString();

            int systemMaxLength = TextToSpeech.getMaxSpeechInputLength();
            int maxLength = systemMaxLength;
            // The engine limit is capped at 3500 even when the engine allows more.
            if (systemMaxLength > 3500) {
               maxLength = 3500;
            }

            // Split into pieces the engine accepts, preferring sentence, line or word breaks
            List chunks = H3.v_2.d;
            // A non-positive limit skips splitting, so chunks keeps its initial value for the
            // isEmpty check below.
            if (maxLength > 0) {
               String remaining = d4.i_2.u1(spokenText).toString();
               if (remaining.length() != 0) {
                  if (remaining.length() > maxLength) {
                     ArrayList pieces = new ArrayList();
                     while (remaining.length() > 0) {
                        // The last remainder that fits is added whole, which ends the loop.
                        if (remaining.length() <= maxLength) {
                           pieces.add(remaining);
                           break;
                        }

                        String head = remaining.substring(0, maxLength);
                        Integer[] breaks = new Integer[5];
                        breaks[0] = d4.i_2.d1(6, head, ". ");
                        breaks[1] = d4.i_2.d1(6, head, "? ");
                        breaks[2] = d4.i_2.d1(6, head, "! ");
                        breaks[3] = d4.i_2.d1(6, head, "\n");
                        breaks[4] = d4.i_2.d1(6, head, " ");
                        Iterator breakIterator = H3.n_2.Q(breaks).iterator();
                        // Holds the largest position the iterator yields, or stays null if it
                        // yields none.
                        Integer lastBreak = null;
                        if (breakIterator.hasNext()) {
                           lastBreak = (Integer) breakIterator.next();
                           while (breakIterator.hasNext()) {
                              Integer candidate = (Integer) breakIterator.next();
                              if (lastBreak.compareTo(candidate) < 0) {
                                 lastBreak = candidate;
                              }
                           }
                        }

                        int cut;
                        // A break is used only past half the limit so pieces stay long. With a
                        // limit of 3500, a break at 1800 cuts there, but a break at 1200 forces a
                        // hard cut at 3500, possibly mid-word.
                        if (lastBreak != null && lastBreak.intValue() > maxLength / 2) {
                           cut = lastBreak;
                        } else {
                           cut = maxLength;
                        }

                        pieces.add(d4.i_2.u1(remaining.substring(0, cut)).toString());
                        // cut is always at least 1 because maxLength is positive, so each pass
                        // consumes text.
                        remaining = d4.i_2.w1(remaining.substring(cut)).toString();
                     }

                     // Empty pieces are dropped so no empty utterance is queued.
                     ArrayList nonEmptyPieces = new ArrayList();
                     for (Object piece : pieces) {
                        if (((String) piece).length() > 0) {
                           nonEmptyPieces.add(piece);
                        }
                     }
                     chunks = nonEmptyPieces;
                  } else {
                     chunks = a.a_2.E(remaining);
                  }
               }
            }

            if (chunks.isEmpty()) {
               // With no text to speak, current speech and all states are left untouched.
               e4.x_2.u(scope, null, null, new NoResponseTextNotice(snackbarHostState, null), 3);
            } else {
               TextToSpeech textToSpeech = this.$textToSpeech;
               I.c0_2 messageState = this.$currentMessageId;
               I.c0_2 utteranceState = this.$utteranceId;
               // Earlier speech is stopped before the new ids are stored.
               ChatUiHelpers.stopSpeech(textToSpeech, messageState, utteranceState);
               I.c0_2 showSpokenText = this.$showSpokenText;
               if (ChatUiHelpers.getBooleanState(showSpokenText)) {
                  this.$spokenText.setValue(spokenText);
               }

               I.c0_2 newUtteranceState = this.$utteranceId;
               StringBuilder utteranceBuilder = new StringBuilder();
               utteranceBuilder.append(messageId);
               utteranceBuilder.append(':');
               // The nanoTime suffix makes the id differ on each start, even when the same message
               // is spoken again.
               utteranceBuilder.append(System.nanoTime());
               newUtteranceState.setValue(utteranceBuilder.toString());
               this.$currentMessageId.setValue(messageId);
               if ((Boolean) showSpokenText.getValue()) {
                  this.$playbackState.setValue(AssistantState.SPEAKING);
               }

               boolean allQueued = true;
               int index = 0;
               Iterator chunkIterator = chunks.iterator();

               while (chunkIterator.hasNext()) {
                  Object chunk = chunkIterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     H3.n_2.U();
                  }

                  // The first piece replaces the queue, later ones are appended
                  int speakResult = textToSpeech.speak((String) chunk, index == 0 ? 0 : 1, null, index == H3.n_2.P(chunks) ? utteranceState.getValue() + ":last" : (String) utteranceState.getValue() + ':' + index);
                  boolean queued = allQueued;
                  // -1 is TextToSpeech.ERROR. The loop keeps queuing after a failure and only
                  // records it.
                  if (speakResult == -1) {
                     queued = false;
                  }

                  index = nextIndex;
                  allQueued = queued;
               }

               if (!allQueued) {
                  // A single refused chunk cancels the whole run, sets ERROR when spoken text is
                  // shown, and launches a notice.
                  ChatUiHelpers.stopSpeech(textToSpeech, messageState, utteranceState);
                  if ((Boolean) showSpokenText.getValue()) {
                     this.$playbackState.setValue(AssistantState.ERROR);
                  }

                  e4.x_2.u(scope, null, null, new SpeechRefusedNotice(snackbarHostState, null), 3);
               }
            }
         }
      } else {
         // Tapping the message that is already current toggles speech off.
         ChatUiHelpers.stopSpeech(this.$textToSpeech, currentMessageState, this.$utteranceId);
      }

      return G3.p_2.a;
   }
}
