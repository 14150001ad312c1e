/*
 * Backs an address autocomplete list. Text given to its Filter starts an AddressLookup request for
 * the configured country. The returned suggestions replace the adapter's list and refresh the
 * views. getView shows each suggestion's address string in a reused row. The Filter's own results
 * are null, so data reaches the list only through the lookup callback.
 */
package com.jd.vallario.ui.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.repositories.AddressRepository;

import java.util.ArrayList;
import java.util.List;

import com.jd.vallario.config.FasciaConfig;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.domain.entities.customer.PredictAddress;

import callbacks.Callback;

import address.AddressLookup;

public class PredictiveAddressAdapter extends BaseAdapter implements Filterable {

    private Context mContext;
    private List<PredictAddress> predictAddressList;
    /**
     * Starts empty, so getCount is zero until the first successful lookup.
     */
    private List<PredictAddress> predictiveAddresses = new ArrayList<>();
    private AddressRepository cleanAddressRepository;

    public PredictiveAddressAdapter(Context context, List<PredictAddress> predictAddressList, AddressRepository cleanAddressRepository) {
        mContext = context;
        this.predictAddressList = predictAddressList;
        this.cleanAddressRepository = cleanAddressRepository;
    }

    /**
     * The country is read from FasciaConfig at call time. A response replaces the whole list; on
     * error the previous suggestions stay.
     */
    public void getAddresses(String input, String id) {
        // Each call builds a new AddressLookup and network status, and nothing cancels an earlier
        // request, so the response that arrives last decides the list.
        AddressLookup addressLookup = AddressLookup.create(cleanAddressRepository);
        addressLookup.lookup(new DefaultAppNetworkStatus(mContext), FasciaConfig.getInstance().getCountry(), input, id, new Callback<List<PredictAddress>>() {
            @Override
            public void onSuccess(List<PredictAddress> response) {
                // The response list itself becomes the backing list, and notifyDataSetChanged
                // redraws the rows from it.
                predictiveAddresses = response;
                notifyDataSetChanged();
            }

            @Override
            public void onError(int error) {

            }
        });
    }

    @Override
    public int getCount() {
        return predictiveAddresses.size();
    }

    @Override
    public Object getItem(int i) {
        return predictiveAddresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are reused whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is supplied; a recycled row just gets new
        // text.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.predictive_address_list_item, viewGroup, false);
        }
        PredictAddress address = (PredictAddress) getItem(i);
        String fullAddress = address.getAddressString();
        CustomTextView mContactTitleTextView = view.findViewById(R.id.order_details_predictive_address_text);
        mContactTitleTextView.setText(fullAddress);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint starts no lookup and leaves the current suggestions in place.
                if (constraint != null) {
                    getAddresses(constraint.toString(), null);
                }
                // Returns null and publishResults does nothing, because the lookup callback
                // updates the list and notifies the adapter instead.
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
            }
        };
    }

}
