/*
 * Injects the config repository by assigning it directly to the WeChatSdkPaymentComponent field,
 * so that field must be non-private and reachable from this package.
 */
package com.jd.vallario.ui.payment.wechat;

import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.MembersInjector;

public abstract class WeChatSdkPaymentComponent_MembersInjector implements MembersInjector<WeChatSdkPaymentComponent> {
  public static void injectFasciaConfigRepository(WeChatSdkPaymentComponent instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
