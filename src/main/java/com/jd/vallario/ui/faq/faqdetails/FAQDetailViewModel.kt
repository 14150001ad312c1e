/*
 * Backs an FAQ detail screen by loading the articles of one category and posting votes on them,
 * then publishing the results through LiveData for the view to observe. Both requests run as
 * coroutines in viewModelScope. A success replaces the whole article list, and a failure becomes a
 * message resource id from ErrorMapper. Both calls write to the same article LiveData, so
 * whichever finishes last decides what the view shows.
 */
package com.jd.vallario.ui.faq.faqdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.faq.Article
import com.vallario.domain.entities.faq.CategoriesArticles
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.faq.GetArticlesByCategoryIDUseCase
import com.vallario.domain.usecase.faq.PostVoteUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch

class FAQDetailViewModel(
    private val getArticlesByCategoryIDUseCase: GetArticlesByCategoryIDUseCase,
    private val postVoteUseCase: PostVoteUseCase,
) : ViewModel() {

    /**********************  Observable Members ****************************************************/
    //Loading indicator show or hide
    private val _showLoadingIndicatorLiveData = MutableLiveData<Boolean>()
    val showLoadingIndicatorLiveData: LiveData<Boolean> get() = _showLoadingIndicatorLiveData
    //Show Error messages
    private val _showErrorMessageLiveData = MutableLiveData<Int>()
    val showErrorMessageLiveData: LiveData<Int> get() = _showErrorMessageLiveData
    //Update article list
    private val _updateArticlesLiveData = MutableLiveData<List<Article>?>()
    val updateArticlesLiveData: LiveData<List<Article>?> get() = _updateArticlesLiveData

    /********************************************************************************************/

    fun getAllArticleByCategoryID(categoryID : String?) {
        // setValue is called here before the coroutine starts, so this method has to be called on
        // the main thread.
        _showLoadingIndicatorLiveData.value = true

        // A null categoryID sends no request.
        categoryID?.let {
            viewModelScope.launch {
                val result = getArticlesByCategoryIDUseCase(categoryID = it)
                when (result) {
                    is Result.Success -> {
                        // Success data is cast to CategoriesArticles, and only its articles list
                        // is published, which may be null.
                        val allArticles = result.data as CategoriesArticles
                        _updateArticlesLiveData.value = allArticles.articles
                    }
                    is Result.Error -> {
                        // The throwable is cast to BaseException so ErrorMapper can turn it into a
                        // message resource id for the view to resolve.
                        val exception = result.throwable as BaseException
                        _showErrorMessageLiveData.value = ErrorMapper.instance.getMessageId(exception)
                    }
                }
                // This runs after either branch, so a success and an error both hide the
                // indicator.
                _showLoadingIndicatorLiveData.value = false
            }
        }
    }



    /**
     * This call shows no loading indicator. It fixes isSearch to false, forwards categoryId, and
     * posts the returned list on the same LiveData as the category load.
     */
    fun postFeedback(articleId: String, voteType : String, categoryId: String?) {
        viewModelScope.launch {
            val result = postVoteUseCase(articleId = articleId, type = voteType, isSearch = false, categoryId = categoryId)
            when (result) {
                is Result.Success -> {
                    _updateArticlesLiveData.value = result.data

                }
                is Result.Error -> {
                    val exception = result.throwable as BaseException
                    _showErrorMessageLiveData.value = ErrorMapper.instance.getMessageId(exception)
                }
            }
        }
    }

}
