/*
 * Lets the user pick where to create a new document. createIntent builds an ACTION_CREATE_DOCUMENT
 * intent typed with the MIME type fixed at construction and titled with the input string.
 * getCustomTarget offers no immediate result, so the picker always runs. resolveTarget turns the
 * returned intent into the chosen Uri, or null.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

import result.SynchronousResult;

import android.content.Intent;
import android.net.Uri;

import android.content.Context;

import contract.ResultContract;

public final class CreateDocumentContract extends ResultContract {
   public final String mimeType;

   public CreateDocumentContract(String mimeType) {
      this.mimeType = mimeType;
   }

   @Override
   public final Intent createIntent(Context activity, Object input) {
      // The input must be a non-null String; anything else fails the cast or the null check before
      // an intent is built.
      String title = (String)input;
      Intrinsics.checkNotNullParameter(title, "input");
      return new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType).putExtra("android.intent.extra.TITLE", title);
   }

   /**
    * Returning null means there is never a ready-made result, though the input is still checked
    * for null.
    */
   @Override
   public final SynchronousResult getCustomTarget(Context activity, Object input) {
      Intrinsics.checkNotNullParameter((String)input, "input");
      return null;
   }

   @Override
   public final Object resolveTarget(Intent data, int resultCode) {
      // -1 is the RESULT_OK code; any other result yields no Uri.
      if (resultCode != -1) {
         data = null;
      }

      // A null data intent, from cancellation or the reset above, also yields null.
      Uri uri;
      if (data != null) {
         uri = data.getData();
      } else {
         uri = null;
      }

      return uri;
   }
}
