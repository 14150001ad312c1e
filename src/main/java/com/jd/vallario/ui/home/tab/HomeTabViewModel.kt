/*
 * Gives the tab fragment cached tab content by position and passes its navigation requests,
 * unchanged, to the navigation controller.
 */
package com.jd.vallario.ui.home.tab

import androidx.lifecycle.ViewModel
import com.vallario.domain.entities.home.Tab
import com.vallario.domain.navigation.Banner
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.navigation.ShareToStory
import com.vallario.domain.usecase.home.GetCacheHomeTabContentUseCase
import app.navigation.NavigationController
import org.json.JSONObject

class HomeTabViewModel(private val getCacheHomeTabContentUseCase: GetCacheHomeTabContentUseCase,
                       private val navigationController: NavigationController
) : ViewModel() {


    /**
     * pos is the tab index; whatever the cache use case returns for it is returned with no
     * fallback.
     */
    fun getTabContent(pos: Int): Tab {
        return getCacheHomeTabContentUseCase.invoke(pos)
    }

    /**
     * Arguments are forwarded in the same order with no checks, so nulls and empty strings reach
     * the controller as given.
     */
    fun performAction(
        type: Banner.NavigationType?,
        target: String?,
        type2: String?,
        jsonObject: JSONObject?,
        list: List<ProductFilter>?,
        share: ShareToStory?,
        source: String?,
    ) {
        navigationController.performAction(
            type,
            target,
            type2,
            jsonObject,
            list,
            share,
            source
        )
    }

}
