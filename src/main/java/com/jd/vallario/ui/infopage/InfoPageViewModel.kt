/*
 * Fetches an info page through GetInfoPageUseCase and publishes it as LiveData, while
 * ObservableField flags drive the loader and text mode through data binding. It also maps link
 * URIs to intent actions and forwards screen views to AppTracker.
 */
package com.jd.vallario.ui.infopage

import app.analytics.AppTracker
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.usecase.navigation.GetInfoPageUseCase
import kotlinx.coroutines.launch

class InfoPageViewModel(
    private val getInfoPageUseCase: GetInfoPageUseCase,
    private val appTracker: AppTracker
) : ViewModel() {
    val showLoader = ObservableField(false)
    val showTextInfo = ObservableField(false)
    private val _infoPage = MutableLiveData<InfoPage?>()
    val infoPage: LiveData<InfoPage?> = _infoPage

    /**
     * Prefix checks are case-sensitive, so "MAILTO:" falls through to ACTION_VIEW.
     */
    fun getIntentAction(uri: String): String =
        when {
            uri.startsWith("mailto:") -> {
                Intent.ACTION_SENDTO
            }
            uri.startsWith("tel:") -> {
                Intent.ACTION_DIAL
            }
            else -> {
                Intent.ACTION_VIEW
            }
        }

    fun getPage(isSlug: Boolean, target: String) {
        // The loader turns on before the request and off after it, on both success and error.
        showLoader.set(true)
        viewModelScope.launch {
            // postValue may be called from any thread. An error posts nothing, so observers keep
            // the previous page.
            when (val result = getInfoPageUseCase(target, isSlug)) {
                is Result.Success -> _infoPage.postValue(result.data)
                is Result.Error -> {}
            }
            showLoader.set(false)
        }
    }

    fun trackAppTracker(screenName: String, simpleName: String) {
        appTracker.trackScreen(screenName, simpleName)
    }
}
