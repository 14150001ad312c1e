/*
 * Describes product catalogue reads for one named store: listings, single-product details, barcode
 * lookup, per-location stock and a spin image set. Retrofit builds each request from these
 * declarations, and all six calls share the storeName path segment. Most of them also take a
 * channel query value.
 */
package com.privirio.meshcommercesdk.retrofit.service.product;

import java.util.List;
import java.util.Map;

import com.vallario.domain.entities.product.Product;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.vallario.domain.entities.resizeimage.ResizedMainImage;

public interface ProductService {

    /**
     * filterParams is inserted without encoding, so a value holding slashes spans several path
     * segments. getProductDetails uses the same template, but there the sku is encoded, so a slash
     * in it stays inside one segment as %2F.
     */
    @GET("/stores/{storeName}/products/{categoryOrFiltersParams}")
    Call<Object> getProducts(@Path(value = "storeName") String storeName,
                             @Path(value = "categoryOrFiltersParams", encoded = true) String filterParams,
                             @QueryMap Map<String, String> map);

    /**
     * Map keys and values are sent exactly as given, so callers must encode them first, unlike the
     * map passed to getProducts.
     */
    @GET("/stores/{storeName}/products")
    Call<Object> getProductsWithoutCategory(@Path(value = "storeName") String storeName,
                                            @QueryMap(encoded = true) Map<String, String> map);

    @GET("/stores/{storeName}/products/{sku}")
    Call<Product> getProductDetails(@Path(value = "storeName") String storeName, @Path(value = "sku") String sku, @Query(value = "channel") String channel, @Query(value = "expand") String expand,
                                @QueryMap(encoded = true) Map<String, String> map);

    @GET("/stores/{storeName}/products/{sku}/storeavailability/{storeLocationId}")
    Call<Object> getStoreStockForProduct(@Path(value = "storeName") String storeName, @Path(value = "sku") String sku,
            @Path(value = "storeLocationId") String storeLocationId, @Query(value = "channel") String channel);

    @GET("/stores/{storeName}/barcodes/{sku}")
    Call<Product> getBarcode(@Path(value = "storeName") String storeName, @Path(value = "sku") String sku,
                                    @Query(value = "expand") String expand, @Query(value = "channel") String channel);

    @GET("/stores/{storeName}/products/{sku}/imageSpinSet")
    Call<List<ResizedMainImage>> getImageSpinSet(@Path(value = "storeName") String storeName, @Path(value = "sku") String sku,
                                  @Query(value = "channel") String channel);

}
