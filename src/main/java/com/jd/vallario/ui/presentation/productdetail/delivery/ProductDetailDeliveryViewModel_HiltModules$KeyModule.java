package com.jd.vallario.ui.presentation.productdetail.delivery;

public final class ProductDetailDeliveryViewModel_HiltModules$KeyModule {
  /**
   * The key is the view model's fully qualified class name, so keep it in step with the class.
   */
  public static String provide() {
    return "com.jd.vallario.ui.presentation.productdetail.delivery.ProductDetailDeliveryViewModel";
  }
}
