/*
 * Builds the no-argument callbacks a chat screen gives its buttons, where kind picks one of seven
 * actions and the same six fields take a different meaning in each branch. Depending on kind,
 * invoke does one of seven things: starts a provider sign-in, saves an editor draft into
 * SharedPreferences JSON, opens the camera or asks for camera permission, checks a GitHub sign-in,
 * loads chats through an account operation, starts image generation on a ChatViewModel, or sends a
 * selected string to one of three states. Each branch returns Unit at once, and longer work is
 * only launched as coroutines. a() forwards to invoke().
 */
package app.chat4;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import d.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.ViewModelKt;

import app.activity.AgentUiHelpers;
import app.attachments.ImageAttachmentsKt;
import app.helper.ChatHelperKt;
import app.load.ChatLoadCoroutine;
import app.sync.PendingAttachment;
import app.voice.AuthClient;
import app.voice.GitHubConnector;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import e4.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import j4.ContextScope;

public final class ChatActionHandler implements U3.a_2 {
    /**
     * Chooses the branch in invoke. The typed constructors fix it at 0, 3, 4 or 6, so kinds 1, 2
     * and 5 can only come from the general constructor.
     */
    public final int kind;
    public final Object extra;
    /**
     * The name does not match every use: this holds the draft text in kind 1, a Boolean cleared in
     * kind 2, a Boolean set true in kind 3, the prompt in kind 5 and the "projects" target in the
     * default kind.
     */
    public final MutableState flag;
    public final MutableState uriState;
    public final Object subject;
    public final Object launcher;

    public ChatActionHandler(Object subject, Object extra, Object launcher, MutableState flag, MutableState uriState, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.launcher = launcher;
        this.flag = flag;
        this.uriState = uriState;
    }

    /**
     * Kind 0 constructor; launcher must be the ContextScope that the sign-in runs in.
     */
    public ChatActionHandler(AuthClient subject, String extra, MutableState flag, ContextScope launcher, MutableState uriState) {
        this.kind = 0;
        this.subject = subject;
        this.extra = extra;
        this.flag = flag;
        this.launcher = launcher;
        this.uriState = uriState;
    }

    public ChatActionHandler(ContextScope launcher, MutableState flag, GitHubConnector subject, MutableState uriState, MutableState extra) {
        this.kind = 3;
        this.launcher = launcher;
        this.flag = flag;
        this.subject = subject;
        this.uriState = uriState;
        this.extra = extra;
    }

    public ChatActionHandler(AuthClient subject, MutableState flag, ContextScope launcher, MutableState uriState, MutableState extra) {
        this.kind = 4;
        this.subject = subject;
        this.flag = flag;
        this.launcher = launcher;
        this.uriState = uriState;
        this.extra = extra;
    }

