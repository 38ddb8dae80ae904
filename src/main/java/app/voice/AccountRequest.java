/*
 * Runs one authenticated JSON request to the backend as a coroutine body and returns the parsed
 * JSON object. invokeSuspend takes the account id and token from the AuthClient, falling back to
 * stored values, and checks that they still match the store once before sending and twice after
 * the response arrives. It then builds the request with client, auth and account headers. Any
 * method other than GET carries the body as JSON, and image and vision paths use a derived client
 * with a 180-second call timeout and no retry. A failed status becomes an HttpStatusException
 * whose message depends on the status code and the response's detail field.
 */
package app.voice;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.net.ChatUtilsKt;
import builder.RequestBuilder;
import http.HttpClient;
import http.HttpClientBuilder;
import http.MediaType;
import http.Response;
import http.ResponseBody;
import icons.ArchiveIconCache;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import strings.StringUtils;

/**
 * Coroutine lambda over an AuthClient. create copies path, method and body into a fresh instance
 * bound to a scope, and invoke runs that copy.
 */
public final class AccountRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Written by create before invokeSuspend reads it.
    */
   public Object scope;
   public final AuthClient state;

   public final String path;
   public final String method;
   public final JSONObject body;

   public AccountRequest(AuthClient state, String path, String method, JSONObject body, Continuation completion) {
      super(2, completion);
      this.state = state;
      this.path = path;
      this.method = method;
      this.body = body;
   }

   /**
    * Throws IOException unless the SecureStore account id and token for the client's context equal
    * the given ones. Intrinsics.areEqual treats two nulls as equal, so a null id matches when
    * nothing is stored.
    */
   public static final void verifyAccount(AuthClient state, String accountId, String accessToken) throws IOException {
      if(!Intrinsics.areEqual(SecureStore.getAccountId(state.context), accountId) || !Intrinsics.areEqual(SecureStore.getAccountToken(state.context), accessToken)) {
         throw new IOException("Account changed. Request cancelled.");
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // Each invoke builds a new instance through create, so the same lambda can run more than
      // once without reusing an earlier scope.
      return ((AccountRequest)create(coroutineScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      String method = this.method;
      JSONObject body = this.body;
      AccountRequest request = new AccountRequest(state, path, method, body, completion);
      request.scope = scope;
      return request;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.ResultKt.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope)this.scope;
         AuthClient state = this.state;
         // boundAccountId and accountId start as the same field. Only accountId later gets the
         // stored fallback, so boundAccountId keeps whether the client was bound to an account.
         String boundAccountId = state.accountId;
         String accessToken = state.accessToken;
         String accountId = state.accountId;
         Context context = state.context;
         String message = null;
         // A client bound to an account fails if another account is stored now or it has no token.
         if(boundAccountId != null) {
            if(!Intrinsics.areEqual(context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null), accountId)
                  || accessToken == null) {
               throw new IOException("Account changed. Request cancelled.");
            }
         }

         // An unbound client falls back to the account id currently stored in the same preferences
         // file.
         if(accountId == null) {
            accountId = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null);
         }

         SecureStore store = SecureStore.INSTANCE;
         // A missing token falls back to the stored one, so an unbound client still sends Bearer
         // auth when a token is stored.
         if(accessToken == null) {
            accessToken = SecureStore.getAccountToken(context);
         }

         // First check: the resolved id and token must match the store before anything is sent.
         verifyAccount(state, accountId, accessToken);
         RequestBuilder builder = new RequestBuilder();
         // Trailing slashes are trimmed from the base URL before the path is appended. For
         // example, a base ending in / plus /v1/images gives base/v1/images with no double slash.
         String baseUrl = StringUtils.trimEnd(app.api.ApiConfig.backendUrl("https://api.example/"), '/');
         String path = this.path;
         builder.url(baseUrl + path);
         builder.header("X-iAgent-Client", store.getInstallationId(context));
         if(accessToken != null) {
            builder.header("Authorization", "Bearer ".concat(accessToken));
         }

         if(accountId != null) {
            builder.header("X-iAgent-Account", accountId);
         }

         String method = this.method;
         // Every method other than GET gets a JSON body. A null body sends an empty string that is
         // still typed application/json.
         if(!Intrinsics.areEqual(method, "GET")) {
            JSONObject body = this.body;
            String json;
            if(body == null || (json = body.toString()) == null) {
               json = "";
            }

            Pattern typePattern = MediaType.TYPE_PATTERN;
            builder.method(method, okhttp3.RequestBody.Companion.create(json, ArchiveIconCache.parse("application/json").real));
         }

         // Image and vision requests get a longer call timeout and no retry.
         boolean longRunning = CollectionsKt.listOf(new String[]{"/v1/images", "/v1/vision/analysis"}).contains(path);
         HttpClient client = state.httpClient;
         if(longRunning) {
            // The path must match a list entry exactly, so a query string or a trailing slash on
            // the path skips the long-running settings.
            HttpClientBuilder clientBuilder = client.newBuilder();
            clientBuilder.callTimeout(180L, TimeUnit.SECONDS);
            clientBuilder.retryOnConnectionFailure = false;
            client = new HttpClient(clientBuilder);
         }

         // The response is closed on both the success path and the failure path below through
         // closeFinally.
         Response response = client.newCall(builder.build()).execute();
         int code = response.code;
         JSONObject object;
         try {
            // Second check after the call returns: if the account changed while the request was in
            // flight, the result is discarded.
            verifyAccount(state, accountId, accessToken);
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

            // Third check after the body is read, since reading the body can also take time.
            verifyAccount(state, accountId, accessToken);
            if(!response.isSuccessful()) {
               Object detail;
               try {
                  // optString gives the detail field, or an empty string when it is absent. A
                  // non-JSON body throws here, is wrapped as a Result failure, and becomes null
                  // below.
                  detail = new JSONObject(text).optString("detail");
               } catch (Throwable e) {
                  detail = kotlin.ResultKt.createFailure(e);
               }

               String detailMessage = (String)(detail instanceof Result.Failure ? null : detail);
               resolve: {
                  // For 401 and 403 the message comes from the shared error helper and the detail
                  // is ignored. Any other status uses a non-blank detail, or else the generic
                  // text. Example: a 500 with body {"detail":""} gives "Account request failed
                  // (500)."
                  if(!CollectionsKt.listOf(new Integer[]{401, 403}).contains(code)) {
                     if(detailMessage != null) {
                        if(!StringUtils.isBlank(detailMessage)) {
                           message = detailMessage;
                        }

                        if(message != null) {
                           break resolve;
                        }
                     }

                     message = "Account request failed (" + code + ").";
                  } else {
                     message = ChatUtilsKt.errorMessage(new HttpStatusException("", code));
                  }
               }

               throw new HttpStatusException(message, code);
            }

            // A blank success body gives an empty JSONObject instead of a parse error; non-blank
            // text that is not JSON still throws.
            object = StringUtils.isBlank(text) ? new JSONObject() : new JSONObject(text);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               kotlin.io.CloseableKt.closeFinally(response, e);
            }
         }

         kotlin.io.CloseableKt.closeFinally(response, null);
         return object;
      } catch (Throwable thrown) {
         // Checked exceptions such as IOException leave through rethrow, because invokeSuspend
         // declares none.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
