/*
 * On Android versions below API 28, passes coroutine exceptions to the thread's uncaught-exception
 * pre-handler, and from API 28 on it does nothing. The pre-handler getter is found once by
 * reflection on Thread. Its result is cached in _preHandler, where the object itself marks a
 * lookup not yet done. The getter is then called on each exception, and a pre-handler is used only
 * if the call returns a handler.
 */
package app.ui;

import android.os.Build;

import context.ContextElement;
import context.CoroutineContext;

import coroutines.ExceptionHandler;
import coroutines.ExceptionKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Handles unexpected coroutine failures by delegating to Thread.UncaughtExceptionHandler pre-handlers. */
public final class PreHandlerExceptionHandler extends ContextElement implements ExceptionHandler {
   // Cached reflective lookup result; still "this" while the lookup has not been done yet.
   private volatile Object _preHandler = this;

   public PreHandlerExceptionHandler() {
      super(ExceptionKey.INSTANCE);
   }

   @Override
   public void handleException(CoroutineContext coroutineContext, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      if (Build.VERSION.SDK_INT >= 28) {
         return;
      }
      Object cached = this._preHandler;
      Thread.UncaughtExceptionHandler handler = null;
      Method method;
      // Any other cached value means the lookup already ran. It holds either the getter or null.
      if (cached != this) {
         method = (Method)cached;
      } else {
         // Only a public static getter is usable; anything else is cached as null.
         try {
            method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
            if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
               method = null;
            }
         } catch (Throwable lookupError) {
            method = null;
         }
         // A failed lookup is cached as null too, so the reflection is not retried on later
         // exceptions.
         this._preHandler = method;
      }
      Object preHandler;
      if (method != null) {
         // The getter is static, so it is invoked with no receiver.
         preHandler = method.invoke(null, null);
      } else {
         preHandler = null;
      }
      // The instanceof test rejects both null and any unexpected return type, leaving handler
      // null.
      if (preHandler instanceof Thread.UncaughtExceptionHandler) {
         handler = (Thread.UncaughtExceptionHandler)preHandler;
      }
      if (handler != null) {
         handler.uncaughtException(Thread.currentThread(), exception);
      }
   }
}
