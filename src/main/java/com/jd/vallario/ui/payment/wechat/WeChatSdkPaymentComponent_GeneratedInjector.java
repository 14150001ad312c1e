/*
 * Interface through which a Hilt component performs field injection on a
 * WeChatSdkPaymentComponent.
 */
package com.jd.vallario.ui.payment.wechat;

public interface WeChatSdkPaymentComponent_GeneratedInjector {
  void injectWeChatSdkPaymentComponent(WeChatSdkPaymentComponent weChatSdkPaymentComponent);
}
