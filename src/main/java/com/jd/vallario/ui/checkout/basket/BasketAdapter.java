/*
 * Builds the rows of a basket or order list in a RecyclerView from a list of cart Content entries,
 * optionally framed by a promotional group's title header and subtotal footer. getItemCount and
 * getItemViewType decide which row goes where, onCreateViewHolder inflates the layout and wires
 * click handlers, and onBindViewHolder removes the header offset before parseItemData fills in
 * images, fulfilment, prices, stock, personalisation, gift card details and tag/star messages.
 * Clicks on titles, images and quantity buttons read the holder's current position and pass it to
 * the listeners given to a constructor, together with the promo flag and group row number. The
 * setters can replace the data between refreshes, and failures during binding are reported through
 * ErrorLogger.log instead of being thrown.
 */
package com.jd.vallario.ui.checkout.basket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jd.vallario.R;
import com.jd.vallario.ui.melneto.MelneToView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.entities.melneto.MessagesItem;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.entities.cart.Fulfilment;
import com.vallario.domain.entities.cart.OptionValues;
import com.vallario.domain.entities.cart.customisation.CustomisationItem;
import com.vallario.domain.entities.cart.customisation.CustomisationSet;
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload;
import com.vallario.domain.entities.melneto.SocialProofItem;
import com.vallario.domain.entities.price.Price;
import com.vallario.domain.entities.product.Customisation;
import com.vallario.domain.entities.product.InformationPage;
import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.ui.melneto.MelneToUiUtil;

import app.banner.ui.ImageLoader;
import androidx.core.content.ContextCompat;

import imaging.ProductImages;
import logging.ErrorLogger;
import price.PriceFormatter;

/**
 * Holds the data and listeners for one list. When isPromoGroup is set, the list gains a header row
 * before the products and a footer row after them.
 */
