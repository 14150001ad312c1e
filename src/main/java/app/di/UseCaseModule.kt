/*
 * Builds the app's domain use cases by hand. Each function of the UseCaseModule object takes the
 * repositories or other use cases that a use case needs, and returns it typed as its interface,
 * backed by the matching Default implementation. The object holds no fields, so it keeps nothing
 * between calls, and every wiring choice is left to the caller, including whether factories share
 * one repository instance. Most factories take a single ProductRepository; a few take
 * AppConfigRepository, RendavoRepository, nothing, or nine repositories at once. One factory
 * consumes another's result, so createIsLoyaltyProductUseCase must run before
 * createIsVirtualProductUseCase when both are built here.
 */
package app.di

import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.LiveSearchRepository
import com.vallario.domain.repositories.RendavoRepository
import com.vallario.domain.repositories.NavigationRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.ProductRepository
import com.vallario.domain.repositories.StoresRepository
import com.vallario.domain.repositories.WishListRepository
import com.vallario.domain.usecase.config.ClearAppDataUseCase
import com.vallario.domain.usecase.config.ClearAppDataUseCaseDefault
import com.vallario.domain.usecase.product.AddProductToRecentlyViewedUseCase
import com.vallario.domain.usecase.product.AddProductToRecentlyViewedUseCaseDefault
import com.vallario.domain.usecase.product.ApplyFiltersUseCase
import com.vallario.domain.usecase.product.ApplyFiltersUseCaseDefault
import com.vallario.domain.usecase.product.ApplySortingUseCase
import com.vallario.domain.usecase.product.ApplySortingUseCaseDefault
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCase
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCase
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetImageSpinSetUseCase
import com.vallario.domain.usecase.product.GetImageSpinSetUseCaseDefault
import com.vallario.domain.usecase.product.GetPeekProductUseCase
import com.vallario.domain.usecase.product.GetPeekProductUseCaseDefault
import com.vallario.domain.usecase.product.GetProductBasedOnPluUseCase
import com.vallario.domain.usecase.product.GetProductBasedOnPluUseCaseDefault
import com.vallario.domain.usecase.product.GetProductByPLUUseCase
import com.vallario.domain.usecase.product.GetProductByPLUUseCaseDefault
import com.vallario.domain.usecase.product.GetProductDeliveryContentUseCase
import com.vallario.domain.usecase.product.GetProductDeliveryContentUseCaseDefault
import com.vallario.domain.usecase.product.GetProductDetailsUseCase
import com.vallario.domain.usecase.product.GetProductDetailsUseCaseDefault
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCase
import com.vallario.domain.usecase.product.GetProductFromBarCodeUseCaseDefault
import com.vallario.domain.usecase.product.GetProductListByPLUsUseCase
import com.vallario.domain.usecase.product.GetProductListByPLUsUseCaseDefault
import com.vallario.domain.usecase.product.GetProductListCountUseCase
import com.vallario.domain.usecase.product.GetProductListCountUseCaseDefault
import com.vallario.domain.usecase.product.GetProductListNameUseCase
import com.vallario.domain.usecase.product.GetProductListNameUseCaseDefault
import com.vallario.domain.usecase.product.GetProductListSortingOptionsUseCase
import com.vallario.domain.usecase.product.GetProductListSortingOptionsUseCaseDefault
import com.vallario.domain.usecase.product.GetProductListUseCase
import com.vallario.domain.usecase.product.GetProductListUseCaseDefault
import com.vallario.domain.usecase.product.GetProductReturnContentUseCase
import com.vallario.domain.usecase.product.GetProductReturnContentUseCaseDefault
import com.vallario.domain.usecase.product.GetProductSizesUseCase
import com.vallario.domain.usecase.product.GetProductSizesUseCaseDefault
import com.vallario.domain.usecase.product.GetQuickRefineFilterUseCase
import com.vallario.domain.usecase.product.GetQuickRefineFilterUseCaseDefault
import com.vallario.domain.usecase.product.GetRecentlyViewedProductsUseCase
import com.vallario.domain.usecase.product.GetRecentlyViewedProductsUseCaseDefault
import com.vallario.domain.usecase.product.GetRecommendedProductsUseCase
import com.vallario.domain.usecase.product.GetRecommendedProductsUseCaseDefault
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCase
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCaseDefault
import com.vallario.domain.usecase.product.GetSortSelectedValueUseCase
import com.vallario.domain.usecase.product.GetSortSelectedValueUseCaseDefault
import com.vallario.domain.usecase.product.GetSortingOptionsUseCase
import com.vallario.domain.usecase.product.GetSortingOptionsUseCaseDefault
import com.vallario.domain.usecase.product.GetStoreStockForProductUseCase
import com.vallario.domain.usecase.product.GetStoreStockForProductUseCaseDefault
import com.vallario.domain.usecase.product.IsLoyaltyProductUseCase
import com.vallario.domain.usecase.product.IsLoyaltyProductUseCaseDefault
import com.vallario.domain.usecase.product.IsMoreAvailableUseCase
import com.vallario.domain.usecase.product.IsMoreAvailableUseCaseDefault
import com.vallario.domain.usecase.product.IsVirtualProductUseCase
import com.vallario.domain.usecase.product.IsVirtualProductUseCaseDefault
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCase
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCaseDefault
import com.vallario.domain.usecase.product.RemoveFilterUseCase
import com.vallario.domain.usecase.product.RemoveFilterUseCaseDefault
import com.vallario.domain.usecase.product.ResetFiltersUseCase
import com.vallario.domain.usecase.product.ResetFiltersUseCaseDefault
import com.vallario.domain.usecase.product.ResetIsMoreAvailableUseCase
import com.vallario.domain.usecase.product.ResetIsMoreAvailableUseCaseDefault
import com.vallario.domain.usecase.product.SetBaseFiltersUseCase
import com.vallario.domain.usecase.product.SetBaseFiltersUseCaseDefault
import com.vallario.domain.usecase.product.SetCategoryUseCase
import com.vallario.domain.usecase.product.SetCategoryUseCaseDefault
import com.vallario.domain.usecase.product.SetSearchKeywordUseCase
import com.vallario.domain.usecase.product.SetSearchKeywordUseCaseDefault
import com.vallario.domain.usecase.product.SetSortSelectedValueUseCase
import com.vallario.domain.usecase.product.SetSortSelectedValueUseCaseDefault
import com.vallario.domain.usecase.product.SetStartUseCase
import com.vallario.domain.usecase.product.SetStartUseCaseDefault

