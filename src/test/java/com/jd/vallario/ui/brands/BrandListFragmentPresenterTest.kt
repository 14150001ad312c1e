/*
 * Tests the brand list presenter wired to the real get and search use cases over an in-memory
 * repository, whose reply each test sets in `answer`. The fake view records the brand names of
 * every list it receives in `shown` and the last network-error flag it gets, and the assertions
 * read only those two fields. Each test idles the main looper after its calls so their results
 * reach the view before it asserts.
 */
package com.jd.vallario.ui.brands

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.navigation.NavigationController
import com.vallario.data.di.BrandListRepository
import com.vallario.domain.common.Result
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.entities.brands.BrandList
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.repositories.BrandsListRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.brands.DefaultGetBrandsUseCase
import com.vallario.domain.usecase.brands.DefaultSearchBrandsUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older A-Z brands screen's presenter over the callback-style repository and the domain use
 * cases: the sorted list, a search, and the network error layout when offline.
 */
@RunWith(RobolectricTestRunner::class)
class BrandListFragmentPresenterTest {

    /**
     * Unsorted on purpose for the sort check: the first test expects Adidas, Nike, 2XU, so names
     * starting with letters come alphabetically before the one starting with a digit.
     */
    private var answer: Result<List<Brand>> = Result.Success(
        listOf(brand("Nike"), brand("2XU"), brand("Adidas"))
    )
    private val shown = mutableListOf<List<String?>>()
    private var networkErrorShown = false

    private fun brand(name: String) = Brand(name, Brand.Filters(name))

    /**
     * Any call on the proxy throws with the method's name, so touching a collaborator these tests
     * leave out fails the test.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val presenter: `BrandListFragmentContract$Presenter` = run {
        val brands = object : BrandsListRepository {
            // Reads `answer` on each call, so a test can reassign it before calling the presenter.
            override suspend fun getBrandList() = answer
        }
        val view = object : `BrandListFragmentContract$View` {
            override fun setPresenter(presenter: `BrandListFragmentContract$Presenter`) {}
            override fun showLoadingIndicator(active: Boolean) {}
            // The `!!` fails the test if a list arrives with null brands.
            override fun showBrandList(list: BrandList) { shown.add(list.brands!!.map { it.name }) }
            override fun showError(errorCode: Int) {}
            override fun showNetworkErrorLayout(show: Boolean) { networkErrorShown = show }
        }
        BrandListFragmentPresenter(
            view,
            BrandListRepository(DefaultGetBrandsUseCase(brands), DefaultSearchBrandsUseCase(brands)),
            unused<CustomerRepository>(),
            unused<NavigationController>()
        )
    }

    @Test
    fun loadsTheSortedListAndFiltersIt() {
        val context = RuntimeEnvironment.getApplication()
        presenter.getBrandList(null, null, context)
        // "ik" matches only Nike, giving the second recorded list; both calls are queued before
        // one idle.
        presenter.getBrandListFilter("ik")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("Adidas", "Nike", "2XU"), listOf("Nike")), shown)
    }

    @Test
    fun offlineShowsTheNetworkErrorLayout() {
        answer = Result.Error(NoNetworkException())
        presenter.getBrandList(null, null, RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, networkErrorShown)
    }
}
