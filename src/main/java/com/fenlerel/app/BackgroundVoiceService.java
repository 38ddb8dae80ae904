/*
 * Runs a foreground service that keeps a microphone voice conversation going in the background.
 * onStartCommand posts a notification with Stop and open actions, enters the foreground and
 * launches VoiceStartupJob once. deliverMessage launches a MessageDeliveryJob on the same
 * coroutine scope for each non-blank message. onDestroy closes the voice session and passes the
 * scope to x_2.d.
 */
package com.fenlerel.app;

import H1.b_2;

import U0.a_2;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatStore;

import app.coroutines.SetupCoroutine;

import app.net.ChatUtilsKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.text.StringUtils;

import e4.F_2;
import e4.x_2;

import app.scope.ContextHolder;
import app.scope.Repository;

import app.ui2.MessageDeliveryJob;
import app.ui2.VoiceStartupJob;

import app.sync.ConversationEntity;
import app.sync.MessageRole;

import app.voice.VoiceSession;

import app.scheduling.CoroutineContextKey;

import app.notify.NotificationAction;
import app.notify.NotificationBuilder;

public final class BackgroundVoiceService extends Service {
    public final Repository scope;
    public ChatStore speechSession;
    public VoiceSession voiceSession;
    public boolean sessionStarted;
    public ConversationEntity settings;
    public String accountId;

    public BackgroundVoiceService() {
        // The scope combines the job from x_2.c() with ContextHolder.dispatcher, and both jobs
        // this service launches run in it.
        SetupCoroutine job = x_2.c();
        CoroutineContextKey defaultDispatcher = F_2.a;
        this.scope = x_2.a(ChatUtilsKt.combine(job, ContextHolder.dispatcher));
    }

    /**
     * Does nothing while settings is null. If the stored account-id differs from the service's
     * accountId, the service stops instead of sending. Blank text is dropped.
     */
    public static final void deliverMessage(BackgroundVoiceService service, MessageRole role, String text) {
        ConversationEntity settings = service.settings;
        if (settings != null) {
            Context applicationContext = service.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Stop when the signed-in account changed since the session started
            if (!Intrinsics.areEqual(applicationContext.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null),
                    service.accountId)) {
                service.stopSelf();
            } else if (!StringUtils.isBlank(text)) {
                MessageDeliveryJob deliveryJob = new MessageDeliveryJob(service, settings, role, text, null);
                x_2.u(service.scope, null, null, deliveryJob, 3);
            }
        }
    }

    /**
     * Returning null means the service cannot be bound and is driven by start commands.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // A stop action, or a RECORD_AUDIO check that does not return 0, stops the service instead
        // of posting the notification.
        if(!Intrinsics.areEqual(intent != null?intent.getAction():null, "stop") && a_2.a(this, "android.permission.RECORD_AUDIO") == 0) {
            this.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("background_voice", "Background voice", 2));
            // The Stop action sends "stop" back to this service, which then stops itself.
            PendingIntent stopIntent = PendingIntent.getService(this, 710, new Intent(this, BackgroundVoiceService.class).setAction("stop"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // Tapping the notification body opens MainActivity.
            PendingIntent openIntent = PendingIntent.getActivity(this, 711, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationBuilder builder = new NotificationBuilder(this, "background_voice");
            builder.notification.icon = 2131296256;
            builder.contentTitle = NotificationBuilder.prepareText("iAgent voice is active");
            builder.contentText = NotificationBuilder.prepareText("Microphone on. Tap Stop to end this conversation.");
            builder.setFlag(2, true);
            builder.contentIntent = openIntent;
            builder.actions.add(new NotificationAction(0, "Stop", stopIntent));
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            int sdkVersion = Build.VERSION.SDK_INT;
            // 128: microphone foreground service type
            if(sdkVersion >= 34) {
                // All three paths use notification id 710 and the microphone type; only the call
                // differs by SDK level.
                b_2.h(this, 710, notification, 128);
            } else if(sdkVersion >= 29) {
                b_2.f(this, 710, notification, 128);
            } else {
                this.startForeground(710, notification);
            }

            // sessionStarted blocks a second VoiceStartupJob when start commands repeat before
            // voiceSession is assigned.
            if(this.voiceSession == null && !this.sessionStarted) {
                this.sessionStarted = true;
                VoiceStartupJob startupJob = new VoiceStartupJob(this, null);
                x_2.u(this.scope, null, null, startupJob, 3);
            }

            return 2;
        } else {
            this.stopSelf();
            return 2;
        }
    }

    public void onDestroy() {
        VoiceSession session = this.voiceSession;
        if(session != null) {
            session.close();
        }

        // The session is closed and cleared before the scope goes to x_2.d and the superclass
        // teardown runs.
        this.voiceSession = null;
        x_2.d(this.scope, null);
        super.onDestroy();
    }
}