/**
 * Declared as an object, so its functions are called on the single UseCaseModule instance with no
 * setup. Nothing here remembers an earlier call, so building the same use case twice means two
 * independent calls to its Default.
 */
object UseCaseModule {

    /**
     * Returns the interface type rather than GetImageSpinSetUseCaseDefault. Code that receives it
     * can only use what GetImageSpinSetUseCase declares, and the implementation can be changed in
     * this one place.
     */
    fun createGetImageSpinSetUseCase(
        productRepository: ProductRepository
    ): GetImageSpinSetUseCase {
        return GetImageSpinSetUseCaseDefault(productRepository)
    }

    /**
     * Depends on AppConfigRepository, not ProductRepository. Its result is also a required
     * argument of createIsVirtualProductUseCase below.
     */
    fun createIsLoyaltyProductUseCase(
        appConfigRepository: AppConfigRepository
    ): IsLoyaltyProductUseCase {
        return IsLoyaltyProductUseCaseDefault(appConfigRepository)
    }


    /**
     * Pairs with createResetIsMoreAvailableUseCase. Both wrap a ProductRepository, and they only
     * act on the same underlying data when the caller hands both the same instance.
     */
    fun createIsMoreAvailableUseCase(
        productRepository: ProductRepository
    ): IsMoreAvailableUseCase {
        return IsMoreAvailableUseCaseDefault(productRepository)
    }


    /**
     * Takes an already built IsLoyaltyProductUseCase instead of constructing one, so the caller
     * decides which instance is shared. For example, building the loyalty use case once and
     * passing it both here and elsewhere keeps every user on one object. Both arguments go to
     * IsVirtualProductUseCaseDefault in the order received.
     */
    fun createIsVirtualProductUseCase(
        appConfigRepository: AppConfigRepository,
        isLoyaltyProductUseCase: IsLoyaltyProductUseCase
    ): IsVirtualProductUseCase {
        return IsVirtualProductUseCaseDefault(appConfigRepository, isLoyaltyProductUseCase)
    }


    /**
     * Belongs to the filter factories (remove all, remove one, reset, set base, apply, get
     * applying, get available, get selected, quick refine), each of which wraps only a
     * ProductRepository. The module itself does not tie them to a single repository instance.
     */
    fun createRemoveAllFiltersUseCase(
        productRepository: ProductRepository
    ): RemoveAllFiltersUseCase {
        return RemoveAllFiltersUseCaseDefault(productRepository)
    }


    /**
     * Same single-argument shape as createRemoveAllFiltersUseCase. The repository is forwarded
     * unchanged as the only constructor argument.
     */
    fun createRemoveFilterUseCase(
        productRepository: ProductRepository
    ): RemoveFilterUseCase {
        return RemoveFilterUseCaseDefault(productRepository)
    }


