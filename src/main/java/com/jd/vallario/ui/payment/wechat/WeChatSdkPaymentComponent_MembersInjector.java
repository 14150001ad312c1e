package com.jd.vallario.ui.payment.wechat;

import com.vallario.domain.repositories.FasciaConfigRepository;

import io.b_2;

public abstract class WeChatSdkPaymentComponent_MembersInjector implements b_2<WeChatSdkPaymentComponent> {
  /**
   * Writes the field directly, so fasciaConfigRepository must stay non-private in
   * WeChatSdkPaymentComponent.
   */
  public static void injectFasciaConfigRepository(WeChatSdkPaymentComponent instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
