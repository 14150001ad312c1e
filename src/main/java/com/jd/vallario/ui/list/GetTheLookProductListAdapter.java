/*
 * Binds one RecyclerView row per product, with its image, name, price, a size spinner, a basket
 * button and a wishlist button, and routes clicks to the ProductListener or to a size-choosing
 * dialog. onBindViewHolder builds the spinner options from the product's sorted options, and
 * getProductOption maps a chosen size name back to its SKU for both the basket and the wishlist.
 * The fields selectedSKU and wishlistSizeChooserDialog are shared by every row, so only one
 * wishlist dialog can be open at a time across the whole list. A wishlist save goes either to the
 * local device list or to a stored wishlist picked in the dialog.
 */
package com.jd.vallario.ui.list;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jd.vallario.R;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialog;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogBuilder;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.DialogType;
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener.SizeSelectedListener;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.entities.product.Product;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.WishListRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import price.PriceFormatter;

import com.vallario.domain.entities.wishlist.WishListItem;

import errors.AppUtils;

import listeners.ProductListener;

import com.vallario.domain.entities.product.SortedOption;

import errors.ImageLoader;
import imaging.ProductImages;

import com.vallario.domain.entities.wishlist.AddItemToWishList;
import com.vallario.domain.entities.wishlist.AddItemToWishList.Product_Sku;
import com.vallario.domain.entities.wishlist.AddItemToWishList.ProductItem;
import com.vallario.domain.entities.wishlist.Wishlist;

import callbacks.Callback;

import wishlist.WishListManager;

public class GetTheLookProductListAdapter extends RecyclerView.Adapter<GetTheLookProductListAdapter.GetTheLookListItemHolder> {

    private Context                 context;
    private List<Product>       data;

    private ProductListener         listener;
    private   MaterialSizeDialog    wishlistSizeChooserDialog;
    private   CustomerRepository customerRepositoryClean;
    private WishListRepository wishListRepositoryClean;
    private WishListManager wishListRepository;
    /**
     * Holds the last SKU resolved by any row's spinner. It is written on selection, while a basket
     * click resolves the SKU afresh from its own row's spinner.
     */
    private   String                selectedSKU;

    private ProductImages productImages;

    /**
     * Becomes false on screens at or below high density (240 dpi) and is passed to ProductImages
     * with each product's image; a 320 dpi screen keeps true.
     */
    private boolean isHighRes = true;

    private String customerId;

    public GetTheLookProductListAdapter(Context context,
                                        List<Product> data,
                                        ProductListener listener,
                                        CustomerRepository customerRepository,
                                        WishListRepository wishListRepository) {
        this.context          = context;
        this.data             = data;
        this.listener         = listener;
        this.customerRepositoryClean   = customerRepository;
        final CustomerRepository customerHelper = customerRepository;
        // The customer id is read once, at construction, and is sent with every remote wishlist
        // save made through this adapter.
        this.customerId       = customerHelper.getCustomerId();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final int densityDpi = displayMetrics.densityDpi;
        if(densityDpi<=DisplayMetrics.DENSITY_HIGH){
            isHighRes = false;
        }

        // WishListManager wraps the same repository and performs the local lookup, local add,
        // fetch and save calls used in addToWishList.
        this.wishListRepository = new WishListManager(wishListRepository);
        this.wishListRepositoryClean = wishListRepository;
    }

    //------------------------------------------------------------------------------------
    // get the...list item view holder
    //------------------------------------------------------------------------------------
    static class GetTheLookListItemHolder extends RecyclerView.ViewHolder {

        private ImageView           image;
        private CustomTextView      name;
        private CustomTextView      price;
        private CustomTextView      salePrice;

        private Spinner productSizeOptionSpinner;
        private CustomButton        basketButton;
        private CustomButton        wishListButton;

