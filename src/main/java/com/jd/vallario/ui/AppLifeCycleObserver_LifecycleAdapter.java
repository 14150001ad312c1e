package com.jd.vallario.ui;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.u_2;

public class AppLifeCycleObserver_LifecycleAdapter implements j_2 {
   final AppLifeCycleObserver mReceiver;

   AppLifeCycleObserver_LifecycleAdapter(AppLifeCycleObserver receiver) {
      this.mReceiver = receiver;
   }

   @Override
   public void callMethods(u_2 owner, l_2.b_2 event, boolean onAny, a0_2 logger) {
      boolean hasLogger = logger != null;
      // Any-event calls are ignored; only ON_START and ON_STOP reach the receiver.
      if (onAny) {
         return;
      } else {
         if (event == l_2.b_2.ON_START) {
            // With a logger, the receiver runs only if logger.a accepts this name; otherwise it
            // always runs.
            if (!hasLogger || logger.a("onEnterForeground", 1)) {
               this.mReceiver.onEnterForeground();
            }

         } else {
            if (event == l_2.b_2.ON_STOP) {
               if (!hasLogger || logger.a("onEnterBackground", 1)) {
                  this.mReceiver.onEnterBackground();
               }
            }

         }
      }
   }
}
