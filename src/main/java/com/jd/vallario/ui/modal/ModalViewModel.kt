/*
 * Fetches one info page for the modal screen; showLoader is set true when getPage starts and set
 * false once the use case returns, whatever the result.
 */
package com.jd.vallario.ui.modal

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.usecase.navigation.GetInfoPageUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ModalViewModel @Inject constructor(
    private val getInfoPageUseCase: GetInfoPageUseCase
) : ViewModel() {

    val showLoader = ObservableField(false)

    private val _infoPage = MutableLiveData<InfoPage>()
    val infoPage: LiveData<InfoPage> = _infoPage

    /**
     * The use case takes target first and isSlug second, so the argument order here differs from
     * this method's.
     */
    fun getPage(isSlug: Boolean, target: String) {
        showLoader.set(true)
        viewModelScope.launch {
            when (val result = getInfoPageUseCase.invoke(target, isSlug)) {
                is Result.Error -> {
                }
                is Result.Success -> _infoPage.postValue(result.data)
            }
            showLoader.set(false)
        }
    }

}
