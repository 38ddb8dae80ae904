/*
 * Hosts the main screen and funnels incoming intents into intentChannel. onCreate wires the
 * database, API config, chat store and connectivity monitor into SettingsContent and mounts it in
 * a ComposeHostView. onStart registers screenReceiver for the two screen broadcasts, replays
 * pending capture events saved in the screen_capture preferences into intentChannel, and refreshes
 * ActionIcons. onStop unregisters the receiver, so each registration pairs with one onStart.
 */
package com.fenlerel.app;

import app.receiver.ScreenCaptureReceiver;

import H1.b_2;

import app.chat.ChatStore;
import app.chat.ConnectivityMonitor;

import kotlin.jvm.internal.Intrinsics;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Q_2;

import app.base.BarStyle;
import app.base.BaseActivity;
import app.base.DarkModeCheck;
import app.base.SystemBarSetup;

import com.fenlerel.app.data.AppDatabase;

import app.layout.ContentLayout;

import h4.G_2;
import h4.U_2;

import app.api.ApiConfig;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.sync.AppDatabaseProvider;
import app.sync.ChatDao;
import app.sync.SettingsSync;

import app.voice.SecureStore;

import app.platform.ComposeHostView;

import app.activity.AgentUiHelpers;

import app.ui2.SettingsContent;

import Q.a_2;

import app.ui.ActionIcons;

import app.files.FileStore;

public final class MainActivity extends BaseActivity {
    /**
     * Receives the launch intent, later new intents, and the pending screen-capture events
     * replayed in onStart.
     */
    public final U_2 intentChannel = G_2.b(null);
    /**
     * Registered in onStart and unregistered in onStop, once for each visible period.
     */
    public final ScreenCaptureReceiver screenReceiver = new ScreenCaptureReceiver(2, this);

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lightScrim = SystemBarSetup.lightScrim;
        int darkScrim = SystemBarSetup.darkScrim;
        BarStyle lightStyle = new BarStyle(lightScrim, darkScrim, 0, DarkModeCheck.DEFAULT);
        BarStyle darkStyle;
        darkStyle = new BarStyle(0, 0, 0, DarkModeCheck.DEFAULT);
        SystemBarSetup.apply(this, darkStyle, lightStyle);
        // Only a fresh start forwards getIntent(); after recreation from saved state the launch
        // intent is not sent again.
        if(savedInstanceState == null) {
            this.intentChannel.j(this.getIntent());
        }

        AppDatabaseProvider provider = AppDatabaseProvider.INSTANCE;
        Context databaseContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(databaseContext, "getApplicationContext(...)");
        // The database, ApiConfig and ConnectivityMonitor get the application context, while
        // SettingsContent also receives the activity itself.
        AppDatabase database = AppDatabaseProvider.getDatabase(databaseContext);
        ChatDao editor = database.getDao();
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        String installationId = SecureStore.instance.getInstallationId(context);
        ContentResolver resolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
        ApiConfig apiConfig = new ApiConfig(context, resolver, installationId);
        ChatStore chatStore = new ChatStore(editor, apiConfig);
        Context monitorContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(monitorContext, "getApplicationContext(...)");
        ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor(monitorContext);
        LinkedHashMap instances = SettingsSync.instances;
        Context preferencesContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(preferencesContext, "getApplicationContext(...)");
        SharedPreferences preferences = AgentUiHelpers.getAppearancePreferences(preferencesContext);
        SettingsContent content = new SettingsContent(preferences, this, chatStore, connectivityMonitor, database, 0);
        a_2 composable = new a_2(-1398830682, content, true);
        ViewGroup.LayoutParams defaultParams = ContentLayout.DEFAULT_PARAMS;
        // If the content root's first child is already a ComposeHostView, only its content is
        // replaced. Otherwise a new host is built and set as the content view.
        View firstChild = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView;
        if(firstChild instanceof ComposeHostView) {
            hostView = (ComposeHostView)firstChild;
        } else {
            hostView = null;
        }

