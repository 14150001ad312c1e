/*
 * Static setters that write an IProductImageUtils and a FasciaConfigRepository straight into a
 * MiniBasketBottomSheetDialogFragment's fields. Each assignment overwrites whatever the field
 * held, with no null check.
 */
package com.jd.vallario.ui.presentation.productdetail.miniBasket;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.util.IProductImageUtils;

import dagger.MembersInjector;

public abstract class MiniBasketBottomSheetDialogFragment_MembersInjector implements MembersInjector {
  public static void injectProdImageUtils(MiniBasketBottomSheetDialogFragment instance,
      IProductImageUtils prodImageUtils) {
    instance.prodImageUtils = prodImageUtils;
  }

  public static void injectFasciaConfigRepository(MiniBasketBottomSheetDialogFragment instance,
      FasciaConfigRepository fasciaConfigRepository) {
    instance.fasciaConfigRepository = fasciaConfigRepository;
  }
}
