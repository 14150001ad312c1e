/*
 * Supplies the web view screen with an action bar manager and a cart count read from a
 * cached-quantity use case.
 */
package com.jd.vallario.ui.webview

import androidx.lifecycle.ViewModel
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.navigation.ActionBarManager
import app.navigation.NavigationController

@HiltViewModel
class WebViewActivityViewModel @Inject constructor(
  private val getCachedCartQuantityUseCase: GetCachedCartQuantityUseCase,
  private val navigationController: NavigationController,
  val actionBarManager: ActionBarManager,
) : ViewModel() {

  /**
   * The count is not stored, so each read calls the use case again.
   */
  val cartQuantity: Int
    get() = getCachedCartQuantityUseCase.invoke()
}