        if(hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(composable);
        } else {
            hostView = new ComposeHostView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(composable);
            View frameLayout = this.getWindow().getDecorView();
            // Before the new host is attached, the decor view gets this activity as owner through
            // Q_2.n and the two tags. Each is set only when its lookup finds none, so owners set
            // elsewhere are kept.
            if(Q_2.f(frameLayout) == null) {
                Q_2.n(frameLayout, this);
            }

            if(Q_2.g(frameLayout) == null) {
                frameLayout.setTag(2131099747, this);
            }

            if(FileStore.findOwner(frameLayout) == null) {
                frameLayout.setTag(2131099746, this);
            }

            ViewGroup.LayoutParams layoutParams = ContentLayout.DEFAULT_PARAMS;
            this.setContentView(hostView, layoutParams);
        }
    }

    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest intent, which is then passed to
        // intentChannel.k.
        this.setIntent(intent);
        U_2 channel = this.intentChannel;
        channel.k(null, intent);
    }

    public final void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("com.fenlerel.app.SCREEN_CAPTURED");
        filter.addAction("com.fenlerel.app.LIVE_SCREEN_STARTED");
        int sdkVersion = Build.VERSION.SDK_INT;
        ScreenCaptureReceiver receiver = this.screenReceiver;
        // API 33 and later register with flag value 4. Older releases instead protect the receiver
        // with the app-specific DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, which is checked below.
        if (sdkVersion >= 33) {
            this.registerReceiver(receiver, filter, null, null, 4);
        } else {
            String perm = this.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

            int pid = android.os.Process.myPid();
            int uid = android.os.Process.myUid();
            String packageName = this.getPackageName();
            int granted = this.checkPermission(perm, pid, uid);
            // result starts at -1 and reaches 0 only on success, and any other value at the end
            // throws. A denied permission leaves -1, a permission with no app op gives 0, and an
            // app op mode other than 0 gives -2.
            int result = -1;

            // The app must hold the permission that keeps this receiver private
            permissionCheck: {
                if (granted != -1) {
                    String op = AppOpsManager.permissionToOp(perm);
                    if (op != null) {
                        // Without a package name, the first package for the uid stands in; if the
                        // uid has no packages, the check stops at -1.
                        if (packageName == null) {
                            String[] packagesForUid = this.getPackageManager().getPackagesForUid(uid);
                            if (packagesForUid == null || packagesForUid.length <= 0) {
                                break permissionCheck;
                            }
                            packageName = packagesForUid[0];
                        }

                        int currentUid = android.os.Process.myUid();
                        String ownPackage = this.getPackageName();
                        int mode;
                        // For this app's own uid and package on API 29 and later, the calling uid
                        // is checked first. If that passes, the uid is checked again with
                        // b_2.a(this) as the package argument. All other cases use
                        // noteProxyOpNoThrow.
                        if (currentUid == uid && Objects.equals(ownPackage, packageName)) {
                            if (sdkVersion >= 29) {
                                AppOpsManager appOpsManager = this.getSystemService(AppOpsManager.class);
                                int callingUid = Binder.getCallingUid();
                                // A missing AppOpsManager counts as mode 1, which fails the check.
                                int fallbackMode = 1;
                                if (appOpsManager == null) {
                                    mode = 1;
                                } else {
                                    mode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                                }

                                if (mode == 0) {
                                    String attributionTag = b_2.a(this);
                                    mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, uid, attributionTag) : fallbackMode;
                                }
                            } else {
                                mode = this.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                            }
                        } else {
                            mode = this.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                        }

                        if (mode != 0) {
                            result = -2;
                        } else {
                            result = 0;
                        }
                    } else {
                        result = 0;
                    }
                }
            }

            if (result != 0) {
                // Failing the check throws, so the receiver is never registered without the
                // permission.
                throw new RuntimeException("Permission " + perm + " is required by your application to receive broadcasts, please add it to your manifest");
            }

            // Broadcasts reach the receiver only from senders that hold perm.
            this.registerReceiver(receiver, filter, perm, null);
        }

        SharedPreferences screenCaptureSharedPrefs = this.getSharedPreferences("screen_capture", Context.MODE_PRIVATE);
        String pendingUri = screenCaptureSharedPrefs.getString("pending_uri", null);
        U_2 screenCaptureFlow = this.intentChannel;
        Intent pendingIntent;
        // A saved pending_uri is removed before it is replayed as an image/png SEND intent
        // carrying it as the stream extra, so a later onStart does not replay it again.
        if(pendingUri != null) {
            SharedPreferences.Editor uriEditor = screenCaptureSharedPrefs.edit().remove("pending_uri");
            uriEditor.apply();
            pendingIntent = (new Intent("android.intent.action.SEND")).setType("image/png");
            Uri streamUri = Uri.parse(pendingUri);
            pendingIntent = pendingIntent.putExtra("android.intent.extra.STREAM", streamUri);
            screenCaptureFlow.j(pendingIntent);
        }

        String pendingConversationId = screenCaptureSharedPrefs.getString("pending_conversation_id", null);
        // A pending conversation id follows the same remove-then-replay order, becoming a
        // LIVE_SCREEN_STARTED intent with the conversation_id extra.
        if(pendingConversationId != null) {
            SharedPreferences.Editor conversationEditor = screenCaptureSharedPrefs.edit().remove("pending_conversation_id");
            conversationEditor.apply();
            pendingIntent = (new Intent("com.fenlerel.app.LIVE_SCREEN_STARTED")).putExtra("conversation_id", pendingConversationId);
            screenCaptureFlow.j(pendingIntent);
        }

        String accountId = this.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null);
        // The flag is true only when an account-id is stored and that account's workflow-notices
        // preferences have enabled set. With no account id it is false, and those preferences are
        // not read.
        ActionIcons.update(this, accountId != null && this.getSharedPreferences("workflow-notices-" + accountId, Context.MODE_PRIVATE).getBoolean("enabled", false));
    }

    public final void onStop() {
        // Undoes the onStart registration; unregistering a receiver that is not registered throws
        // IllegalArgumentException, so the two calls must stay paired.
        this.unregisterReceiver(this.screenReceiver);
        super.onStop();
    }
}
