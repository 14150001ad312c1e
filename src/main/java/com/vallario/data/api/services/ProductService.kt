/*
 * Declares the product catalogue reads for a store: listings, one product by PLU or by barcode,
 * spin image sets, and stock at one store location. The listing and detail calls take a map of
 * extra options, and Retrofit adds each entry of the map as its own query parameter.
 */
package com.vallario.data.api.services

import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.entities.storestock.StoreAvailabilities

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductService {

    /**
     * With encoded = true the caller can pass several path segments or filter text such as a/b
     * unchanged, so slashes do not turn into %2F, while Retrofit still encodes the option map
     * here.
     */
    @GET("/stores/{storeName}/products/{categoryOrFiltersParams}")
    suspend fun getProducts(
        @Path("storeName") storeName: String,
        @Path(
            value = "categoryOrFiltersParams",
            encoded = true
        ) categoryOrFiltersParams: String,
        @QueryMap optionsHashMap: Map<String, String>
    ): Response<ProductList>

    /**
     * This option map is marked encoded, so its values must already be percent-encoded, and a raw
     * space or & would reach the URL as written.
     */
    @GET("/stores/{storeName}/products")
    suspend fun getProductsWithoutCategory(
        @Path("storeName") storeName: String,
        @QueryMap(encoded = true) optionsHashMap: Map<String, String>
    ): Response<ProductList>


    @GET("/stores/{storeName}/products/{plu}")
    suspend fun getProductDetails(
        @Path("storeName") storeName: String,
        @Path("plu") productPlu: String,
        @Query("channel") channel: String,
        @Query("expand") expand: String,
        @QueryMap(encoded = true) options: Map<String, String>
    ): Response<Product>

    @GET("/stores/{storeName}/barcodes/{barcodeContent}")
    suspend fun getProductFromBarCode(
        @Path("storeName") storeName: String,
        @Path("barcodeContent") barCode: String,
        @Query("expand") expand: String,
        @Query("channel") channel: String
    ): Response<Product>

    @GET("/stores/{storeName}/products/{plu}/imageSpinSet")
    suspend fun getImageSpinSet(
        @Path("storeName") storeName: String,
        @Path("plu") plu: String,
        @Query("channel") channel: String
    ): Response<List<ResizedMainImage>>

    @GET("/stores/{storeName}/products/{plu}/storeavailability/{storeLocationId}")
    suspend fun getStoreStockForProduct(
        @Path("storeName") storeName: String,
        @Path("plu") plu: String,
        @Path("storeLocationId") storeLocation: String,
        @Query("channel") channel: String
    ): Response<StoreAvailabilities>

}