    fun createResetFiltersUseCase(
        productRepository: ProductRepository
    ): ResetFiltersUseCase {
        return ResetFiltersUseCaseDefault(productRepository)
    }

    /**
     * The reset counterpart of createIsMoreAvailableUseCase. It receives the repository in the
     * same way and adds no logic of its own here.
     */
    fun createResetIsMoreAvailableUseCase(
        productRepository: ProductRepository
    ): ResetIsMoreAvailableUseCase {
        return ResetIsMoreAvailableUseCaseDefault(productRepository)
    }


    /**
     * Like the setters below (category, search keyword, sort value, start), this factory only
     * forwards a ProductRepository. Any state a setter changes lives behind that repository, not
     * in this module.
     */
    fun createSetBaseFiltersUseCase(
        productRepository: ProductRepository
    ): SetBaseFiltersUseCase {
        return SetBaseFiltersUseCaseDefault(productRepository)
    }


    fun createSetCategoryUseCase(
        productRepository: ProductRepository
    ): SetCategoryUseCase {
        return SetCategoryUseCaseDefault(productRepository)
    }


    /**
     * Search keyword, category and start are each set through their own use case. These setters
     * can only act on shared data if the caller gives them one ProductRepository instance.
     */
    fun createSetSearchKeywordUseCase(
        productRepository: ProductRepository
    ): SetSearchKeywordUseCase {
        return SetSearchKeywordUseCaseDefault(productRepository)
    }


    fun createSetSortSelectedValueUseCase(
        productRepository: ProductRepository
    ): SetSortSelectedValueUseCase {
        return SetSortSelectedValueUseCaseDefault(productRepository)
    }


    fun createSetStartUseCase(
        productRepository: ProductRepository
    ): SetStartUseCase {
        return SetStartUseCaseDefault(productRepository)
    }

    /**
     * Pairs with createGetRecentlyViewedProductsUseCase, which takes the same repository type
     * under the parameter name repository.
     */
    fun createAddProductToRecentlyViewedUseCase(
        productRepository: ProductRepository
    ): AddProductToRecentlyViewedUseCase {
        return AddProductToRecentlyViewedUseCaseDefault(productRepository)
    }


    fun createApplyFiltersUseCase(
        productRepository: ProductRepository
    ): ApplyFiltersUseCase {
        return ApplyFiltersUseCaseDefault(productRepository)
    }


    fun createApplySortingUseCase(
        productRepository: ProductRepository
    ): ApplySortingUseCase {
        return ApplySortingUseCaseDefault(productRepository)
    }


    /**
     * The widest factory: it needs nine repositories and forwards them positionally, in the same
     * order it receives them. Each of the nine has a distinct type, so an argument out of step
     * with the constructor's parameter list is a type error rather than a silent swap of two
     * repositories.
     */
    fun createClearAppDataUseCase(
        navigationRepository: NavigationRepository,
        appConfigRepository: AppConfigRepository,
        storesRepository: StoresRepository,
        wishListRepository: WishListRepository,
        liveSearchRepository: LiveSearchRepository,
        productRepository: ProductRepository,
        cartRepository: CartRepository,
        paymentRepository: PaymentRepository,
        customerRepository: CustomerRepository
    ): ClearAppDataUseCase {
        return ClearAppDataUseCaseDefault(
            navigationRepository,
            appConfigRepository,
            storesRepository,
            wishListRepository,
            liveSearchRepository,
            productRepository,
            cartRepository,
            paymentRepository,
            customerRepository
        )
    }

    fun createGetApplyingFiltersUseCase(
        productRepository: ProductRepository
    ): GetApplyingFiltersUseCase {
        return GetApplyingFiltersUseCaseDefault(productRepository)
    }


    /**
     * Sits beside createGetApplyingFiltersUseCase and createGetSelectedFiltersUseCase. Each is
     * built from its own Default type over a ProductRepository, and nothing here links one to
     * another.
     */
    fun createGetAvailableFiltersUseCase(
        productRepository: ProductRepository
    ): GetAvailableFiltersUseCase {
        return GetAvailableFiltersUseCaseDefault(productRepository)
    }


    fun createGetPeekProductUseCase(
        productRepository: ProductRepository
    ): GetPeekProductUseCase {
        return GetPeekProductUseCaseDefault(productRepository)
    }


    /**
     * Names its parameter repository rather than productRepository; the type is the same
     * ProductRepository the neighbouring factories use.
     */
    fun createGetProductBasedOnPluUseCase(
        repository: ProductRepository
    ): GetProductBasedOnPluUseCase {
        return GetProductBasedOnPluUseCaseDefault(repository)
    }


