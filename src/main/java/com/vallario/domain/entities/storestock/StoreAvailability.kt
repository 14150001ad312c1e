/*
 * Maps keys to products in insertion order; adding a key again replaces its product.
 */
package com.vallario.domain.entities.storestock

class StoreAvailability {
    val productsMap: MutableMap<String, InstoreProduct> = linkedMapOf()

    fun add(key:String, productMap: InstoreProduct){
        productsMap[key]  = productMap
    }
}
