/*
 * Turns a list of picked uris into import work. For each uri, in list order, it builds an
 * ImportFileJob from the stored context, snackbarState and repository, then hands it to e4.x_2.u
 * with the stored scope. Both switch branches run the same code, so index does not change the
 * behavior.
 */
package app.chat4;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import e4.CoroutineScope;
import G3.Unit;

// Launches one import job per picked uri.
public final class UriListHandler implements Function1 {
  public final int index;
  public final F.l3 snackbarState;
  public final CoroutineScope scope;
  public final ChatViewModel repository;
  public final Context context;

  public UriListHandler(CoroutineScope scope, Context context, F.l3 snackbarState, ChatViewModel repository, int i) {
    this.scope = scope;
    this.context = context;
    this.snackbarState = snackbarState;
    this.repository = repository;
    this.index = i;
  }

  @Override
  public final Object invoke(Object uris) {
    switch (this.index) {
      case 0:
        // A null list throws here before any job is built, and an empty list starts nothing.
        Intrinsics.checkNotNullParameter(uris, "uris");
        for (Uri uri : (List<Uri>) uris) {
          e4.x_2.u(this.scope, null, null, new ImportFileJob(this.context, uri, this.snackbarState, this.repository, null), 3);
        }
        return Unit.INSTANCE;
      default:
        Intrinsics.checkNotNullParameter(uris, "uris");
        for (Uri uri : (List<Uri>) uris) {
          e4.x_2.u(this.scope, null, null, new ImportFileJob(this.context, uri, this.snackbarState, this.repository, null), 3);
        }
        return Unit.INSTANCE;
    }
  }
}
