/*
 * Loads a product through ProductDetailRequests and fills the description view field by field.
 * loadProduct turns the loading indicator on, and either callback turns it off. On success,
 * showProduct hides the details area and then sets brand, title, description, sustainability,
 * materials and prices in that order. Text setters run only for non-null, non-empty values, so the
 * view keeps whatever it already showed for a missing field. Prices come from PriceFormatter,
 * which calls back with a current and an original price.
 */
package com.jd.vallario.ui.productdetail.description;

import callbacks.Callback;
import com.commerce.core.data.product.ProductDetailRequests;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.entities.product.ProductSustainability;
import com.vallario.domain.repositories.ProductRepository;

import com.jd.vallario.R;
import price.PriceFormatter;

import java.util.Locale;

/**
 * Presents the product description.
 */
public class ProductDetailDescriptionPresenter implements ProductDetailDescriptionContract$Presenter {

    private final ProductDetailDescriptionContract$View view;
    private final ProductRepository productRepository;

    public ProductDetailDescriptionPresenter(ProductDetailDescriptionContract$View view, ProductRepository productRepository) {
        this.view = view;
        this.productRepository = productRepository;
        view.setPresenter(this);
    }

    /**
     * Returns true only for a non-null, non-empty string, so a string of spaces still counts as
     * text.
     */
    private static boolean hasText(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * When the formatter supplies an original price, both values go to setPriceRange; otherwise
     * only the current price is set. An empty original still counts as present.
     */
    private void applyPrices(String current, String original) {
        if (original != null) {
            view.setPriceRange(current, original);
        } else {
            view.setPrice(current);
        }
    }

    private void showMaterials(String materials) {
        if (hasText(materials)) {
            view.setMaterials(materials);
        }
    }

    private void showCareInstructions(String instructions) {
        if (hasText(instructions)) {
            view.setCareInstructions(instructions);
        }
    }

    /**
     * The hide flag from loadProduct reaches only the price formatter. Details visibility is set
     * to false before any field is filled.
     */
    private void showProduct(Product product, boolean hide) {
        view.setDetailsVisible(false);
        showBrand(product.getBrandName());
        showTitle(product.getName());
        showDescription(product.getLongDescription());
        showSustainability(product.getProductSustainability());
        showCareInstructions(null); // the domain product carries no care instructions
        showMaterials(product.getFabric());
        formatPrices(product, hide);
    }

    private void showDescription(String description) {
        if (hasText(description)) {
            view.setDescription(description);
        }
    }

    private void showTitle(String title) {
        if (hasText(title)) {
            view.setTitle(title);
        }
    }

    private void showBrand(String brand) {
        if (hasText(brand)) {
            view.setBrand(brand);
        }
    }

    /**
     * The default locale goes to the formatter, which reports back through applyPrices.
     */
    private void formatPrices(Product product, boolean hide) {
        PriceFormatter.INSTANCE.notifyPriceListener(view.getViewContext(), product, hide, "",
                Locale.getDefault(), (current, original) -> { applyPrices(current, original); return kotlin.Unit.INSTANCE; });
    }

    /**
     * A null value hides the block. A value that is not the exact name of a ProductSustainability
     * constant makes valueOf throw, and the catch hides the block again after it was made visible.
     * For a known value, the switch sets the statement and the recycled text, and case G clears
     * the recycled text with null.
     */
    private void showSustainability(String sustainability) {
        if (sustainability != null) {
            view.setSustainabilityVisible(true);
            try {
                ProductSustainability type = ProductSustainability.valueOf(sustainability);
                switch (type) {
                    case G:
                        view.setSustainabilityStatement(view.getResourceString(R.string.sustainability_gold_statement));
                        view.setRecycledStatement(null);
                        break;
                    case S:
                        view.setSustainabilityStatement(view.getResourceString(R.string.sustainability_silver_statement));
                        view.setRecycledStatement(view.getResourceString(R.string.sustainability_made_from_recycled_statement));
                        break;
                    case B:
                        view.setSustainabilityStatement(view.getResourceString(R.string.sustainability_gold_statement));
                        view.setRecycledStatement(view.getResourceString(R.string.sustainability_made_from_recycled_statement));
                        break;
                }
            } catch (IllegalArgumentException e) {
                view.setSustainabilityVisible(false);
            }
        } else {
            view.setSustainabilityVisible(false);
        }
    }

    /**
     * Loads the requested product and shows its details, with the loading
     * indicator shown while the request runs.
     */
    @Override
    public void loadProduct(final String productId, final boolean hide) {

        view.setLoading(true);
        ProductDetailRequests.fetchProduct(productRepository, productId, new Callback<Product>() {
            @Override
            public void onSuccess(Product product) {
                // On success, loading is cleared only after every field is set; on failure, it is
                // cleared before showError.
                showProduct(product, hide);
                view.setLoading(false);
            }

            @Override
            public void onError(int errorCode) {
                view.setLoading(false);
                view.showError(errorCode);
            }
        });

    }

}
