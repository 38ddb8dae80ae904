/*
 * Uploads a recording to the transcription endpoint as a coroutine body and returns the transcript
 * text. invokeSuspend rejects recordings outside 1 to 26214400 bytes and wraps the file in a
 * RecordingRequestBody. It then posts the file as a single form-data part with client and auth
 * headers, through a derived client with a 180-second call timeout and no retry. A failed status
 * becomes an HttpStatusException carrying the response's detail or a fixed message. A success
 * response must be JSON with a text field.
 */
package app.voice;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.chat.MultipartBuilder;
import app.net.ChatUtilsKt;
import app.sync.PendingAttachment;
import builder.RequestBuilder;
import http.HttpClient;
import http.HttpClientBuilder;
import http.MediaType;
import http.MultipartBody;
import http.Response;
import http.ResponseBody;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import parts.Parts;
import request.Request;
import sink.LogSink;
import strings.StringUtils;

public final class TranscriptionCall extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Written by create before invokeSuspend reads it.
    */
   public Object scope;
   public final PendingAttachment recording;
   public final AuthClient state;

   public TranscriptionCall(PendingAttachment recording, AuthClient state, Continuation completion) {
      super(2, completion);
      this.recording = recording;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // Each invoke runs a fresh copy made by create, with its own scope.
      return ((TranscriptionCall)create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      TranscriptionCall call = new TranscriptionCall(recording, state, completion);
      call.scope = scope;
      return call;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.ResultKt.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope)this.scope;
         PendingAttachment recording = this.recording;
         long byteSize = recording.byteSize;
         // The allowed size is 1 to 26214400 bytes inclusive. Example: 0 and 26214401 both fail
         // here before any request is built, and 26214400 passes.
         if(1L > byteSize || byteSize >= 26214401L) {
            throw new IllegalArgumentException("Recordings must be 25 MB or smaller.");
         }

         AuthClient state = this.state;
         // The body opens the recording only when it is written, not here.
         RecordingRequestBody requestBody = new RecordingRequestBody(recording, state);
         RequestBuilder builder = new RequestBuilder();
         // Trailing slashes are trimmed from the base URL, then the fixed transcription path is
         // appended.
         builder.url(StringUtils.trimEnd(app.api.ApiConfig.backendUrl("https://api.example/"), '/') + "/v1/audio/transcriptions");
         builder.header("X-iAgent-Client", SecureStore.INSTANCE.getInstallationId(state.context));
         // Unlike AccountRequest, no account-match check is made; the auth header comes from the
         // shared helper for this context.
         ChatUtilsKt.addAuthHeader(builder, state.context);
         MultipartBuilder multipart = new MultipartBuilder(12);
         multipart.setType(MultipartBody.FORM);
         multipart.addFormDataPart(recording.displayName, requestBody);
         ArrayList parts = (ArrayList)multipart.parts;
         if(parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
         }

         // The boundary, type and parts list are taken from the builder, and the parts are turned
         // into an immutable list.
         builder.post(new MultipartBody((LogSink)multipart.boundary, (MediaType)multipart.type, Parts.toImmutableList(parts)));
         Request request = builder.build();
         // Transcription gets a longer call timeout and no retry.
         HttpClientBuilder clientBuilder = state.httpClient.newBuilder();
         clientBuilder.callTimeout(180L, TimeUnit.SECONDS);
         clientBuilder.retryOnConnectionFailure = false;
         Response response = new HttpClient(clientBuilder).newCall(request).execute();
         String transcript;
         try {
            ResponseBody responseBody = response.body;
            String text;
            if(responseBody != null) {
               text = responseBody.string();
            } else {
               text = null;
            }

            if(text == null) {
               text = "";
            }

            // On failure, the detail field is read with getString, which throws when the field is
            // absent or the body is not JSON; both cases fall back to the fixed message. Example:
            // a 500 with an HTML body yields "Recording could not be transcribed." with code 500.
            if(!response.isSuccessful()) {
               int code = response.code;
               Object detail;
               try {
                  detail = new JSONObject(text).getString("detail");
               } catch (Throwable e) {
                  detail = kotlin.ResultKt.createFailure(e);
               }

               if(detail instanceof Result.Failure) {
                  detail = "Recording could not be transcribed.";
               }

               String message = (String)detail;
               throw new HttpStatusException(message, code);
            }

            // Success requires a JSON body with a text field; otherwise the JSONException
            // propagates after the response is closed.
            transcript = new JSONObject(text).getString("text");
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               kotlin.io.CloseableKt.closeFinally(response, e);
            }
         }

         kotlin.io.CloseableKt.closeFinally(response, null);
         return transcript;
      } catch (Throwable thrown) {
         // rethrow lets checked exceptions leave invokeSuspend without a throws clause.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