    /**
     * Separate from createGetProductBasedOnPluUseCase above. The two are built from different
     * Default types and share only the repository type they take.
     */
    fun createGetProductByPLUUseCase(
        productRepository: ProductRepository
    ): GetProductByPLUUseCase {
        return GetProductByPLUUseCaseDefault(productRepository)
    }


    fun createGetProductDeliveryContentUseCase(
        productRepository: ProductRepository
    ): GetProductDeliveryContentUseCase {
        return GetProductDeliveryContentUseCaseDefault(productRepository)
    }


    fun createGetProductDetailsUseCase(
        repository: ProductRepository
    ): GetProductDetailsUseCase {
        return GetProductDetailsUseCaseDefault(repository)
    }


    fun createGetProductFromBarCodeUseCase(
        productRepository: ProductRepository
    ): GetProductFromBarCodeUseCase {
        return GetProductFromBarCodeUseCaseDefault(productRepository)
    }


    fun createGetProductListByPLUsUseCase(
        productRepository: ProductRepository
    ): GetProductListByPLUsUseCase {
        return GetProductListByPLUsUseCaseDefault(productRepository)
    }


    /**
     * The product list count, name, sorting options and list factories all wrap a
     * ProductRepository independently. Passing each the same instance is the caller's job.
     */
    fun createGetProductListCountUseCase(
        productRepository: ProductRepository
    ): GetProductListCountUseCase {
        return GetProductListCountUseCaseDefault(productRepository)
    }


    fun createGetProductListNameUseCase(
        productRepository: ProductRepository
    ): GetProductListNameUseCase {
        return GetProductListNameUseCaseDefault(productRepository)
    }


    fun createGetProductListSortingOptionsUseCase(
        productRepository: ProductRepository
    ): GetProductListSortingOptionsUseCase {
        return GetProductListSortingOptionsUseCaseDefault(productRepository)
    }


    /**
     * Forwards only the repository. Any paging or filter state this list use case relies on is not
     * passed in here and must come from behind that repository.
     */
    fun createGetProductListUseCase(
        productRepository: ProductRepository
    ): GetProductListUseCase {
        return GetProductListUseCaseDefault(productRepository)
    }


    fun createGetProductReturnContentUseCase(
        productRepository: ProductRepository
    ): GetProductReturnContentUseCase {
        return GetProductReturnContentUseCaseDefault(productRepository)
    }


    /**
     * The only factory with no parameters. GetProductSizesUseCaseDefault is built from nothing, so
     * no repository needs to exist before this is called.
     */
    fun createGetProductSizesUseCase(
    ): GetProductSizesUseCase {
        return GetProductSizesUseCaseDefault()
    }


    fun createGetQuickRefineFilterUseCase(
        productRepository: ProductRepository
    ): GetQuickRefineFilterUseCase {
        return GetQuickRefineFilterUseCaseDefault(productRepository)
    }


    fun createGetRecentlyViewedProductsUseCase(
        repository: ProductRepository
    ): GetRecentlyViewedProductsUseCase {
        return GetRecentlyViewedProductsUseCaseDefault(repository)
    }


    /**
     * The only factory here that depends on RendavoRepository instead of ProductRepository.
     */
    fun createGetRecommendedProductsUseCase(
        rendavoRepository: RendavoRepository
    ): GetRecommendedProductsUseCase {
        // Forwards the RendavoRepository unchanged. Because this factory takes no
        // ProductRepository, nothing in this module ties it to the product repository wired into
        // the other factories.
        return GetRecommendedProductsUseCaseDefault(rendavoRepository)
    }


    fun createGetSelectedFiltersUseCase(
        productRepository: ProductRepository
    ): GetSelectedFiltersUseCase {
        return GetSelectedFiltersUseCaseDefault(productRepository)
    }


    fun createGetSortSelectedValueUseCase(
        productRepository: ProductRepository
    ): GetSortSelectedValueUseCase {
        return GetSortSelectedValueUseCaseDefault(productRepository)
    }


    /**
     * Distinct from createGetProductListSortingOptionsUseCase and
     * createGetSortSelectedValueUseCase. Each is built from its own Default type over a
     * ProductRepository.
     */
    fun createGetSortingOptionsUseCase(
        productRepository: ProductRepository
    ): GetSortingOptionsUseCase {
        return GetSortingOptionsUseCaseDefault(productRepository)
    }


    /**
     * Like most factories here, it adds no logic beyond passing its ProductRepository to the
     * Default implementation.
     */
    fun createGetStoreStockForProductUseCase(
        productRepository: ProductRepository
    ): GetStoreStockForProductUseCase {
        return GetStoreStockForProductUseCaseDefault(productRepository)
    }
}