@Instrumented
public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Products shown as item rows. An index into this list is the adapter position, minus one in a
     * promo group; setCartProducts replaces the whole list.
     */
    private List<Content> cartProducts;
    /**
     * Source of the header title and the footer prices, and read only when those rows are bound.
     */
    private Content promotionalGroup;

    /**
     * Turns on the header and footer rows and the minus-one offset used both in binding and in
     * click handling.
     */
    private boolean isPromoGroup = false;
    /**
     * Read when view types are chosen and when an item holder is built. While it is false, its
     * initial value, holders get quantity click handlers and rows show tag/star messages.
     */
    private boolean isOrderConfirmation = false;
    /**
     * Picks the image resolution requested from ProductImages. The first constructor clears it on
     * low-density screens.
     */
    private boolean isHighRes= true;

    /**
     * Passed unchanged to QuantityListener so the receiver can tell which promotional group the
     * tapped row belongs to.
     */
    private int promoGroupRowNumber;
    /**
     * Used for resources, colours, image loading and price formatting, and also handed to
     * QuantityListener.
     */
    private final Context context;
    /**
     * Receives quantity clicks. Only the first constructor assigns it.
     */
    private QuantityListener quantityListener;
    private final ModalPageListener modalPageListener;
    private final ProductDetailsListener productDetailsListener;
    /**
     * Looked up by parent SKU for each bound item. When it is null, no tag/star messages are
     * built.
     */
    private BasketAdapterMelneToDataModel melneToDataModel;
    /**
     * Only the second constructor sets it. POPUP hides the fulfilment and learn more parts of
     * every row that has fulfilment data.
     */
    private FullfillmentVisibilityMode fullfillmentVisibilityMode;

    //Listener to handle selected quantity value
    public interface QuantityListener {
        /**
         * position is the index into cartProducts, already corrected for the header row. increment
         * is true for the plus button and false for minus.
         */
        void updateProductQuantity(Context context, int position, boolean isPromoGroup, int promotionalGroupNumber, boolean increment);
    }

    //Listener to handle modal pages
    public interface ModalPageListener {
        /**
         * Receives the information page ID stored on the tapped learn more button.
         */
        void launchModalPage(String modalPageTitle);
    }

    //Listener to handle product details pages
    public interface ProductDetailsListener {
        /**
         * Receives the SKU of the tapped product.
         */
        void loadProductDetailsPage(String url);
    }

    /*
        Each image on each item listens out for a click from the user, and looks
        up the corresponding ID for this item which is then used later to load
        the corresponding product page.
     */
    interface CustomImageOnClickListener {
        void onImageClicked(int adapterPosition);
    }

    private final CustomImageOnClickListener customImageOnClickListener = new CustomImageOnClickListener() {
        @Override
        public void onImageClicked(int adapterPosition) {
            if(productDetailsListener != null) {
                try {
                    // Uses getSKU, while the tag/star lookup and the loyalty product check use
                    // getParentSKU. Nothing happens when no ProductDetailsListener was given.
                    productDetailsListener.loadProductDetailsPage(cartProducts.get(adapterPosition).getSKU());
                } catch (Exception e) {
                    ErrorLogger.log(e, true);
                }
            }
        }
    };

    /*
        The increment and decrement buttons on each item listen out for a click from the user
        and will update the quantity value of the corresponding product item.
     */

    interface CustomIncrementOnClickListener {
        void onIncrementClicked(int adapterPosition);
    }

    interface CustomDecrementOnClickListener {
        void onDecrementClicked(int adapterPosition);
    }

    /**
     * Both quantity handlers read the adapter's promo flag and group row number at click time, so
     * a later setPromoGroupRowNumber call affects clicks made after it.
     */
    private final CustomIncrementOnClickListener customIncrementOnClickListener = new CustomIncrementOnClickListener() {
        @Override
        public void onIncrementClicked(final int adapterPosition) {
            quantityListener.updateProductQuantity(context, adapterPosition, isPromoGroup, promoGroupRowNumber, true);
        }
    };
    private final CustomDecrementOnClickListener customDecrementOnClickListener = new CustomDecrementOnClickListener() {
        @Override
        public void onDecrementClicked(final int adapterPosition) {
            quantityListener.updateProductQuantity(context, adapterPosition,isPromoGroup, promoGroupRowNumber, false);
        }
    };

    /*
     * Handles visibility state of a boolean whether the increment / decrement quantity control buttons
     * are visible in the view or not.
     *
     * If set to true the user can adjust the quantities of products added
     * to the cart in the basket.
     *
     * Not required for the order confirmation page as the user should not be able to
     * update the quantity once they have bought the item.
     */
    private final boolean displayQuantityIncrements;

    /**
     * Stores the data and all three listener kinds. fullfillmentVisibilityMode stays null here, so
     * fulfilment is shown whenever an item has it.
     */
    public BasketAdapter(Context context, List<Content> cartProducts, Content promotionalGroup,
                         boolean isPromoGroup, boolean displayQuantityIncrements, int promoGroupRowNumber,
                         QuantityListener quantityListener, ModalPageListener modalPageListener,
                         ProductDetailsListener productDetailsListener, BasketAdapterMelneToDataModel melneToDataModel) {
        this.context = context;
        this.cartProducts = cartProducts;
        this.promotionalGroup = promotionalGroup;
        this.isPromoGroup = isPromoGroup;
        this.displayQuantityIncrements = displayQuantityIncrements;
        this.promoGroupRowNumber = promoGroupRowNumber;
        this.quantityListener = quantityListener;
        this.modalPageListener = modalPageListener;
        this.productDetailsListener = productDetailsListener;
        this.melneToDataModel = melneToDataModel;

        // 240 dpi is DisplayMetrics.DENSITY_HIGH. A 240 dpi screen therefore sets isHighRes to
        // false, and a 320 dpi screen keeps it true.
        final int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        if (densityDpi <= 240) {
            this.isHighRes = false;
        }
    }

    /*
        Constructor taking a fulfilment visibility mode, without a quantity listener
     */
    public BasketAdapter(Context context, List<Content> cartProducts, Content promotionalGroup,
                         boolean isPromoGroup, boolean displayQuantityIncrements, int promoGroupRowNumber,
                         ModalPageListener modalPageListener,
                         ProductDetailsListener productDetailsListener, BasketAdapterMelneToDataModel melneToDataModel,
                         FullfillmentVisibilityMode fullfillmentVisibilityMode ) {
        // No density check runs in this constructor, so isHighRes keeps its initial value of true,
        // and quantityListener is not assigned.
        this.context = context;
        this.cartProducts = cartProducts;
        this.promotionalGroup = promotionalGroup;
        this.isPromoGroup = isPromoGroup;
        this.displayQuantityIncrements = displayQuantityIncrements;
        this.promoGroupRowNumber = promoGroupRowNumber;
        this.modalPageListener = modalPageListener;
        this.productDetailsListener = productDetailsListener;
        this.melneToDataModel = melneToDataModel;
        this.fullfillmentVisibilityMode = fullfillmentVisibilityMode;
    }

    //Method to get a clean Tagg/Star message model from a given Tagg/Star message model
    private MessagesItem getCleanMelneToMessage(MessagesItem melneToMessage){

        //Input - Tagg/Star message model coming from the backend
        //MessagesItem - Tagg/Star message model - required for Tagg/Star component

        return GsonInstrumentation.fromJson(new Gson(), GsonInstrumentation.toJson(new Gson(), melneToMessage), MessagesItem.class);
    }

    // View types: 0 promo header, 1 promo footer, 2 basket item, 3 order confirmation item
    @Override
    public int getItemViewType(int position) {
        // In a promo group only the first and last positions are special. With 3 products there
        // are 5 rows: position 0 is the header (type 0), position 4 is the footer (type 1), and
        // positions 1 to 3 are items (type 2).
        if (isPromoGroup) {
            if (position == 0) {
                return 0;
            } else if (position == cartProducts.size() + 1) {
                return 1;
            }
        } else if(isOrderConfirmation) {
            return 3;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type. Types 2 and 3 both create an
        // ItemViewHolder and both go through parseItemData.
        if (holder instanceof HeaderViewHolder) {
            parseHeaderData((HeaderViewHolder) holder);
        } else if (holder instanceof FooterViewHolder) {
            parseFooterData((FooterViewHolder) holder);
        } else {
            /*
                Because there are header and footer items in the recycler view for a promotional group,
                need to make sure the cart item is the correct one.
             */
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Removes the header offset, so adapter position 1 binds cartProducts index 0.
            if (isPromoGroup) {
                parseItemData(itemViewHolder, position - 1);
            } else {
                parseItemData(itemViewHolder, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count must match getItemViewType: the two extra rows are position 0 and position
        // size + 1.
        if (isPromoGroup) {
            // Header and footer rows
            return cartProducts.size() + 2;
        } else {
            return cartProducts.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Only the basket item type runs setItemViewHolder. Type 2 rows therefore get quantity
        // button visibility and the learn more click handler, and order confirmation rows get
        // neither.
        switch(viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_list_promo_item_header, parent, false);
                return new HeaderViewHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_list_item_order_confirmation, parent, false);
                return new BasketAdapter.ItemViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_list_promo_item_footer, parent, false);
                return new FooterViewHolder(view);

            // Any unknown type falls back to the basket item layout.
            case 2:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_list_item, parent, false);
                ItemViewHolder viewHolder = new BasketAdapter.ItemViewHolder(view);
                setItemViewHolder(viewHolder);
                return viewHolder;
        }
    }

    /**
     * Static because header rows need no adapter state. The title text is set in parseHeaderData.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        CustomTextView promoGroupTitle;


        HeaderViewHolder(View itemView) {
            super(itemView);
            promoGroupTitle = itemView.findViewById(R.id.promo_group_title);
        }
    }

    /**
     * Its views are filled by parseFooterData, which also strikes through previousPrice.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        CustomTextView previousPrice;
        CustomTextView subTotal;

        FooterViewHolder(View itemView) {
            super(itemView);
            previousPrice = itemView.findViewById(R.id.previous_price);
            subTotal = itemView.findViewById(R.id.subtotal);
        }
    }

    /**
     * An inner class rather than a static one, so its click handlers can read isPromoGroup and the
     * adapter's listener fields. Views are looked up once per holder and reused each time the row
     * is rebound.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        private final LinearLayout basketListItemLayout;

        private final ImageView image;

        private final CustomTextView productTitle;
        private final CustomTextView optionLabel;
        private final CustomTextView size;
        private final CustomTextView subTotal;
        private final CustomTextView previousUnitAmountLabel;
        private final CustomTextView quantity;
        private final RelativeLayout personalisationContainer;

        private final CustomButton btnQuantityIncrement;
        private final CustomButton btnQuantityDecrement;
        private final CustomButton learnMore;
        private final CustomTextView fulfillmentMsg;
        private final ImageView messageImage;
        private final RelativeLayout fulfilmentContainer;
        private final CustomTextView personalisationName;
        private final CustomTextView personalisationPrice;
        private final RelativeLayout learnMoreContainer;

        private final CustomTextView stockStatus;

        private final LinearLayout giftCardPersonalisationContainer;
        private final CustomTextView giftCardPersonalisationMethod;
        private final CustomTextView giftCardPersonalisationTo;
        private final CustomTextView giftCardPersonalisationFrom;
        private final CustomTextView giftCardPersonalisationDate;

        //Tagg/Star View
        private final MelneToView melneToView;

        /**
         * One holder class serves both item layouts. Binding checks learnMore, stockStatus, the
         * increment button and the gift card container for null before using them.
         */
        ItemViewHolder(View itemView) {

            super(itemView);
            basketListItemLayout = itemView.findViewById(R.id.basket_list_item_layout);
            image = itemView.findViewById(R.id.basket_list_item_image);
            productTitle = itemView.findViewById(R.id.basket_list_item_product_title);
            optionLabel = itemView.findViewById(R.id.basket_list_item_size_label);
            size = itemView.findViewById(R.id.basket_list_item_size);
            subTotal = itemView.findViewById(R.id.basket_list_item_sub_total);
            previousUnitAmountLabel = itemView.findViewById(R.id.basket_list_item_previous_total);
            quantity = itemView.findViewById(R.id.basket_detail_list_item_quantity);
            personalisationContainer = itemView.findViewById(R.id.basket_list_item_personalisation_container);
            btnQuantityIncrement = itemView.findViewById(R.id.basket_detail_list_item_increment_quantity_button);
            btnQuantityDecrement = itemView.findViewById(R.id.basket_detail_list_item_decrement_quantity_button);
            learnMore = itemView.findViewById(R.id.learnMoreBtn);
            fulfillmentMsg = itemView.findViewById(R.id.basket_list_item_fulfilment);
            messageImage = itemView.findViewById(R.id.basket_message_image);
            fulfilmentContainer = itemView.findViewById(R.id.fulfilment_container);
            personalisationName = itemView.findViewById(R.id.personalisation_set_name);
            personalisationPrice = itemView.findViewById(R.id.personalisation_set_price);
            learnMoreContainer = itemView.findViewById(R.id.learn_more_container);
            stockStatus = itemView.findViewById(R.id.basket_item_oos_status);

            giftCardPersonalisationContainer = itemView.findViewById(R.id.basket_list_item_giftcard_personalisation_container);
            giftCardPersonalisationMethod = itemView.findViewById(R.id.giftcard_personalisation_method_text);
            giftCardPersonalisationTo = itemView.findViewById(R.id.giftcard_personalisation_to_text);
            giftCardPersonalisationFrom = itemView.findViewById(R.id.giftcard_personalisation_from_text);
            giftCardPersonalisationDate = itemView.findViewById(R.id.giftcard_personalisation_date_text);

            //Tagg/Star View
            melneToView = itemView.findViewById(R.id.tagg_view);

            //Listener for viewing product details
            setCustomImageListener(customImageOnClickListener);

            //Product quantity adjustments are not required for the order confirmation views
            if (!isOrderConfirmation) {
                // isOrderConfirmation is read when the holder is built, so changing it later does
                // not add or remove these handlers on holders that already exist.
                setIncrementListener(customIncrementOnClickListener);
                setDecrementListener(customDecrementOnClickListener);
            }
        }

        private void setCustomImageListener(final CustomImageOnClickListener listener) {
            // The position is read at click time, not at bind time, so it follows rows that have
            // moved. In a promo group one is subtracted for the header row. An out-of-range index
            // fails inside cartProducts.get and is reported through ErrorLogger.log.
            productTitle.setOnClickListener(v ->
                    listener.onImageClicked(isPromoGroup ? getBindingAdapterPosition() - 1 : getBindingAdapterPosition())
            );
            image.setOnClickListener(v ->
                    listener.onImageClicked(isPromoGroup ? getBindingAdapterPosition() - 1 : getBindingAdapterPosition())
            );
        }

        /**
         * Uses the same position correction as setCustomImageListener, so the listener receives an
         * index into cartProducts.
         */
        private void setIncrementListener(final CustomIncrementOnClickListener listener) {
            btnQuantityIncrement.setOnClickListener(v ->
                    listener.onIncrementClicked(isPromoGroup ? getBindingAdapterPosition() - 1 : getBindingAdapterPosition())
            );
        }

        private void setDecrementListener(final CustomDecrementOnClickListener listener) {
            btnQuantityDecrement.setOnClickListener(v ->
                    listener.onDecrementClicked(isPromoGroup ? getBindingAdapterPosition() - 1 : getBindingAdapterPosition())
            );
        }
    }

    /**
     * A missing subtotal or previous price throws here and is reported through ErrorLogger.log. Any text set
     * before the failure stays on screen.
     */
    private void parseFooterData(FooterViewHolder holder) {
        try {
            /*
                Obtaining the subTotal item for the promo group
             */
            Price subTotal = promotionalGroup.getSubtotal();
            String subTotalAmount = subTotal.getAmount();
            String subTotalCurrency = subTotal.getCurrency();
            // Both footer prices are formatted with the device's default locale and the same false
            // flag that item prices use.
            holder.subTotal.setText(PriceFormatter.formatAmount(context, subTotalAmount, subTotalCurrency, false, Locale.getDefault()));
            /*
                Obtaining the previous total for the promo group
             */
            Price previousPriceModel = promotionalGroup.getPreviousPrice();
            String previousTotalAmount = previousPriceModel.getAmount();
            String previousTotalCurrency = previousPriceModel.getCurrency();

            // The strike-through flag is ORed into the existing paint flags, so other flags are
            // kept and repeated binds leave it set.
            holder.previousPrice.setPaintFlags(holder.previousPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.previousPrice.setText(PriceFormatter.formatAmount(context, previousTotalAmount, previousTotalCurrency, false, Locale.getDefault()));


        } catch (Exception e) {
            ErrorLogger.log(e, true);
        }
    }

    private void parseHeaderData(HeaderViewHolder holder) {
        try {
            // A null promotionalGroup throws here; the exception is logged and the title view
            // keeps whatever text it had.
            String promoGroupTitle = promotionalGroup.getName();
            holder.promoGroupTitle.setText(promoGroupTitle);
        } catch (Exception e) {
            ErrorLogger.log(e, true);
        }
    }

    /**
     * Fills one item row from cartProducts at position, which already has the header offset
     * removed. Everything runs inside one try, so the first exception (for example null option
     * values or a null subtotal) is logged and the remaining steps for that row are skipped. Those
     * views keep whatever a recycled holder showed before. The image load has its own inner catch,
     * so it can fail on its own without stopping the rest of the row.
     */
    private void parseItemData(ItemViewHolder holder, int position) {

        try {
            Content basketItem = cartProducts.get(position);

            // Tag/star messages are built only for rows that are not order confirmation rows, and
            // only when a visitor exists and a data model is set.
            if(!isOrderConfirmation) {

                //Reset Tagg/Star view at the beginning
                holder.melneToView.clearViews();

                //Check if user's member
                boolean isMember = (MelneToUiUtil.getVisitor() != null);

                //If user is a member, set prepare and update the Tags and star for this entry (product)
                if (isMember) {

                    //Check if we have a tag/star data model
                    if (melneToDataModel != null) {

                        //Try getting product specific Tags and Stars ad safely unwrap it (null check)
                        SocialProofItem productSpecificTagStar = melneToDataModel.getTagsForBasketBySku(basketItem.getParentSKU());
                        // requireNonNull turns a missing messages list into an exception that the
                        // outer catch logs. Each message passes through getCleanMelneToMessage
                        // before the view receives it.
                        if (productSpecificTagStar != null) {

                            //Messages list for this product
                            List<MessagesItem> messagesImmutableList = productSpecificTagStar.getMessages();

                            //Set sanitized messages list to Tagg/Star Component (using the cleanMelneToMessage method each iteration)
                            holder.melneToView.buildView(MelneToView.MelneToVisitType.BASKET_VISIT, Objects.requireNonNull(messagesImmutableList).stream()
                                    .map(melneToMessage -> getCleanMelneToMessage(melneToMessage))
                                    .collect(Collectors.toList()));
                        }
                    }
                }
            }

            /*
                Get the item image
             */
            try {
                // The thumbnail address comes from the image model. A failure is caught here so
                // that the rest of the row is still bound.
                String imageUrl = new ProductImages(basketItem.getImage(), this.isHighRes).getUrl();
                // Caches the decoded resource on disk, decodes in full ARGB_8888 colour, skips
                // transformations and animations, and disallows hardware bitmaps.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .encodeQuality(60)
                        .encodeFormat(Bitmap.CompressFormat.PNG)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .dontTransform()
                        .dontAnimate()
                        .disallowHardwareConfig();
                ImageLoader.load(context, imageUrl, holder.image, options);
            } catch( RuntimeException ex ) {
                ErrorLogger.log(ex,true);
            }

            /*
                Check if basket item fulfilment data is provided before adding.
             */
            if(basketItem.getFulfilment() != null) {
                Fulfilment fulfilment = basketItem.getFulfilment();
                /*
                 * Fulfilment text / image / learn more fields
                 */
                //Get fulfilment text
                if(fulfilment.getFulfilmentMessage() != null) {
                    String message = fulfilment.getFulfilmentMessage();
                    holder.fulfillmentMsg.setText(message);
                }
                //Get fulfilment image
                if(fulfilment.getImageURL() != null) {
                    String imageUrl = fulfilment.getImageURL();
                    ImageLoader.loadImage(context, imageUrl, holder.messageImage);
                }

                //Get learn more page details
                if(fulfilment.isIsDefault()) {
                    // A default fulfilment hides learn more even when it has an information page.
                    holder.learnMoreContainer.setVisibility(View.GONE);
                } else if (fulfilment.getInformationPage() != null) {
                    InformationPage learnMore = fulfilment.getInformationPage();
                    if (learnMore.getID() != null) {
                        // Each row's own ID is kept on its learn more button, and a click opens
                        // that page.
                        if (holder.learnMore != null) {
                            holder.learnMore.setTag(learnMore.getID());
                        }
                        holder.learnMoreContainer.setVisibility(View.VISIBLE);
                    }
                }
                // The container is made visible first and then overridden for POPUP mode. Swapping
                // these two steps would leave the container showing in POPUP mode.
                holder.fulfilmentContainer.setVisibility(View.VISIBLE);

                if (fullfillmentVisibilityMode != null && fullfillmentVisibilityMode == FullfillmentVisibilityMode.POPUP) {
                    holder.fulfilmentContainer.setVisibility(View.GONE);
                    holder.learnMoreContainer.setVisibility(View.GONE);
                }
            } else {
                // Rows without fulfilment data get the fragment background colour and hide both
                // the fulfilment part and learn more.
                holder.basketListItemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.fragment_background_colour));
                holder.fulfilmentContainer.setVisibility(View.GONE);
                holder.learnMoreContainer.setVisibility(View.GONE);
            }

            // Product title does not require enhancing.
            holder.productTitle.setText(basketItem.getName());
            OptionValues selectedOption = basketItem.getOptionValues();
            // The label always shows the size string from resources. The value comes from the
            // selected option's size, and null option values throw and end the binding of this
            // row.
            holder.optionLabel.setText(R.string.customisation_size_text);
            holder.size.setText(selectedOption.getSize());
            // Boolean.TRUE.equals treats a null flag as false.
            boolean loyaltyMember = Boolean.TRUE.equals(basketItem.getOnlyForPremiumMembers());
            String loyaltyTitle = "";

            // For premium-only items the subtotal is prefixed with the loyalty name and the
            // loyalty price text, each followed by a space, and the formatted amount comes after
            // them.
            if (loyaltyMember && context != null) {
                loyaltyTitle = context.getResources().getString(R.string.loyalty_name) + " " + context.getResources().getString(R.string.loyalty_price_text) + " ";
            }

            // The previous unit price is used before the previous price. Either one shows as a bold, struck-through price and turns
            // the subtotal the sale colour. With neither, the label is hidden and the subtotal is
            // black.
            if( basketItem.getPreviousUnitPrice() != null ) {
                holder.previousUnitAmountLabel.setText(PriceFormatter.formatAmount(context, basketItem.getPreviousUnitPrice().getAmount(), basketItem.getPreviousUnitPrice().getCurrency(), false, Locale.getDefault()));
                holder.previousUnitAmountLabel.setPaintFlags(holder.previousUnitAmountLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.previousUnitAmountLabel.setTypeface(holder.previousUnitAmountLabel.getTypeface(), Typeface.BOLD);
                holder.previousUnitAmountLabel.setVisibility(View.VISIBLE);
                holder.subTotal.setTextColor(context.getResources().getColor(R.color.sale_text_colour));
            } else if (basketItem.getPreviousPrice() != null ) {
                holder.previousUnitAmountLabel.setText(PriceFormatter.formatAmount(context, basketItem.getPreviousPrice().getAmount(), basketItem.getPreviousPrice().getCurrency(), false, Locale.getDefault()));
                holder.previousUnitAmountLabel.setPaintFlags(holder.previousUnitAmountLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.previousUnitAmountLabel.setTypeface(holder.previousUnitAmountLabel.getTypeface(), Typeface.BOLD);
                holder.previousUnitAmountLabel.setVisibility(View.VISIBLE);
                holder.subTotal.setTextColor(context.getResources().getColor(R.color.sale_text_colour));
            } else {
                // Every branch sets both visibility and colour because rows are recycled. A row
                // without a previous price must undo the sale styling left by an earlier bind.
                holder.previousUnitAmountLabel.setVisibility(View.GONE);
                holder.subTotal.setTextColor(context.getResources().getColor(R.color.black_text_colour));
            }

            // A null subtotal throws here, and the quantity, stock, personalisation, increment and
            // gift card steps below are skipped for this row.
            Price subTotal = basketItem.getSubtotal();
            String amountWithCurrencySymbol = loyaltyTitle + PriceFormatter.formatAmount(context, subTotal.getAmount(), subTotal.getCurrency(), false, Locale.getDefault());
            holder.subTotal.setText(amountWithCurrencySymbol);
            holder.quantity.setText(String.valueOf(basketItem.getQuantity()));
            String oos = basketItem.getStatus();
            //OOS
            if (holder.stockStatus != null) {
                // Any value other than TRUE, including null, takes the unavailable branch.
                if(Boolean.TRUE.equals(basketItem.isAvailable())) {
                    holder.stockStatus.setText(context.getResources().getString(R.string.item_in_stock));
                    holder.stockStatus.setTextColor(ContextCompat.getColor(context, R.color.primaryCTA));
                }
                else {
                    // The status is compared exactly, including case. Any other status, including
                    // null, shows the generic out-of-stock text.
                    if(oos != null && oos.equals("UNAVAILABLE FOR GIFT CARDS")){
                        holder.stockStatus.setText(context.getResources().getString(R.string.cantbuywithgiftcard));
                    }
                    else {
                        holder.stockStatus.setText(context.getResources().getString(R.string.item_out_of_stock));
                    }
                    holder.stockStatus.setTextColor(ContextCompat.getColor(context, R.color.vco_color_true_red));
                    // getDimension already returns pixels, so the size is applied in PX units to
                    // avoid scaling it a second time.
                    holder.stockStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.basket_list_item_size_label_text_size));
                }
            }


            List<CustomisationSet> promoBasketItems = basketItem.getCustomisationSets();
            // getCustomisationSets must not return null here. An empty list hides the
            // personalisation container.
            if(promoBasketItems.size() != 0) {
                String setName = "";
                String priceAmount = "";
                String priceCurrency = "";
                // options is created once for the whole list and cleared for each personalisation
                // item, so it holds only that item's values. setName and the price carry over
                // when a later item has nulls.
                StringBuilder options = new StringBuilder();

                for(CustomisationSet item : promoBasketItems) {
                    // Clears the previous set's values so only this set's entries are joined.
                    options.setLength(0);
                    if(item.getName() != null) {
                        setName = item.getName();
                    }
                    if(item.getPrice() != null) {
                        Price price = item.getPrice();
                        if(price.getAmount() != null) {
                            priceAmount = price.getAmount();
                        }
                        if(price.getCurrency() != null) {
                            priceCurrency = price.getCurrency();
                        }
                    }
                    List<CustomisationItem> personalisationItems = item.getCustomisations();
                    // Entries whose type is "boolean" add no text, and a null type counts as
                    // non-boolean. Each kept value is followed by a space, so values "ABC" and "7"
                    // under a set named "Name" give "Name: ABC 7 ".
                    for(CustomisationItem entry: personalisationItems) {
                        String entryType = "";
                        Customisation personalisationOptionModel = entry.getCustomisation();
                        if(personalisationOptionModel.getCustomisationType() != null) {
                            entryType = personalisationOptionModel.getCustomisationType();
                        }
                        if (!entryType.equals("boolean")) {
                            if(entry.getValue() != null) {
                                options.append(entry.getValue()).append(" ");
                            }
                        }
                    }
                    // Each pass writes to the same two views, so only the last item's text stays.
                    String price = PriceFormatter.formatAmount(context, priceAmount,priceCurrency, false, Locale.getDefault());
                    holder.personalisationPrice.setText(price);
                    String personalisationName = setName;
                    // When no values were kept, the set name is shown on its own, without a colon.
                    if(!options.toString().equals("")) {
                        personalisationName = setName + ": " + options;
                    }
                    holder.personalisationName.setText(personalisationName);
                    holder.personalisationContainer.setVisibility(View.VISIBLE);
                }
            } else {
                holder.personalisationContainer.setVisibility(View.GONE);
            }

            //Disabling the increment button depending on the item SKU
            String itemSku = basketItem.getParentSKU();
            // Both branches set clickability and background because a recycled holder may still
            // carry the disabled state from a loyalty product row.
            if (holder.btnQuantityIncrement != null) {
                // The loyalty product's SKU comes from FasciaConfig. An item with a null parent
                // SKU is treated as a normal item.
                if (itemSku != null && itemSku.equals(FasciaConfig.getInstance().getLoyaltyProduct())) {
                    holder.btnQuantityIncrement.setClickable(false);
                    holder.btnQuantityIncrement.setBackgroundColor(context.getResources().getColor(R.color.grey_disabled));
                } else {
                    holder.btnQuantityIncrement.setClickable(true);
                    holder.btnQuantityIncrement.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }

            //Gift card personalisation
            if (holder.giftCardPersonalisationContainer != null ) {
                // Only non-null sender, recipient, method and date values are written. A null
                // field leaves that view's text as it was.
                if (basketItem.getCartProductNotification() != null) {
                    GiftCardCustomisationPayload pims = basketItem.getCartProductNotification();
                    holder.giftCardPersonalisationContainer.setVisibility(View.VISIBLE);
                    String from = pims.getSender();
                    if (from != null) {
                        holder.giftCardPersonalisationFrom.setText(from);
                    }

                    String to = pims.getRecipient();
                    if (to != null) {
                        holder.giftCardPersonalisationTo.setText(to);
                    }

                    String method = pims.getDeliveryType();
                    if (method != null) {
                        holder.giftCardPersonalisationMethod.setText(method);
                    }

                    String date = pims.getDeliveryDate();
                    if (date != null) {
                        // The stored date is parsed as year-month-day hour:minute:second in the
                        // default locale and shown as weekday, day, month name and time with UK
                        // names. A parse failure throws ParseException, which the outer catch
                        // logs.
                        Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault()).parse(date);
                        SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM HH:mm:ss", Locale.UK);
                        String giftCardDate = sdf.format(d);
                        holder.giftCardPersonalisationDate.setText(giftCardDate);
                    }
                } else {
                    // Rows without a notification hide the gift card block, which also clears it
                    // from recycled holders.
                    holder.giftCardPersonalisationContainer.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            ErrorLogger.log(e, true);
        }

    }

    /**
     * Called once for each new basket item holder. The buttons are only made visible here and
     * never hidden, so when displayQuantityIncrements is false they keep the visibility set in the
     * layout.
     */
    private void setItemViewHolder(ItemViewHolder holder) {
        if (displayQuantityIncrements) {
            if (holder.btnQuantityDecrement != null) {
                holder.btnQuantityDecrement.setVisibility(View.VISIBLE);
            }
            if (holder.btnQuantityIncrement != null) {
                holder.btnQuantityIncrement.setVisibility(View.VISIBLE);
            }
        }
        if(holder.learnMore != null) {
            // All rows share this one learnMore listener. The page ID comes from the view tag set
            // during binding, not from the row position.
            holder.learnMore.setOnClickListener(learnMore);
        }
    }
    /**
     * The cast expects the String information page ID that parseItemData stores as the tag.
     */
    private final View.OnClickListener learnMore = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the page whose ID was stored on the tapped row's button.
            modalPageListener.launchModalPage((String) v.getTag());
        }
    };


    //Methods for setting cart products, promotional group number
    // and promotional group to control the recycler view data returned
    public void setCartProducts(List<Content> itemList) {
        // None of these setters notifies the RecyclerView, so the caller has to trigger a refresh
        // for the change to appear. The item count and positions follow the new list as soon as it
        // is set.
        this.cartProducts = itemList;
    }

    public void setPromoGroupRowNumber(int promoGroupNumber) {
        // Affects quantity clicks made after this call, because the handlers read the field at
        // click time.
        this.promoGroupRowNumber = promoGroupNumber;
    }

    public void setPromotionalGroup(Content promotionalGroup) {
        // Read only by header and footer binding.
        this.promotionalGroup = promotionalGroup;
    }

    public void setMelneToDataModel(BasketAdapterMelneToDataModel melneToDataModel) {
        // Read at bind time. Passing null stops tag/star messages for rows bound afterwards.
        this.melneToDataModel = melneToDataModel;
    }


}
