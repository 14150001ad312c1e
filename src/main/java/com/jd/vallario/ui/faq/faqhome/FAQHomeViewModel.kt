/*
 * Drives an FAQ home screen through four steps: a startup sequence that fetches vote statuses and
 * then categories, a keyword search, voting, and restoring the stored category list when a search
 * is cleared. Each request runs in viewModelScope and reports into its own LiveData. The loading
 * indicator and error LiveData are shared by all of the requests. Categories load only through
 * loadVoteStatusList, because getCategoryList is private and is reached only from there. Failures
 * are cast to BaseException and mapped by ErrorMapper to message resource ids.
 */
package com.jd.vallario.ui.faq.faqhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.FAQ
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.faq.GetArticlesVoteListUseCase
import com.vallario.domain.usecase.faq.GetFAQCategoryListUseCase
import com.vallario.domain.usecase.faq.PeekStoredFAQListUseCase
import com.vallario.domain.usecase.faq.PostVoteUseCase
import com.vallario.domain.usecase.faq.SearchArticlesUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch

class FAQHomeViewModel(
    private val getArticlesVoteListUseCase: GetArticlesVoteListUseCase,
    private val getFAQCategoryListUseCase: GetFAQCategoryListUseCase,
    private val searchArticlesUseCase: SearchArticlesUseCase,
    private val peekStoredFAQListUseCase: PeekStoredFAQListUseCase,
    private val postVoteUseCase: PostVoteUseCase,
) : ViewModel() {

    /**********************  Observable Members ****************************************************/
    //Loading indicator show or hide
    private val _showLoadingIndicatorLiveData = MutableLiveData<Boolean>()
    val showLoadingIndicatorLiveData: LiveData<Boolean> get() = _showLoadingIndicatorLiveData

    //Update category list
    private val _updateCategoryListLiveData = MutableLiveData<List<FAQ>>()
    val updateCategoryListLiveData: LiveData<List<FAQ>> get() = _updateCategoryListLiveData

    //Show Error messages
    private val _showErrorMessageLiveData = MutableLiveData<Int>()
    val showErrorMessageLiveData: LiveData<Int> get() = _showErrorMessageLiveData

    //Search result
    private val _updateSearchFAQLiveData = MutableLiveData<List<Article>>()
    val updateSearchFAQLiveData: LiveData<List<Article>> get() = _updateSearchFAQLiveData

    /**
     * This LiveData is kept apart from updateCategoryListLiveData, so the view can handle a reset
     * list differently from a freshly fetched one.
     */
    private val _resetSearchLiveData = MutableLiveData<List<FAQ>>()
    val resetSearchLiveData: LiveData<List<FAQ>> get() = _resetSearchLiveData

    /**
     * Holds the article list returned after a vote, separate from the search results LiveData.
     */
    private val _voteResponseLiveData = MutableLiveData<List<Article>>()
    val voteResponseLiveData: LiveData<List<Article>> get() = _voteResponseLiveData
    /********************************************************************************************/

    fun loadVoteStatusList() {
        _showLoadingIndicatorLiveData.value = true

        viewModelScope.launch {
            // The return value is not used. The category load below starts only after this call
            // returns, whether or not it succeeded.
            getArticlesVoteListUseCase()
            // The indicator is set false here, and getCategoryList sets it true again right away
            // for its own request.
            _showLoadingIndicatorLiveData.value = false

            getCategoryList()
        }
    }

     private fun getCategoryList() {
         _showLoadingIndicatorLiveData.value = true

         // Starts a new coroutine instead of continuing in the caller's, so loadVoteStatusList's
         // coroutine ends once this is launched.
         viewModelScope.launch {
            val result = getFAQCategoryListUseCase()
            when (result) {
                is Result.Success -> {
                    _updateCategoryListLiveData.value = result.data
                }
                is Result.Error -> {
                    val exception = result.throwable as BaseException
                    _showErrorMessageLiveData.value = ErrorMapper.instance.getMessageId(exception)
                }
            }
            _showLoadingIndicatorLiveData.value = false
         }
    }

    /**Get keyword search*/
    fun getKeySearch(query: String?) {
    // A null query does nothing and shows no indicator. An empty string is still sent to the
    // search use case.
    query?.let{
        _showLoadingIndicatorLiveData.value = true
        viewModelScope.launch {
            val result = searchArticlesUseCase(searchTerm = it)
            when (result) {
                is Result.Success -> {
                    // Each successful search replaces the previous results completely.
                    _updateSearchFAQLiveData.value = result.data
                }
                is Result.Error -> {
                    val exception = result.throwable as BaseException
                    _showErrorMessageLiveData.value = ErrorMapper.instance.getMessageId(exception)
                }
            }
            _showLoadingIndicatorLiveData.value = false
        }
    }
    }//end of getKeySearch

    /**Post vote*/
    fun postVote(articleId: String?, voteType: String?, isSearch: Boolean) {
        // Both articleId and voteType must be non-null, or no request is made and nothing is
        // posted. The nested it shadows the outer one, so the call below uses the smart-cast
        // parameters instead.
        articleId?.let {
            voteType?.let {

                // Votes show no loading indicator.
                viewModelScope.launch {
                    // The vote type is sent as given; the list that comes back is the search
                    // results while searching, else the default articles.
                    val result = postVoteUseCase(articleId = articleId, type = voteType, isSearch = isSearch, categoryId = null)
                    when (result) {
                        is Result.Success -> {
                            // The returned list goes to voteResponseLiveData, not to the search
                            // results, so the view decides where to apply it.
                            _voteResponseLiveData.value = result.data
                        }
                        is Result.Error -> {
                            val exception = result.throwable as BaseException
                            _showErrorMessageLiveData.value =
                                ErrorMapper.instance.getMessageId(exception)
                        }
                    }
                }
            }
        }
    }

    fun resetSearch() {
        // This runs synchronously with setValue, with no coroutine, so it must be called on the
        // main thread. It publishes whatever list the peek use case returns, without any network
        // request.
        _resetSearchLiveData.value = peekStoredFAQListUseCase()
    }

}
