/*
 * Orders brands for display by sorting them on their filter brand name, then moving every brand
 * whose display name starts with a digit to the end of the list.
 */
package com.vallario.domain.usecase.brands

import com.vallario.domain.entities.brands.Brand

class BrandUtils() {
    fun getSortedBrandList(brandList: List<Brand>): List<Brand> {
        // Brands with a null brandname key sort first, and the sort is stable, so brands with
        // equal keys keep their input order.
        val sortedBrand = brandList.sortedBy { brand ->
            brand.filters?.brandname
        }
        val sortedList = ArrayList<Brand>()
        val brandNameHavingNumber = ArrayList<Brand>()
        sortedBrand.forEach {
            if (it.name?.get(0)?.isDigit() == true) {
                brandNameHavingNumber.add(it)
            } else {
                sortedList.add(it)
            }
        }
        // For example, "7 Days" then "Acme" in sorted order comes out as "Acme", "7 Days".
        sortedList.addAll(brandNameHavingNumber)
        return sortedList
    }

}
