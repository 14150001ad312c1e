/*
 * Gives an AppCompatActivity its Hilt wiring. A listener registered in the constructor injects
 * fields once when the context becomes available, and onCreate then binds a SavedStateHandleHolder
 * from the ActivityComponentManager, which is built on first use. onDestroy clears the holder, and
 * ViewModels get a factory routed through DefaultViewModelFactories.
 */
package com.jd.vallario.ui.presentation.productdetail.sizeguide;

public interface SizeGuideFragment_GeneratedInjector {
   void injectSizeGuideFragment(SizeGuideFragment fragment);
}