    public ChatActionHandler(String extra, String subject, MutableState flag, MutableState uriState, MutableState launcher) {
        this.kind = 6;
        this.extra = extra;
        this.subject = subject;
        this.flag = flag;
        this.uriState = uriState;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        Object stored;
        switch (this.kind) {
            case 0: {
                // flag reaches the sign-in twice, once as a state for runCoroutine and once cast
                // for ProviderSignInAction, so it must satisfy both types.
                ChatHelperKt.runCoroutine((ContextScope) this.launcher, this.uriState, this.flag, new ProviderSignInAction((AuthClient) this.subject, (String) this.extra, (I.c0_2) this.flag, null));
                return Unit.INSTANCE;
            }
            case 1: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.subject;
                String key = (String) this.extra;
                try {
                    // A missing key reads as "{}", so the first save starts from an empty object.
                    // checkNotNull guards against a null return.
                    String string = sharedPreferences.getString(key, "{}");
                    Intrinsics.checkNotNull(string);
                    stored = new JSONObject(string);
                } catch (Throwable th) {
                    stored = AgentUiHelpers.failureOf(th);
                }
                // Fall back to an empty object when the stored JSON could not be read
                JSONObject emptyObject = new JSONObject();
                if (stored instanceof Result.Failure) {
                    stored = emptyObject;
                }
                // Only editorDraft is replaced, so any other members already stored under the same
                // key are written back unchanged. apply() does not wait for the disk write.
                try {
                    sharedPreferences.edit().putString(key, ((JSONObject) stored).put("editorDraft", (String) this.flag.getValue()).toString()).apply();
                } catch (JSONException e) {
                    throw rethrow(e);
                }
                String message;
                // launcher holds a String here. A null value gives the device-only message, and
                // any other value, even an empty string, gives the sync message.
                if (((String) this.launcher) == null) {
                    message = "Draft saved on this device.";
                } else {
                    message = "Draft saved with your conversation for account sync.";
                }
                this.uriState.setValue(message);
                return Unit.INSTANCE;
            }
            case 2: {
                // The flag is cleared before either path, so it ends false whether the camera
                // opens or permission is requested.
                this.flag.setValue(Boolean.FALSE);
                Context context = (Context) this.subject;
                // 0 is PermissionChecker.PERMISSION_GRANTED. Any denial, including an app-op
                // denial, takes the request branch.
                if (PermissionChecker.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    Uri createCameraUri = ImageAttachmentsKt.createCameraUri(context);
                    MutableState mutableState = this.uriState;
                    // The new Uri is stored in uriState and then read back for the launch, so the
                    // state still holds the launched Uri when the result comes back.
                    mutableState.setValue(createCameraUri);
                    Object value = mutableState.getValue();
                    Intrinsics.checkNotNull(value);
                    ((ManagedActivityResultLauncher) this.extra).launch((Uri) value);
                } else {
                    ((ManagedActivityResultLauncher) this.launcher).launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // flag turns true before the check is launched, and it is also handed to
                // GitHubSignInStatusCheck together with uriState and extra.
                this.flag.setValue(Boolean.TRUE);
                BuildersKt.launch$default((ContextScope) this.launcher, null, null, new GitHubSignInStatusCheck(this.uriState, (MutableState) this.extra, this.flag, null, (GitHubConnector) this.subject), 3, null);
                return Unit.INSTANCE;
            }
            case 4: {
                ChatLoadCoroutine chatLoadCoroutine = new ChatLoadCoroutine((AuthClient) this.subject, this.flag, null, 2);
                ContextScope contextScope = (ContextScope) this.launcher;
                // uriState is set true before the launch. The load coroutine is handed to
                // AccountOperationAction, not launched on its own.
                this.uriState.setValue(Boolean.TRUE);
                BuildersKt.launch$default(contextScope, null, null, new AccountOperationAction(chatLoadCoroutine, (MutableState) this.extra, this.uriState), 3, null);
                return Unit.INSTANCE;
            }
            case 5: {
                String prompt = (String) this.flag.getValue();
                PendingAttachment pendingAttachment = (PendingAttachment) this.uriState.getValue();
                ChatViewModel chatViewModel = (ChatViewModel) this.subject;
                Context context = (Context) this.extra;
                MutableStateFlow mutableStateFlow = chatViewModel.isResponding;
                // Nothing starts while a response is running or while the prompt is empty or only
                // whitespace. For example, a prompt of "  " goes straight to the callback below.
                if (!((Boolean) mutableStateFlow.getValue()).booleanValue() && !StringsKt.isBlank(prompt)) {
                    // Temporary chats get an error message instead of a generation.
                    if (((Boolean) chatViewModel.temporaryChat.getValue()).booleanValue()) {
                        chatViewModel.errorMessage.setValue("Start a regular chat to save generated images.");
                    } else {
                        // isResponding is raised before the launch, so a second tap that arrives
                        // before the coroutine runs sees true and is ignored. The returned Job is
                        // kept in sendJob.
                        mutableStateFlow.setValue(Boolean.TRUE);
                        chatViewModel.errorMessage.setValue(null);
                        chatViewModel.sendJob = BuildersKt.launch$default(ViewModelKt.getViewModelScope(chatViewModel), null, null, new CreateImageCoroutine(chatViewModel, pendingAttachment, prompt, context, null), 3, null);
                    }
                }
                ((Function0) this.launcher).invoke();
                return Unit.INSTANCE;
            }
            default: {
                // extra names the target: "projects" writes flag, "agents" writes uriState, and
                // any other value writes the MutableState held in launcher.
                boolean areEqual = Intrinsics.areEqual((String) this.extra, "projects");
                Object selection = this.subject;
                if (areEqual) {
                    this.flag.setValue((String) selection);
                } else if (Intrinsics.areEqual((String) this.extra, "agents")) {
                    this.uriState.setValue((String) selection);
                } else {
                    ((MutableState) this.launcher).setValue((String) selection);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object a() {
        return invoke();
    }
}
