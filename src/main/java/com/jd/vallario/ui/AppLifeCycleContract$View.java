/*
 * View contract tied to that presenter type that shows payment success and failure dialogs.
 */
package com.jd.vallario.ui;

public interface AppLifeCycleContract$View extends BaseView<AppLifeCycleContract$Presenter> {
   void showPaymentSuccessDialog(boolean flag, String first, int count, String second, String third, long time, String fourth);

   void showPaymentFailureDialog(boolean flag, String first, String second, long time, String third);
}
