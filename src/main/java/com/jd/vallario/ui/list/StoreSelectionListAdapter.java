/*
 * Fills a BaseAdapter-backed list with store rows: name, one-line address, optional distance and a
 * logo chosen by the store's fascia code. getView reuses a recycled row when one is passed in and
 * reads its holder from the view tag. Otherwise it inflates the given layout through the Activity
 * behind the context and stores a new holder as the tag. The holder keeps the four child views, so
 * a reused row is not searched again.
 */
package com.jd.vallario.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

import java.util.List;

import com.vallario.domain.entities.stockchecker.Address;
import com.vallario.domain.entities.stockchecker.StoreInfo;

public class StoreSelectionListAdapter extends BaseAdapter {

    /**
     * Follows ContextWrapper base contexts until it reaches an Activity. For example, a
     * ContextThemeWrapper around an Activity yields that Activity. If the chain ends at a context
     * that is not an Activity, the cast throws ClassCastException. A null context is returned as
     * null.
     */
    private static Activity unwrap(Context ctx) {
        while (!(ctx instanceof Activity) && ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }

        return (Activity) ctx;
    }

    /**
     * Used both to find the Activity for inflation and to load logo drawables.
     */
    private Context context;
    private List<StoreInfo> data;
    /**
     * Inflated for each new row. It must contain the four view ids looked up in getView.
     */
    private int layoutResourceId;

    public StoreSelectionListAdapter(Context context, int layoutResourceId, List<StoreInfo> data) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the StoreInfo at the same index as the row.
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        StoreSelectionListItemHolder holder;

        // convertView is null when the list has no recycled row to offer. Only then is a layout
        // inflated and a holder created.
        if(row == null)
        {
            Activity activity = unwrap(context);
            LayoutInflater inflater = activity.getLayoutInflater();
            // Passing parent with attachToRoot false gives the row layout params without adding it
            // to the list. The list adds the row itself.
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new StoreSelectionListItemHolder();

            // Wire up controls
            holder.storeSelectionName = row.findViewById(R.id.delivery_option_name);
            holder.storeSelectionAddress = row.findViewById(R.id.delivery_option_address);
            holder.storeSelectionDistance = row.findViewById(R.id.delivery_option_distance);
            holder.storeSelectionLogo = row.findViewById(R.id.delivery_option_fascia_logo);

            row.setTag(holder);
        }
        else
        {
            // A recycled row was tagged with its holder when it was first inflated.
            holder = (StoreSelectionListItemHolder) row.getTag();
        }

        // Populate controls
        StoreInfo data = this.data.get(position);

        holder.storeSelectionName.setText(data.getName());

        // A null address line or town appears as the text null inside the joined string.
        Address address = data.getAddress();
        // Joins the address line and town with a comma, e.g. "High St, Bury".
        holder.storeSelectionAddress.setText(String.format("%s, %s", address.getAddress1(), address.getTown()));

        String distance = data.getDistance();

        // Distance is shown only when present and non-empty. It must parse as a float, or
        // parseFloat throws NumberFormatException. It prints with two decimals followed by the units, so
        // "1.5" becomes "1.50 " plus that value. The decimal separator follows the default locale.
        if (distance != null && !"".equals(distance)) {
            holder.storeSelectionDistance.setVisibility(View.VISIBLE);
            holder.storeSelectionDistance.setText(String.format("%.2f %s", Float.parseFloat(distance), data.getDistanceUnits()));
        } else {
            holder.storeSelectionDistance.setVisibility(View.GONE);
        }

        String fasciaCode = data.getFasciaCode();
        // A String switch compares with equals, so a null fascia code throws NullPointerException.
        // Any code not listed, for example "XX", gets the generic map icon.
        switch(fasciaCode) {
            case "BL":
                holder.storeSelectionLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.blacks_map_icon));
                break;
            case "JD":
                holder.storeSelectionLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jd_map_icon));
                break;
            case "ML":
                holder.storeSelectionLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.millets_map_icon));
                break;
            case "SC":
                holder.storeSelectionLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.scotts_map_icon));
                break;
            case "TE":
                holder.storeSelectionLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tessuti_map_icon));
                break;
            case "UO":
                holder.storeSelectionLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.uo_map_icon));
                break;
            default:
                holder.storeSelectionLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.generic_map_icon));
                break;

        }

        return row;
    }

    /**
     * Holds one row's views, stored as that row's tag so getView can refill a recycled row without
     * calling findViewById.
     */
    public static class StoreSelectionListItemHolder {
        private CustomTextView storeSelectionName;
        private CustomTextView storeSelectionAddress;
        private CustomTextView storeSelectionDistance;
        private ImageView storeSelectionLogo;
    }
}
