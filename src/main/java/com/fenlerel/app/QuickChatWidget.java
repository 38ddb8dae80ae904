/*
 * Builds each home-screen widget instance with two buttons that open MainActivity, one with a
 * new-chat action and one with an open-voice action, then hands the views to the widget manager
 * for that widget id.
 */
package com.fenlerel.app;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public final class QuickChatWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        for (int id : ids) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_quick_chat);
            Intent chat = new Intent(context, MainActivity.class).setAction("com.fenlerel.app.NEW_CHAT")
                .addFlags(335544320);
            // Request codes id*2 and id*2+1 keep every widget's two PendingIntents distinct. For
            // example, widget 5 uses 10 and 11 and widget 6 uses 12 and 13, so FLAG_UPDATE_CURRENT
            // never lets one widget's button overwrite another's.
            views.setOnClickPendingIntent(R.id.quick_chat,
                PendingIntent.getActivity(context, id * 2, chat, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            Intent voice = new Intent(context, MainActivity.class).setAction("com.fenlerel.app.OPEN_VOICE")
                .addFlags(335544320);
            views.setOnClickPendingIntent(R.id.quick_voice,
                PendingIntent.getActivity(context, id * 2 + 1, voice, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            manager.updateAppWidget(id, views);
        }
    }
}
