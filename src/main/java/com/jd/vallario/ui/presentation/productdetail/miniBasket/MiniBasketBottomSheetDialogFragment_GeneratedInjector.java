/*
 * Declares the one method the fragment component uses to inject a
 * MiniBasketBottomSheetDialogFragment.
 */
package com.jd.vallario.ui.presentation.productdetail.miniBasket;

public interface MiniBasketBottomSheetDialogFragment_GeneratedInjector {
  void injectMiniBasketBottomSheetDialogFragment(
      MiniBasketBottomSheetDialogFragment miniBasketBottomSheetDialogFragment);
}
