/*
 * Loads the home page content for a target and environment and exposes it, along with a numeric
 * error message id, through LiveData, while data-binding fields drive a loading spinner and an
 * optional title and subtitle. setBluePrintTitleVisibility only reads the value already held in
 * homeContentList, so it has an effect only after fetchHomeContent has posted a HomeContent.
 * Release type lookup and snippet loading pass straight through to the repository and use case.
 */
package com.jd.vallario.ui.home

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.common.Result
import com.vallario.domain.entities.config.ReleaseType
import com.vallario.domain.entities.home.HomeContent
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.NavigationRepository
import com.vallario.domain.usecase.home.GetHomeContentUseCase
import com.vallario.domain.usecase.navigation.GetAllSnippetUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private var getHomeContentUseCase: GetHomeContentUseCase,
    private var firebaseLogger: FirebaseLogger,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getAllSnippetUseCase: GetAllSnippetUseCase
) : ViewModel() {

    lateinit var navigationRepositoryClean: NavigationRepository

    var homeContentList = MutableLiveData<HomeContent>()
        private set
    var errorCode = MutableLiveData<Int>()
        private set
    val showLoadingProgressBar = ObservableField(View.GONE)
    val showTitle = ObservableField(false)
    val showSubTitle = ObservableField(false)
    val titleText = ObservableField("")
    val subTitleText = ObservableField("")

    /**
     * The spinner is shown at once and hidden on either outcome. A Success whose data is null
     * hides the spinner but posts nothing, so the previous content stays in place.
     */
    fun fetchHomeContent(target: String, environment: String) {
        showLoadingProgressBar.set(View.VISIBLE)
        viewModelScope.launch {
            val result = getHomeContentUseCase.invoke(target, environment)
            if (result is Result.Success) {
                result.data?.let {
                    homeContentList.postValue(it)
                }
                showLoadingProgressBar.set(View.GONE)
            } else if (result is Result.Error) {
                // The error is turned into a message resource id by ErrorMapper and set directly
                // rather than posted, because viewModelScope resumes on the main dispatcher.
                errorCode.value = ErrorMapper.instance.getMessageId((result.throwable as BaseException))
                showLoadingProgressBar.set(View.GONE)
            }
        }
    }

    fun getReleaseType(): ReleaseType = fasciaConfigRepository.getReleaseType()
    fun getSnippet(){
        viewModelScope.launch {
            getAllSnippetUseCase.invoke()
        }
    }

    /**
     * Acts only when the first content block's component is "OutfitBlueprints", compared ignoring
     * case. A null anywhere in the chain makes the comparison false, and the title fields then
     * keep their current values.
     */
    fun setBluePrintTitleVisibility() {
        val firstContent = homeContentList.value
        val contentFirst = firstContent?.foundPage?.content?.firstOrNull()
        if (contentFirst?.component.equals("OutfitBlueprints", true)) {
            showTitle.set(true)
            showSubTitle.set(true)
            titleText.set(contentFirst?.content?.title)
            subTitleText.set(contentFirst?.content?.subtitle)
        }
    }
}
