/*
 * Shows a list of brands in a RecyclerView and supports fast scrolling by initial. The constructor
 * and refreshList copy the brands into the adapter's own list and build an ordered map from each
 * initial (an upper-case letter or "#") to the position of the first brand with that initial. The
 * map's keys become the SectionIndexer sections. Each bound row gets a BrandsListItemViewModel
 * holding that same map and the row position, so the row can decide whether to show its letter
 * header. Tapping a row passes the brand's filter brand name to the showProductList callback.
 */
package com.jd.vallario.ui.presentation.brands.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandListItemBinding
import com.jd.vallario.ui.presentation.brands.RecyclerViewFastScroller
import com.vallario.domain.entities.brands.Brand
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.navigation.ProductFilter
import kotlin.Function9 as ShowProductListAction
import java.util.Locale

class BrandsListAdapter(
    brandsList: List<Brand>,
    private val context: Context,
    private val customerRepositoryClean: CustomerRepository,
    private val showProductList: ShowProductListAction<String?, String?, List<ProductFilter>?, String?, Boolean, String?, Boolean, Boolean, String?, Unit>
) : RecyclerView.Adapter<BrandsListAdapter.ViewHolder>(),
    RecyclerViewFastScroller.FirstLetterGetterListener, SectionIndexer {
    /**
     * The adapter's own copy, so refreshList can replace its contents without touching the
     * caller's list.
     */
    private var brandList: MutableList<Brand> = ArrayList()
    /**
     * Keys keep insertion order, so sections follow the order in which initials first appear in
     * the list. It is null until createSectionsByInitials runs, which init does.
     */
    private var mapIndex: LinkedHashMap<String, Int>? = null
    private lateinit var sections: Array<String>

    init {
        this.brandList.addAll(brandsList)
        createSectionsByInitials()
    }

    private fun createSectionsByInitials() {
        mapIndex = LinkedHashMap()
        for (i in brandList.indices) {
            val name = brandList[i].name
            if (name != null) {
                if (name.isNotEmpty()) {
                    // The name's first character, e.g. "adidas" gives "a", which isLetterDigit
                    // turns into "A", while "7 Days" gives "#".
                    val key = name.substring(0, 1)
                    val firstLetter: String = isLetterDigit(key)
                    // Only the first occurrence of each initial is stored, so [Adidas, Asics,
                    // Bose] gives A→0 and B→2.
                    if (!mapIndex!!.containsKey(firstLetter)) {
                        mapIndex!![firstLetter] = i
                    }
                }
            }
        }
        val sectionList: Set<String> = mapIndex!!.keys
        // Section index i maps back to a position through mapIndex, because the array keeps the
        // map's key order.
        sections = sectionList.toTypedArray()
    }

    // Letters are upper-cased, anything else falls into the "#" section
    private fun isLetterDigit(key: String): String {
        var firstLetter = "#"
        if (key[0].isLetter()) {
            firstLetter = key.uppercase(Locale.ROOT)
        }
        return firstLetter
    }

    private fun showSelectedBrand(brand: String?) {
        // The brand goes in as the second and fourth of the nine arguments, and the rest are fixed
        // values.
        showProductList(
            null,
            brand,
            null,
            brand,
            false,
            null,
            false,
            true,
            null
        )
    }

    override fun getFirstLetter(position: Int): String? {
        // Uses the same mapping as the sections but returns null for a null or empty name.
        return brandList[position].name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)?.let { isLetterDigit(it) }
    }

    override fun getItemCount(): Int {
        return brandList.size
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // Throws if sectionIndex is outside sections.
        return mapIndex!![sections[sectionIndex]]!!
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    fun refreshList(list: List<Brand>) {
        brandList.clear()
        brandList.addAll(list)
        notifyDataSetChanged()
        createSectionsByInitials()
    }

    override fun getSections(): Array<String> {
        return sections
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            BrandsListItemViewModel(
                brandList[position].name?.trim { it <= ' ' },
                mapIndex,
                position
            )
        )

        holder.binding.brandItem.setOnClickListener {
            showSelectedBrand(brandList[position].filters?.brandname)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = BrandListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }


    inner class ViewHolder(val binding: BrandListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: BrandsListItemViewModel) {
            binding.setVariable(6, viewModel)
            binding.executePendingBindings()
        }
    }


}
