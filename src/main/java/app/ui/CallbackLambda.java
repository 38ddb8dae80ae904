/*
 * Implements nine unrelated one-argument callbacks in one class, picked by kind, each reading its
 * two captured references. The cases deal with removing a host callback, unlocking a mutex, saving
 * a generated file to a chosen Uri, handling a picked video, starting a file save, filling a lazy
 * row, writing editor text to a document, storing a string, pasting markdown and creating an
 * editor view. The editor cases share a one-element MarkdownEditor array: the default case fills
 * slot 0, and case 8 can update the editor only after that.
 */
package app.ui;

import material.DialogController;

import core.Unit;

import state.MutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import functions.NullaryAction;

import clip.ClipEntry;

import callback.Callback;

import app.chat4.ChatViewModel;
import app.chat4.DownloadFileJob;
import app.chat4.FocusFlagListener;
import app.chat4.ListItemAccessor;
import app.chat4.MarkdownEditor;
import app.chat4.SidebarItemContent;
import app.chat4.UnsupportedVideoNotice;
import app.sync.GeneratedFileEntity;

import androidx.lifecycle.ViewModelKt;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import coroutines.ItemKeyFactory;

import mutex.LockHolder;
import kotlinx.coroutines.sync.Mutex;


import lazy.LazyRowScope;

import compose.ComposableLambda;

import contract.ResultContract;

import errors.Failures;

import launcher.PermissionLauncher;

import kotlin.text.Charsets;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.util.List;

/** Several single-argument callbacks in one class; kind selects which one runs. */
public final class CallbackLambda implements Function1 {
   /**
    * Values 0 to 8 select a case; any other value runs the editor-creating default branch.
    */
   public final int kind;
   /**
    * What ref1 and ref2 hold depends on kind; each case casts them to the types it expects.
    */
   public final Object ref1;
   public final Object ref2;

   public CallbackLambda(int kind, Object ref1, Object ref2) {
      this.kind = kind;
      this.ref1 = ref1;
      this.ref2 = ref2;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0:
            ((Host)this.ref1).handler.removeCallbacks((Callback)this.ref2);
            return Unit.INSTANCE;
         case 1:
            ((Mutex)this.ref1).unlock(((LockHolder)this.ref2).owner);
            return Unit.INSTANCE;
         case 2:
            Uri targetUri = (Uri)arg;
            MutableState pendingFile = (MutableState)this.ref2;
            // The pending file is read and then cleared before the Uri is checked. So a cancelled
            // picker (null Uri) also discards the pending file.
            GeneratedFileEntity file = (GeneratedFileEntity)pendingFile.getValue();
            pendingFile.setValue(null);
            if (targetUri != null && file != null) {
               ChatViewModel viewModel = (ChatViewModel)this.ref1;
               // The download runs in the view model's scope, so it is tied to that view model
               // rather than to this callback.
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DownloadFileJob(file, viewModel, targetUri, null), 3);
            }

            return Unit.INSTANCE;
         case 3:
            Uri videoUri = (Uri)arg;
            // Only a non-null Uri, meaning a video was actually picked, shows the notice dialog
            // through the controller.
            if (videoUri != null) {
               BuildersKt.launch((CoroutineScope)this.ref1, null, null, new UnsupportedVideoNotice((DialogController)this.ref2, null), 3);
            }

            return Unit.INSTANCE;
         case 4:
            GeneratedFileEntity selectedFile = (GeneratedFileEntity)arg;
            Intrinsics.checkNotNullParameter(selectedFile, "file");
            ((MutableState)this.ref2).setValue(selectedFile);
            ((PermissionLauncher)this.ref1).request(selectedFile.filename);
            return Unit.INSTANCE;
         case 5:
            LazyRowScope rowScope = (LazyRowScope)arg;
            Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
            ItemKeyFactory keyFactory = new ItemKeyFactory(7);
            List items = (List)this.ref1;
            // The row gets one slot per list element, and each slot's key, item and content are
            // drawn from the same list by position.
            rowScope.items(items.size(), new q.F_2(5, keyFactory, items), new ListItemAccessor(1, items), new ComposableLambda(-1091073711, new SidebarItemContent(items, (Function1)this.ref2, 4), true));
            return Unit.INSTANCE;
         case 6:
            Uri saveUri = (Uri)arg;
            Context context = (Context)this.ref1;
            MutableState content = (MutableState)this.ref2;
            if (saveUri != null) {
               // Failures are caught and dropped; the stream is closed on every path.
               try {
                  OutputStream stream = context.getContentResolver().openOutputStream(saveUri);
                  if (stream != null) {
                     // If the resolver returns no stream, nothing is written and no error is
                     // raised.
                     try {
                        byte[] bytes = ((String)content.getValue()).getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        stream.write(bytes);
                     } catch (Throwable writeError) {
                        ResultContract.closeQuietly(stream, writeError);
                        // After closing, the write error is rethrown to the outer catch, so a
                        // write failure is dropped like an open failure.
                        throw writeError;
                     }
                     ResultContract.closeQuietly(stream, null);
                  }
               } catch (Throwable error) {
                  Failures.failureOf(error);
               }
            }

            return Unit.INSTANCE;
         case 7:
            String value = (String)arg;
            Intrinsics.checkNotNullParameter(value, "it");
            ((NullaryAction)this.ref1).run();
            ((MutableState)this.ref2).setValue(value);
            return Unit.INSTANCE;
         case 8:
            ClipEntry entry = (ClipEntry)arg;
            Intrinsics.checkNotNullParameter(entry, "input");
            String markdown = entry.text;
            MarkdownEditor editor = ((MarkdownEditor[])this.ref1)[0];
            if (editor != null) {
               editor.setMarkdown(markdown);
            }

            ((Function1)this.ref2).invoke(markdown);
            // Returning true reports the paste as handled even when no editor exists yet.
            return Boolean.TRUE;
         default:
            Context viewContext = (Context)arg;
            Intrinsics.checkNotNullParameter(viewContext, "it");
            MarkdownEditor newEditor = new MarkdownEditor(viewContext);
            ((MarkdownEditor[])this.ref1)[0] = newEditor;
            newEditor.setOnFocusChangeListener(new FocusFlagListener((MutableState)this.ref2));
            return newEditor;
      }
   }
}
