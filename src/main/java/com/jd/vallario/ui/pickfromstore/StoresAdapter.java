/*
 * Binds a list of stores with stock levels to RecyclerView rows inflated from stock_row. Each row
 * shows the distance with two decimals and its unit, the store's header address, and the stock
 * level. The stock level is coloured by whether the item is in stock. Tapping a row passes that
 * store's id to the optional click listener.
 */
package com.jd.vallario.ui.pickfromstore;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import androidx.core.content.ContextCompat;

import java.util.List;

public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.StockViewHolder> {
    private final Context context;
    private final StoreDetailClickListener storeDetailClickListener;
    /**
     * Kept as passed in, not copied, so changes to the caller's list reach the rows only after the
     * adapter is notified.
     */
    private final List<StoresWithStocks> storesWithStocks;

    public interface StoreDetailClickListener {
        void onStoreExpanded(String storeId);
    }

    public static class StockViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView distance;
        private final RelativeLayout layout;
        private final CustomTextView storeAddress;
        private final CustomTextView stockLevel;

        /**
         * Looks up the row's views once, so binding does not search the layout again.
         */
        public StockViewHolder(@NonNull View view) {
            super(view);
            this.layout = (RelativeLayout) view.findViewById(R.id.stock_row_parent);
            this.distance = (CustomTextView) view.findViewById(R.id.distance);
            this.storeAddress = (CustomTextView) view.findViewById(R.id.address);
            this.stockLevel = (CustomTextView) view.findViewById(R.id.stock_status);
        }
    }

    public StoresAdapter(Context context, List<StoresWithStocks> list, StoreDetailClickListener storeDetailClickListener) {
        this.context = context;
        this.storesWithStocks = list;
        this.storeDetailClickListener = storeDetailClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StockViewHolder stockViewHolder, int position) {
        // A null entry leaves the row's texts from its previous binding.
        StoresWithStocks storesWithStocks = this.storesWithStocks.get(position);
        if (storesWithStocks != null) {
            float distance = storesWithStocks.getDistance();
            String distanceUnit = storesWithStocks.getDistanceUnit();
            if (distanceUnit == null) {
                distanceUnit = "";
            }
            // Formatted in the default locale, e.g. distance 1.5 with unit mi gives "1.50 mi"; a
            // null unit leaves a trailing space.
            stockViewHolder.distance.setText(String.format("%.2f %s", Float.valueOf(distance), distanceUnit));
            String headerAddress = storesWithStocks.getHeaderAddress();
            // An empty address clears the text, so a recycled row does not keep its previous address.
            if (!TextUtils.isEmpty(headerAddress)) {
                stockViewHolder.storeAddress.setText(headerAddress);
            } else {
                stockViewHolder.storeAddress.setText("");
            }
            stockViewHolder.stockLevel.setText(storesWithStocks.getStockLevel());
            // In stock uses the basket colour, otherwise true red; both branches set a colour, so
            // recycled rows never keep the old one.
            if (storesWithStocks.isStock()) {
                stockViewHolder.stockLevel.setTextColor(ContextCompat.getColor(this.context, R.color.basket_colour));
            } else {
                stockViewHolder.stockLevel.setTextColor(ContextCompat.getColor(this.context, R.color.vco_color_true_red));
            }
        }
        // A fresh listener is set on each bind so that it captures this position's entry, not the
        // one the recycled row last showed.
        stockViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored.
                if (StoresAdapter.this.storeDetailClickListener != null) {
                    StoresAdapter.this.storeDetailClickListener.onStoreExpanded(storesWithStocks.getStoreId());
                }
            }
        });
    }

    @Override
    @NonNull
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so that layout params are resolved.
        return new StockViewHolder(LayoutInflater.from(this.context).inflate(R.layout.stock_row, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        List<StoresWithStocks> list = this.storesWithStocks;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
