/*
 * Lifecycle adapter that forwards a LifecycleOwner's ON_START and ON_STOP events to the wrapped
 * observer's foreground and background methods, each call optionally gated by a MethodCallsLogger.
 */
package com.jd.vallario.ui;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class AppLifeCycleObserver_LifecycleAdapter implements GeneratedAdapter {
   final AppLifeCycleObserver mReceiver;

   AppLifeCycleObserver_LifecycleAdapter(AppLifeCycleObserver receiver) {
      this.mReceiver = receiver;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      // Calls flagged onAny return at once, so only the distinct ON_START or ON_STOP dispatch
      // reaches the receiver.
      if (onAny) {
         return;
      } else {
         if (event == Lifecycle.Event.ON_START) {
            // With a logger, the receiver runs only if logger.approveCall accepts this name; otherwise it
            // always runs.
            if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
               this.mReceiver.onEnterForeground();
            }

         } else {
            // Every other event, such as ON_RESUME or ON_DESTROY, falls through with no call.
            if (event == Lifecycle.Event.ON_STOP) {
               if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
                  this.mReceiver.onEnterBackground();
               }
            }

         }
      }
   }
}
