package com.jd.vallario.ui.brands;

/**
 * Hilt fills the injected fields of BrandListActivity through this method.
 */
public interface BrandListActivity_GeneratedInjector {
  void injectBrandListActivity(BrandListActivity brandListActivity);
}