        public GetTheLookListItemHolder(View itemView) {
            super(itemView);

            image               = (ImageView) itemView.findViewById(R.id.get_the_look_product_list_item_image);
            name                = (CustomTextView) itemView.findViewById(R.id.get_the_look_product_details_summary_name);
            price               = ((CustomTextView) itemView.findViewById(R.id.get_the_look_product_details_summary_price));
            salePrice           = ((CustomTextView) itemView.findViewById(R.id.get_the_look_product_details_sale_summary_price));
            productSizeOptionSpinner = ((Spinner) itemView.findViewById(R.id.get_the_look_product_detail_size_button));
            basketButton        = (CustomButton) itemView.findViewById(R.id.get_the_look_product_detail_basket_button);
            wishListButton      = (CustomButton) itemView.findViewById(R.id.get_the_look_product_detail_wishlist_button);
        }
    }

    //------------------------------------------------------------------------------------
    // on create view holder callback
    //------------------------------------------------------------------------------------
    @Override
    public GetTheLookListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout; viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.get_the_look_product_list_item, parent, false);
        return new GetTheLookListItemHolder(view);
    }

    //------------------------------------------------------------------------------------
    // on bind view holder callback
    //------------------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(final GetTheLookListItemHolder holder, final int position) {

        final Product product = data.get(position);

        // productImages is replaced on every bind, so it only describes the row bound last.
        productImages = new ProductImages(product.getResizedMainImage(), isHighRes);

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        String imageUrl = productImages.getUrl();

        // A null URL skips the load and leaves whatever image a recycled holder last showed.
        if (imageUrl != null) {
            ImageLoader.load(context, imageUrl, false, holder.image);
        }

        // The click listeners below capture this row's product, so they are set again on each
        // bind; this lets a recycled holder act on the right item.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openProduct(product.getSku());
            }
        });

        holder.name.setText(product.getName());

        // A discounted product shows its previous price struck through plus a visible sale price.
        // Otherwise the strike flag is cleared, because a recycled holder may still carry it from
        // an earlier discounted product.
        if (product.isDiscounted()) {
            holder.price.setText(PriceFormatter.formatAmount(context, product.getPreviousPrice().getAmount(), product.getPreviousPrice().getCurrency(), false, Locale.getDefault()));
            holder.price.setPaintFlags(holder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.salePrice.setText(PriceFormatter.formatAmount(context, product.getPrice().getAmount(), product.getPrice().getCurrency(), false, Locale.getDefault()));
            holder.salePrice.setVisibility(View.VISIBLE);
        } else {
            holder.price.setPaintFlags(holder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.price.setText(PriceFormatter.formatAmount(context, product.getPrice().getAmount(), product.getPrice().getCurrency(), false, Locale.getDefault()));
            holder.salePrice.setVisibility(View.GONE);
        }

        List<String> wishListSizes = new ArrayList<>();

        List<SortedOption> variants = product.getSortedOptions();

        String options[];

        // With one variant the spinner holds only that variant's name, so position 0 is a real
        // size. Otherwise a prompt string takes position 0 and every size shifts by one: S, M, L
        // give [prompt, S, M, L]. wishListSizes never includes the prompt.
        if (variants.size() == 1) {
            options = new String[] {variants.get(0).getName()};

            wishListSizes.add(variants.get(0).getName());

        } else {
            options = new String[variants.size() + 1];

            options[0] = context.getResources().getString(R.string.product_size_select_button_text);

            for (int index = 0; index < variants.size(); index++) {
                SortedOption variant = variants.get(index);
                options[index + 1]     = variant.getName();

                wishListSizes.add(variant.getName());
            }
        }

        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.option_spinner_list_item, options);
        adapter.setDropDownViewResource(R.layout.option_spinner_list_item_drop_down);
        holder.productSizeOptionSpinner.setAdapter(adapter);
        holder.productSizeOptionSpinner.setSelection(0);

        holder.productSizeOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any non-zero position is a real size, so its SKU is stored in selectedSKU and
                // the basket button is enabled with its enabled colours.
                if (position != 0) {
                    if (parent == holder.productSizeOptionSpinner) {
                        String selectedSize = parent.getSelectedItem().toString();
                        selectedSKU         = getProductOption(selectedSize, product);
                    }

                    holder.basketButton.setEnabled(true);
                    holder.basketButton.setBackgroundColor(context.getResources().getColor(R.color.product_detail_basket_button_enabled_background_colour));
                    holder.basketButton.setTextColor(context.getResources().getColor(R.color.product_detail_basket_button_enabled_text_colour));
                } else {
                    // Position 0 is a size only when the spinner has a single entry (one variant,
                    // no prompt). Otherwise it is the prompt, and the basket button is disabled
                    // with its default colours.
                    if (parent.getCount() == 1) {
                        String selectedSize = parent.getSelectedItem().toString();
                        selectedSKU         = getProductOption(selectedSize, product);
                        holder.basketButton.setEnabled(true);
                        holder.basketButton.setBackgroundColor(context.getResources().getColor(R.color.product_detail_basket_button_enabled_background_colour));
                        holder.basketButton.setTextColor(context.getResources().getColor(R.color.product_detail_basket_button_enabled_text_colour));
                    } else {
                        holder.basketButton.setEnabled(false);
                        holder.basketButton.setBackgroundColor(context.getResources().getColor(R.color.product_detail_basket_button_background_colour));
                        holder.basketButton.setTextColor(context.getResources().getColor(R.color.product_detail_basket_button_text_colour));
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        holder.basketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SKU is looked up again from the spinner's current text; getProductOption
                // returns null if that text matches no variant name.
                if (holder.basketButton.isEnabled()) {
                    listener.addToBasket(context, getProductOption(holder.productSizeOptionSpinner.getSelectedItem().toString(), product), product);
                }
            }
        });

        holder.wishListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog opens only when none is held. The dismiss callback passed to build
                // clears the field, which allows the next dialog to open.
                if (!AppUtils.INSTANCE.isDialogVisible(wishlistSizeChooserDialog) && wishlistSizeChooserDialog == null) {

                    // The sizes are copied to an array so that the position chosen in the dialog
                    // indexes the same list that addToWishList reads back.
                    String[] arrayWishlist = new String[wishListSizes.size()];

                    for (int i = 0; i < wishListSizes.size(); i++) {
                        arrayWishlist[i] = wishListSizes.get(i);
                    }

                    wishlistSizeChooserDialog = new MaterialSizeDialogBuilder()
                            .mode(DialogType.WISHLIST)
                            .startX(0)
                            .startY(0)
                            .endX(0)
                            .endY(0)
                            .productTitle(product.getName())
                            .labels(arrayWishlist)
                            .product(getDomainProduct(product))
                            .listener(new SizeSelectedListener() {
                                @Override
                                public void sizeSelected(int position, String wishlistId) {
                                    addToWishList(arrayWishlist, position, wishlistId, product);
                                }
                             })
                            .build((DialogInterface dialogInterface) -> wishlistSizeChooserDialog = null);

                    // The context must be a FragmentActivity to reach its support fragment
                    // manager.
                    wishlistSizeChooserDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "Wishlist dialog");
                }

            }
        });

    }

    //------------------------------------------------------------------------------------
    // Method converts old product object to domain product
    //------------------------------------------------------------------------------------
    private Product getDomainProduct(Product oldProduct) {
        // Round-trips the product through JSON with Gson, which yields a separate Product instance
        // with the same serialized fields. Fields that Gson skips by default, such as transient
        // ones, are not carried over.
        Gson gson                  = new Gson();
        String productInfoAsString = gson.toJson(oldProduct);
        Product product            = gson.fromJson(productInfoAsString, Product.class);

        return product;
    }

    //------------------------------------------------------------------------------------
    // get item count callback
    //------------------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        return data.size();
    }

    //------------------------------------------------------------------------------------
    // get item id callback
    //------------------------------------------------------------------------------------
    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are inserted or removed.
        return position;
    }

    //------------------------------------------------------------------------------------
    // Method retrieves product option (sku)
    //------------------------------------------------------------------------------------
    private String getProductOption(String sizeRequested, Product product) {
        // Returns the SKU of the first variant whose name matches sizeRequested ignoring case, so
        // "m" matches "M". It returns null when no variant matches, which includes the prompt
        // entry unless a variant carries that exact text.
        List<SortedOption> variants = product.getSortedOptions();

        for (int index = 0; index < variants.size(); index++) {
            SortedOption variant = variants.get(index);

            if (variant.getName().equalsIgnoreCase(sizeRequested)) {
                String currentSize = variant.getSortedOptionsProduct().getSKU();

                return currentSize;
            }
        }

        return null;
    }

    //------------------------------------------------------------------------------------
    // Method adds product to wishlist
    //------------------------------------------------------------------------------------
    private void addToWishList(String[] wishListSizes, int selectedSize, String wishListType, Product product) {
        // selectedSize is an index into the dialog's labels, which hold only variant names;
        // position 1 of [S, M, L] resolves M's SKU.
        String productSku = getProductOption(wishListSizes[selectedSize], product);

        // get wishlist item
        WishListItem myWishListItem = new WishListItem(
                productSku,
                product.getName(),
                wishListSizes[selectedSize],
                product.getPrice().getCurrency(),
                product.getPrice().getAmount(),
                product.getResizedMainImage(),
                product.getProductType(),
                product.getBrandName());

        // A null wishlist id means the device-local list. A duplicate found by
        // containsWishListItem is only reported, not added, and the dialog is dismissed in either
        // case.
        if (wishListType == null) {
            // save product to device locally
            if (wishListRepository.containsWishListItem(myWishListItem)) {
                Toast.makeText(context, context.getResources().getText(R.string.product_detail_wish_list_existing), Toast.LENGTH_SHORT).show();
            } else {
                wishListRepository.addToLocalWishList(myWishListItem);

                Toast.makeText(context, context.getResources().getText(R.string.product_detail_wish_list_saved), Toast.LENGTH_SHORT).show();
            }

            // The field is set at this point, because sizeSelected is only called from the dialog
            // it holds.
            wishlistSizeChooserDialog.dismiss(true);
        } else {
            // The wishlist found here supplies the existing SKUs, the label and the public flag
            // for the request. It may be null, in which case the request carries only the new SKU.
            Wishlist wishListToUpdate = wishListRepository.getWishListById(wishListType, context.getResources().getString(R.string.wish_list_on_device_name));

            // save product to wishlist
            AddItemToWishList request = new AddItemToWishList();
            // entry collects ProductItem wrappers, and each one holds only a SKU.
            List<ProductItem> entry = new ArrayList<>();

            // The request is rebuilt from the existing entries with the new SKU appended last.
            // Existing entries are copied only when the wishlist and its entries are found.
            if (wishListToUpdate != null && wishListToUpdate.getProducts() != null) {
                for (int index = 0; index < wishListToUpdate.getProducts().size(); index++) {
                    ProductItem entryItem = new ProductItem();
                    Product_Sku detail   = new Product_Sku();
                    detail.setSKU(wishListToUpdate.getProducts().get(index).getProduct().getSku());
                    entryItem.setProduct(detail);
                    entry.add(entryItem);
                    request.setProducts(entry);
                    request.setLabel(wishListToUpdate.getName());
                    request.setPublic(wishListToUpdate.getPublic());
                    request.setType("customer");
                }
            }

            // The label and public flag are set again outside the loop, so they are filled even
            // when the wishlist has no product list; the type is customer in every case.
            if (wishListToUpdate != null) {
                request.setLabel(wishListToUpdate.getName());
                request.setPublic(wishListToUpdate.getPublic());
            }
            request.setType("customer");

            ProductItem entryItem = new ProductItem();
            Product_Sku detail   = new Product_Sku();
            detail.setSKU(productSku);
            entryItem.setProduct(detail);
            entry.add(entryItem);
            request.setProducts(entry);

            // The dialog showing the loading layout is captured so that the callbacks touch it
            // only if the field still refers to it. If that dialog was dismissed and cleared, or
            // replaced by another row's dialog, only the toast is shown.
            final MaterialSizeDialog savingDialog = wishlistSizeChooserDialog;
            wishlistSizeChooserDialog.showLoadingLayout(true);
            wishListRepository.save(request, wishListType, customerId, new Callback<String>() {
                @Override
                public void onSuccess(String message) {
                    if (wishlistSizeChooserDialog == savingDialog) {
                        savingDialog.showLoadingLayout(false);

                        savingDialog.dismiss(true);
                    }

                    Toast.makeText(context, context.getResources().getString(R.string.product_detail_wish_list_saved), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(int code) {
                    if (wishlistSizeChooserDialog == savingDialog) {
                        savingDialog.showLoadingLayout(false);

                        savingDialog.dismiss(true);
                    }

                    Toast.makeText(context, context.getResources().getString(R.string.product_detail_wish_list_failed), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

}
