/*
 * Holds the in-memory state of one product listing session and turns it into request parameters
 * for the product service. Callers set the category or search keyword, base filters, sort value
 * and paging window. getCategoryOrFilterParam then fills filterOptions from that state and the
 * filters being applied, and returns the path to request: a category path, the search path or an
 * empty string. Each loaded ProductList goes through loadData, which stores facets, rebuilds the
 * applying filters from the server's default applied filters and moves start forward by max after
 * a full page. The first request after a reset uses baseFilters; later requests use
 * updatedBaseFilters, which is built from the first response.
 */
package com.vallario.data.repositories.product

import com.vallario.domain.entities.product.InformationBlock
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.productlist.SortOrder
import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.repositories.FasciaConfigRepository
import java.net.URLDecoder
import java.text.Normalizer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ProductLocalDataStoreDefault(private val fasciaConfigRepository: FasciaConfigRepository) :
    ProductDataStore {

    companion object {
        private const val FROM = "from"
        private const val MAX = "max"
        private const val SKU = "sku"
        private const val KEYWORDS = "query"
        private const val SEARCH = "search"
        private const val CATEGORY = "category/"
        private const val SKU_LIST_SEPARATOR = ","
        private const val SKU_EQUALS = "sku="
        private const val SKU_EQUALS_COMMA = "sku=,"
        const val SORT_KEYWORD = "sort"
        private const val DEFAULT_START = 0
        private const val DEFAULT_MAX = 24
        private const val CHANNEL = "channel"
        private const val DELIVERY = "DELIVERY"
        private const val CUSTOMERLOYALTY = "customerLoyalty"
        private const val RETURN = "RETURNS"
    }

    private var peekProduct: Product? = null
    private var productList: ProductList? = null
    /**
     * Built from the first response's default applied filters and sort; getBaseFilters returns it
     * in place of baseFilters once isFirstCall is false.
     */
    private var updatedBaseFilters: MutableList<ProductFilter>? = null
    /**
     * Filters supplied by the caller, used only until the first loadData call after a reset.
     */
    private var baseFilters: MutableList<ProductFilter>? = null
    private var currentProductPLU: String? = null
    private var category: String? = null
    private var searchKeyword: String? = null
    private var selectedSortValue: Value? = null
    private var availableFilters: List<Facet>? = null
    /**
     * Filters currently chosen by the user, kept as a CopyOnWriteArrayList when created here so it
     * can be iterated while entries are removed by index.
     */
    private var applyingFilters: MutableList<ProductFilter>? = null
    /**
     * True until loadData runs; it decides which base filter list is used and whether
     * setSelectedFilters rebuilds updatedBaseFilters.
     */
    private var isFirstCall: Boolean = true
    private var isMoreAvailable: Boolean = false
    /**
     * Offset of the next page. loadData adds max after each full page, so with max 24 it goes 0,
     * 24, 48.
     */
    private var start: Int = DEFAULT_START
    override val resizedMainImageList: MutableList<ResizedMainImage> = mutableListOf()
    private var max: Int = DEFAULT_MAX
    /**
     * Query parameters for the next request, cleared and refilled on every
     * getCategoryOrFilterParam call.
     */
    override val filterOptions: HashMap<String, String> = hashMapOf()



    /**
     * Builds a search request for a fixed list of PLUs. Duplicates are dropped from the sku value,
     * but max uses the original count, so [a, b, a] gives sku a,b and max 3. The second element is
     * the search path.
     */
    override fun generateFilterOptionsAndCategory(plus: List<String>): Pair<Map<String, String>, String> {
        return Pair(
            mapOf(
                SKU to plus.distinct().joinToString (SKU_LIST_SEPARATOR),
                FROM to 0.toString(),
                MAX to plus.size.toString(),
                CHANNEL to fasciaConfigRepository.getChannelName(),
                CUSTOMERLOYALTY to "1"
            ), SEARCH
        )
    }


    override fun setBaseFilters(filters: List<ProductFilter>?) {
        baseFilters = filters?.toMutableList()
    }


    /**
     * Turns each facet value that has both a display name and a value into a filter, then adds the
     * selected sort option as a filter under the sort order's key. A null sortOrder returns an
     * empty list even when facets are present.
     */
    private fun generateProductFiltersFromFacetList(
        facetList: List<Facet>?,
        sortOrder: SortOrder?
    ): List<ProductFilter> {
        val productFilters = mutableListOf<ProductFilter>()
        if (null == sortOrder) return productFilters

        if (facetList != null) {
            for (facet in facetList) {
                if (facet == null) continue

                for (value in facet.values) {
                    if (value == null) continue

                    val facetDisplayValue = value.displayName
                    val facetValue = value.value
                    var filter: ProductFilter? = null

                    if (facetDisplayValue != null && facetValue != null) {
                        val displayName = facet.displayName
                        val key = facet.key

                        filter = ProductFilter(
                            facetDisplayName = displayName,
                            key = key,
                            valueDisplayName = facetDisplayValue,
                            value = facetValue,
                            isExclusive = facet.isExclusive
                        )
                    }

                    if (filter != null) {
                        productFilters.add(filter)
                    }
                }
            }
        }

        val options = sortOrder.sortOrderOptions

        options?.forEach { o ->
            if (o.selected) {
                // The sort filter is exclusive only if a facet in availableFilters has the same
                // key and is marked exclusive. A null sort key skips the option.
                val key = sortOrder.key?.let { isExclusive(it) }?.let {
                    ProductFilter(
                        facetDisplayName = null,
                        key = sortOrder.key,
                        valueDisplayName = o.displayName,
                        value = o.value,
                        isExclusive = it
                    )
                }
                key?.let {
                    productFilters.add(it)
                }
            }
        }
        return productFilters
    }

    /**
     * Linear scan of availableFilters; returns false while they are not loaded.
     */
    private fun isExclusive(getKey: String): Boolean {
        availableFilters?.forEach { filter ->
            if (filter.key == getKey && filter.isExclusive)
                return true
        }

        return false
    }

    /**
     * On the first load only, keeps the server's defaults as updatedBaseFilters. On every load,
     * applyingFilters is replaced by the same defaults, which discards earlier user choices.
     */
    private fun setSelectedFilters(facetList: List<Facet>?, sortOrder: SortOrder?) {
        if (isFirstCall) {
            updatedBaseFilters = mutableListOf()
            updatedBaseFilters?.addAll(generateProductFiltersFromFacetList(facetList, sortOrder))
        }

        if (applyingFilters == null) {
            applyingFilters = CopyOnWriteArrayList<ProductFilter>()
        }

        applyingFilters?.clear()
        applyingFilters?.addAll(generateProductFiltersFromFacetList(facetList, sortOrder))
    }

    /**
     * Merges filters into finalMap by key. For the sort key or an exclusive filter, a later value
     * replaces the earlier one. Otherwise distinct values are comma-joined: colour red then blue
     * gives red,blue, while red twice stays red. Filters with a null value are skipped.
     */
    private fun arrangeKeyAndValues(
        filters: List<ProductFilter>?, finalMap: MutableMap<String, String>
    ): Map<String, String> {
        filters?.forEach { filter ->
            val key = filter.key.toString()
            val value = filter.value
            if (value != null) {
                if (finalMap.containsKey(key)) {
                    if (key == SORT_KEYWORD || filter.isExclusive) {
                        finalMap[key] = value
                    } else {
                        val existedValue = finalMap[key]
                        if (existedValue != value) {
                            val newValue = "$existedValue,$value"
                            finalMap[key] = newValue
                        }
                    }
                } else {
                    finalMap[key] = value
                }
            }

        }

        return finalMap
    }

    /**
     * Writes parameters in a fixed order: paging, then base filters, then either the server's
     * defaults or applyingFilters, and last the selected sort value. The sort value overwrites any
     * sort entry written earlier.
     */
    private fun getAppliedFiltersParams(): Map<String, String> {
        val finalMap = ConcurrentHashMap<String, String>()
        finalMap[FROM] = start.toString()
        finalMap[MAX] = max.toString()

        getBaseFilters()?.let {
            if (it.isNotEmpty())
                arrangeKeyAndValues(getBaseFilters(), finalMap)
        }

        // A later page after the first load repeats the server's default applied filters, so the
        // next page matches the current one. When start is 0, the query is built from
        // applyingFilters.
        if (!isFirstCall && start != 0) {
            if (!productList?.defaultAppliedFilters.isNullOrEmpty())
                arrangeKeyAndValues(getProductFiltersFromSelectedFilters(), finalMap)
        } else {
            if (!applyingFilters.isNullOrEmpty()) {
                arrangeKeyAndValues(applyingFilters, finalMap)
            }
        }

        val productListSortKey = productList?.sortOrder?.key

        if (productListSortKey != null && selectedSortValue?.value != null) {
            val productListSortOrderKey = productList?.sortOrder?.key
            val selectedSortedValueValue = selectedSortValue?.value
            finalMap[productListSortOrderKey!!] = selectedSortedValueValue!!
        }
        // Keys are URL-decoded in place, and the same map instance is returned.
        encodeParams(finalMap)
        return finalMap
    }

    /**
     * Reached only from getAppliedFiltersParams after it has checked that defaultAppliedFilters is
     * not empty, which the non-null assertion depends on.
     */
    private fun getProductFiltersFromSelectedFilters(): List<ProductFilter> {
        val list = mutableListOf<ProductFilter>()

        productList?.defaultAppliedFilters!!.forEach { facet ->
            facet.values.forEach { value ->
                if (value != null) {
                    list.add(
                        ProductFilter(
                            facetDisplayName = facet.displayName,
                            key = facet.key,
                            valueDisplayName = value.displayName,
                            value = value.value,
                            isExclusive = isExclusive(facet.key)
                        )
                    )
                }
            }
        }

        return list
    }

    override fun getAvailableFilters(): List<Facet> {
        return availableFilters ?: emptyList()
    }

    private fun getBaseFilters(): List<ProductFilter>? {
        return if (isFirstCall) baseFilters else updatedBaseFilters
    }

    /**
     * Rebuilds filterOptions and chooses the path. A non-empty category gives category/ plus the
     * category; otherwise a non-empty keyword gives the search path. A keyword sku=123,456 becomes
     * sku 123,456, and sku=,123 becomes sku 123. Any other keyword becomes query.
     */
    override fun getCategoryOrFilterParam(): String {
        filterOptions.clear()
        filterOptions.putAll(getAppliedFiltersParams())

        var categoryOrFetchingParam = ""
        // With no category, an empty keyword still returns the search path with no query
        // parameter, while a null keyword returns an empty string.
        if ((category == null || category == "") && (searchKeyword == null || searchKeyword == "")) {
            if (searchKeyword != null && searchKeyword == "")
                categoryOrFetchingParam = SEARCH
        } else if (category != null && category != "") {
            categoryOrFetchingParam = CATEGORY + category
        } else {
            if (searchKeyword?.startsWith(SKU_EQUALS_COMMA) == true) {
                filterOptions[SKU] = searchKeyword!!.replace(SKU_EQUALS_COMMA, "")
            } else if (searchKeyword?.startsWith(SKU_EQUALS) == true) {
                filterOptions[SKU] = searchKeyword!!.replace(SKU_EQUALS, "")
            } else {
                filterOptions[KEYWORDS] = searchKeyword!!
            }
            categoryOrFetchingParam = SEARCH
        }
        filterOptions[CHANNEL] = fasciaConfigRepository.getChannelName()
        filterOptions[CUSTOMERLOYALTY] = "1"
        // Only the returned path is stripped; the values in filterOptions keep their accents.
        categoryOrFetchingParam = stripAccents(categoryOrFetchingParam)

        return categoryOrFetchingParam
    }


    /**
     * Returns the first facet flagged as quick refine, or null when there is none or no facets are
     * loaded.
     */
    override fun getQuickRefineFilter(): Facet? {
        availableFilters?.let {
            for (facet in it)
                if (facet.isQuickRefine)
                    return facet
        }
        return null
    }

    /**
     * Returns null when position is past the end or no facets are loaded.
     */
    override fun getSelectedFacetFilter(position: Int): Facet? {
        return if (availableFilters != null && availableFilters!!.size > position) {
            availableFilters!![position]
        } else null
    }

    fun setAvailableFilters(availableFilters: List<Facet>) {
        this.availableFilters = availableFilters
    }

    override fun setCategory(category: String?) {
        this.category = category
    }

    override fun getCategory(): String? {
        return this.category
    }

    override fun setMax(max: Int) {
        this.max = max
    }

    override fun setStart(start: Int) {
        this.start = start
    }

    override fun setCurrentProductPLU(plu: String) {
        this.currentProductPLU = plu
    }

    override fun clearResizedMainImageList() {
        resizedMainImageList.clear()
    }

    override fun setResizedMainImageList(list: List<ResizedMainImage>) {

        this.resizedMainImageList.clear()
        this.resizedMainImageList.addAll(list)
    }

    override fun setSearchKeyword(keywords: String?) {
        this.searchKeyword = keywords
    }

    override fun getSelectedSortValue(): Value? {
        return selectedSortValue
    }

    /**
     * Marks the given value as selected; the selected flags of the other options are left
     * unchanged.
     */
    override fun setSortSelectedValue(selectedValue: Value?) {
        this.selectedSortValue = selectedValue
        selectedValue?.selected = true
    }

    /**
     * Copies applyingFilters into a fresh CopyOnWriteArrayList, then syncs it with every facet
     * value's selected flag. A selected value that is missing is added, and an unselected value
     * that is present is removed. Matching goes through indexOf, so it depends on ProductFilter's
     * equals.
     */
    override fun applyFilter() {
        if (applyingFilters != null) {
            applyingFilters = CopyOnWriteArrayList<ProductFilter>(applyingFilters)
        } else {
            applyingFilters = CopyOnWriteArrayList<ProductFilter>()
        }
        availableFilters?.forEach { facet ->
            facet.values.forEach { value ->
                if (value != null) {
                    val offerFilter = ProductFilter(
                        facetDisplayName = facet.displayName,
                        key = facet.key,
                        valueDisplayName = value.displayName,
                        value = value.value,
                        isExclusive = facet.isExclusive
                    )

                    val index: Int = applyingFilters.let {
                        it!!.indexOf(offerFilter)
                    }

                    if (value.selected && index == -1) {
                        applyingFilters?.add(offerFilter)
                    } else if (!value.selected && index > -1 && index < applyingFilters!!.size) {
                        applyingFilters?.removeAt(index)
                    }
                }
            }
        }
    }

    override fun isMoreAvailable(): Boolean {
        return isMoreAvailable
    }

    override fun getPeekProduct(): Product? {
        return peekProduct
    }

    override fun setCacheProduct(product: Product) {
        this.peekProduct = product
    }

    /**
     * Returns the content of the cached product's first information block whose title is DELIVERY
     * in any letter case. Returns an empty string when nothing matches or no product is cached.
     */
    override fun getDeliveryContent(plu: String): String {
        val product = this.peekProduct
        if (product?.informationBlocks != null) {
            val blockList: List<InformationBlock?> = peekProduct?.informationBlocks!!
            for (block in blockList) {
                if (block?.title.equals(DELIVERY, ignoreCase = true)) {
                    return block?.content.toString()
                }
            }
        }

        return ""
    }

    /**
     * Same lookup as the delivery content, but for the RETURNS block.
     */
    override fun getProductReturnContent(plu: String): String {
        val product = this.peekProduct
        if (product?.informationBlocks != null) {
            val blockList: List<InformationBlock?> = peekProduct?.informationBlocks!!
            for (block in blockList) {
                if (block?.title.equals(RETURN, ignoreCase = true)) {
                    return block?.content.toString()
                }
            }
        }

        return ""
    }

    /**
     * Rebuilds the server's default applied filters as ProductFilters. Each is marked cancellable
     * when it is not among the current base filters. The sort puts non-cancellable filters first,
     * because false orders before true.
     */
    override fun getSelectedFilters(): List<ProductFilter> {
        val tempList = emptyList<ProductFilter>().toMutableList()
        productList?.let { product ->
            product.defaultAppliedFilters?.forEach { facet ->
                val facetName = facet.displayName
                val key = facet.key
                facet.values.forEach { value ->
                    if (value?.displayName != null && value.value != null) {
                        val filter = ProductFilter(
                            facetDisplayName = facetName,
                            key = key,
                            valueDisplayName = value.displayName,
                            value = value.value,
                            isExclusive = facet.isExclusive
                        )
                        if (filter != null) {
                            tempList.add(filter.also { pFilter ->
                                pFilter.isCancellable = isCancellable(pFilter)
                            })
                        }
                    }
                }
            }
        }

        tempList.sortWith(Comparator { a, b ->
            a.isCancellable.compareTo(b.isCancellable)
        })
        return tempList
    }

    private fun isCancellable(filter: ProductFilter): Boolean {
        //check exists in the initial filters or not, if not --> cancellable
        return ((getBaseFilters()?.indexOf(filter)) == -1)
    }

    /**
     * Call with each response in order. It stores facets, rebuilds the selected filters, then
     * updates paging. A page of 24 with max 24 sets isMoreAvailable and moves start from 0 to 24;
     * 10 of 24 leaves start unchanged.
     */
    override fun loadData(productList: ProductList) {
        this.productList = productList

        productList.facets?.let { facets ->
            this.setAvailableFilters(facets)
        }

        productList.defaultAppliedFilters?.let { defaultAppliedFilters ->
            setSelectedFilters(defaultAppliedFilters, productList.sortOrder)
        }

        productList.products?.let {
            if (productList.products?.size == max) {
                isMoreAvailable = true
                start += max
            } else {
                isMoreAvailable = false
            }
        }
        // Cleared last, so setSelectedFilters above still sees the first-call state.
        isFirstCall = false
    }

    /**
     * Removes only the first filter whose key starts with sort and whose value is not null.
     */
    private fun removeDataFromFilters(updatedBaseFilters: MutableList<ProductFilter>) {
        val listIterator = updatedBaseFilters.listIterator()
        while (listIterator.hasNext()) {
            val productFilter = listIterator.next()
            if (productFilter.key?.startsWith(SORT_KEYWORD) == true && productFilter.value != null) {
                listIterator.remove()
                break
            }
        }
    }

    /**
     * Drops one sort filter from each of the three filter lists, so a newly chosen sort is not
     * merged alongside the old one.
     */
    private fun clearSort() {
        updatedBaseFilters?.let {
            removeDataFromFilters(it)
        }
        baseFilters?.let {
            removeDataFromFilters(it)
        }
        // removed by index, as the iterator of a CopyOnWriteArrayList does not support remove
        applyingFilters?.let {
            for (productFilter in it) {
                if (productFilter.key?.startsWith(SORT_KEYWORD) == true && productFilter.value != null) {
                    val index = applyingFilters!!.indexOf(productFilter)
                    applyingFilters!!.removeAt(index)
                    return
                }
            }
        }
    }

    /**
     * Looks up the option with the same value in the loaded sort order, marks it selected and
     * stores it. A null or unknown value clears the selection. start returns to 0 so the next
     * request fetches the first page.
     */
    override fun applySorting(sortValue: Value?) {
        clearSort()
        val selectedValue = if (sortValue == null) null else
            productList?.sortOrder?.sortOrderOptions?.filter { o -> o.value == sortValue.value }
                ?.let {
                    if (it.isNotEmpty()) {
                        it[0].selected = true
                        it[0]
                    } else {
                        null
                    }
                }

        selectedSortValue = selectedValue
        start = DEFAULT_START
    }

    override fun resetCurrentFacetValues(facet: Facet?) {
        facet?.values?.forEach { value ->
            value?.selected = false
        }
    }

    /**
     * Returns an empty list when no sort order is loaded.
     */
    override fun getSortingOptions(): List<Value>? {
        return if (productList?.sortOrder?.sortOrderOptions != null) {
            productList!!.sortOrder?.sortOrderOptions
        } else emptyList()
    }

    override fun getProductCount(): Int? {
        // The list's number of products (totalFound); count is the last page's.
        return productList?.totalFound
    }

    override fun getProductName(): String? {
        return productList?.name
    }

    /**
     * Returns the session fields to their starting values. peekProduct, currentProductPLU,
     * resizedMainImageList and filterOptions keep their contents.
     */
    override fun resetFilters() {
        productList = null
        isFirstCall = true
        start = DEFAULT_START
        max = DEFAULT_MAX
        category = null
        baseFilters = null
        isMoreAvailable = false
        searchKeyword = null
        selectedSortValue = null
        availableFilters = null
        updatedBaseFilters = null
        applyingFilters = null
    }

    override fun resetIsMoreAvailable() {
        isMoreAvailable = false
    }

    override fun getApplyingFilters(): MutableList<ProductFilter>? {
        return applyingFilters
    }

    /**
     * Setting isFirstCall makes getBaseFilters return the caller's baseFilters again on the next
     * request.
     */
    override fun removeAllFilters() {
        isFirstCall = true
        applyingFilters?.clear()
    }

    /**
     * Removes the first entry equal to productFilter; nothing changes when it is absent.
     */
    override fun removeFilter(productFilter: ProductFilter?) {
        if (productFilter != null) {
            applyingFilters?.indexOf(productFilter).let {
                if (it != -1) {
                    applyingFilters?.removeAt(it!!)
                }
            }
        }
    }

    /**
     * Replaces each percent-encoded key with its decoded form and keeps the value, so
     * price%5Bmin%5D becomes price[min]. ConcurrentHashMap allows the removals and inserts made
     * while its entries are being iterated.
     */
    private fun encodeParams(finalMap: ConcurrentHashMap<String, String>): ConcurrentHashMap<String, String> {
        for ((key, value) in finalMap.entries) {
            val encodedKey = URLDecoder.decode(key, "UTF-8")
            if (key != encodedKey) {
                finalMap.remove(key)
            }
            finalMap[encodedKey] = value
        }
        return finalMap
    }

    /**
     * Decomposes accented characters and removes the combining marks, so café becomes cafe.
     */
    fun stripAccents(categoryString: String): String {
        val temp = Normalizer.normalize(categoryString, Normalizer.Form.NFD)
        return Regex("[\\p{InCombiningDiacriticalMarks}]").replace(temp, "")
    }
}
