package com.jd.vallario.ui.presentation.brands;

/**
 * Implemented by the generated component. inject() casts the component to this type to fill the
 * activity's fields.
 */
public interface BrandsListActivity_GeneratedInjector {
  void injectBrandsListActivity(BrandsListActivity brandsListActivity);
}
