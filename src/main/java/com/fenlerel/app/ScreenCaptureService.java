/*
 * Foreground service that mirrors the screen into an ImageReader through a MediaProjection, either
 * for one screenshot or, when the start intent has live=true, for a live session with a
 * LiveFrameAnalyzer. onStartCommand posts the notification, turns the consent intent into a
 * projection, sizes the reader from the display metrics, and schedules a delayed task, while
 * frames reach FrameListener on the main-thread handler. A "stop" action, also wired to the
 * notification's Stop button, ends the service, and onDestroy releases the display, reader and
 * projection.
 */
package com.fenlerel.app;

import tasks.DelayedRunnable;

import H1.b_2;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import app.net.ChatUtilsKt;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;

import app.ui2.FrameListener;
import app.ui2.LiveFrameAnalyzer;
import app.ui2.LiveScreenStarter;
import app.ui2.ProjectionCallback;

import e4.x_2;

import j4.c_2;
import j4.m_2;

public final class ScreenCaptureService extends Service {
    public static final int DEFAULT_MODE = 0;

    public final c_2 scope = x_2.a(ChatUtilsKt.foldContext(x_2.c(), m_2.a));
    /**
     * Main-looper handler shared by the projection callback, the frame listener, the virtual
     * display and the delayed task, so all of them run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public ImageReader imageReader;
    public boolean live;
    public LiveFrameAnalyzer liveSession;
    public boolean started;
    public boolean busy;
    public int frameCount;
    public long lastFrameAt;
    @Override public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onDestroy() {
        // Pending callbacks are dropped first so the delayed task cannot fire while the resources
        // below are being released.
        handler.removeCallbacksAndMessages(null);
        x_2.d(scope, null);
        // The listener is detached before the display is released and the reader closed, so no
        // frame callback reaches a closed reader.
        if (imageReader != null) imageReader.setOnImageAvailableListener(null, null);
        if (virtualDisplay != null) virtualDisplay.release();
        virtualDisplay = null;
        if (imageReader != null) imageReader.close();
        imageReader = null;
        if (mediaProjection != null) mediaProjection.stop();
        mediaProjection = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "stop")) { stopSelf(); return Service.START_NOT_STICKY; }
        // A projection already exists, so a repeated start command is ignored instead of opening a
        // second capture.
        if (mediaProjection != null) return Service.START_NOT_STICKY;
        live = intent != null && intent.getBooleanExtra("live", false);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("screen_capture", "Screen capture", NotificationManager.IMPORTANCE_LOW));
        // Sends the "stop" action back to this service, where the first check in this method
        // handles it.
        PendingIntent stop = PendingIntent.getService(this, 712, new Intent(this, ScreenCaptureService.class).setAction("stop"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent open = PendingIntent.getActivity(this, 713, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "screen_capture");
        notification.setSmallIcon(R.mipmap.ic_launcher);
        notification.setContentTitle(live ? "iAgent live screen analysis" : "iAgent is capturing one screenshot");
        notification.setContentText(live ? "Up to 8 frames, every 15 seconds. Stop anytime." : "One frame only.");
        notification.setContentIntent(open);
        notification.addAction(new NotificationCompat.Action(0, "Stop", stop));
        notification.setOngoing(true);
        Notification notice = notification.build();
        int serviceType = android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
        // The service goes to the foreground before the projection is requested below. API 29 and
        // up passes the media-projection service type, and older versions use plain
        // startForeground.
        if (Build.VERSION.SDK_INT >= 34) b_2.h(this, 712, notice, serviceType);
        else if (Build.VERSION.SDK_INT >= 29) b_2.f(this, 712, notice, serviceType);
        else startForeground(712, notice);
        Intent consent = intent == null ? null : (Intent) intent.getParcelableExtra("consent");
        // Without the consent intent extra no projection can be made, so the service stops right
        // after going foreground.
        if (consent == null) { stopSelf(); return Service.START_NOT_STICKY; }
        try {
            if (live) {
                liveSession = new LiveFrameAnalyzer(this, "screen");
                x_2.u(scope, null, null, new LiveScreenStarter(this, null), 3);
            }
            mediaProjection = getSystemService(MediaProjectionManager.class).getMediaProjection(Activity.RESULT_OK, consent);
            if (mediaProjection != null) mediaProjection.registerCallback(new ProjectionCallback(this), handler);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Each side is capped at 4096 on its own without keeping the aspect ratio, e.g.
            // 1080x5000 becomes 1080x4096.
            int width = metrics.widthPixels > 4096 ? 4096 : metrics.widthPixels;
            int height = metrics.heightPixels > 4096 ? 4096 : metrics.heightPixels;
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            imageReader.setOnImageAvailableListener(new FrameListener(this, height, width), handler);
            // If getMediaProjection returned null no display is created, so no frames arrive and
            // only the delayed task stays scheduled.
            virtualDisplay = mediaProjection == null ? null : mediaProjection.createVirtualDisplay("iAgent screenshot", width, height, metrics.densityDpi, android.hardware.display.DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
            // The delay is 120 s in live mode and 10 s for a single screenshot.
            handler.postDelayed(new DelayedRunnable(13, this), live ? 120000 : 10000);
        } catch (RuntimeException unavailable) { stopSelf(); }
        return Service.START_NOT_STICKY;
    }

}
