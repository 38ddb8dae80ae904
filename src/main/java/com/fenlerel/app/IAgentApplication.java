/*
 * Application entry point. It builds the component graph from a registry holding DefaultModule. At
 * startup it installs a crash handler, registers the response notification channel and starts push
 * registration.
 */
package com.fenlerel.app;

import app.chat.ParserOptions;

import M1.b_2;

import app.components.ComponentGraph;
import app.components.ComponentProvider;

import app.modules.DefaultModule;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;

import app.push.CrashHandler;

import app.activity.AgentUiHelpers;

import app.push.PushRegistration;

public class IAgentApplication extends Application implements ComponentProvider {
   public final ComponentGraph createComponent() {
      ParserOptions options = new ParserOptions(this);
      // Four of the five registry lists stay empty; only the last one receives DefaultModule, and
      // each list goes in through toUnmodifiableList.
      ArrayList list = new ArrayList<>();
      ArrayList list1 = new ArrayList<>();
      ArrayList list2 = new ArrayList<>();
      ArrayList list3 = new ArrayList<>();
      ArrayList list4 = new ArrayList<>();
      list4.add(new DefaultModule());
      options.registry = new b_2(AgentUiHelpers.toUnmodifiableList(list), AgentUiHelpers.toUnmodifiableList(list1), AgentUiHelpers.toUnmodifiableList(list2), AgentUiHelpers.toUnmodifiableList(list3), AgentUiHelpers.toUnmodifiableList(list4));
      return options.build();
   }

   public final void onCreate() {
      super.onCreate();
      Context applicationContext = this.getApplicationContext();
      // The previous default handler is passed to CrashHandler, which then becomes the
      // process-wide handler for threads that have none of their own.
      Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previousHandler, applicationContext));
      // The channel is created on every launch; the platform accepts re-creating an existing
      // channel id.
      NotificationChannel channel = new NotificationChannel("responses", "Response updates", 3);
      channel.setDescription("Alerts when iAgent finishes a reply while you're away.");
      this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
      PushRegistration.initializeFirebase(this);
   }
}
