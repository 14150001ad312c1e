/*
 * Supplies rows for a list or spinner of addresses, each row showing one address's first line. A
 * new row is inflated only when no convertView is given. The holder kept in the row's tag caches
 * its text view, so a recycled row is rebound without calling findViewById again.
 */
package com.jd.vallario.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

import java.util.List;

import com.vallario.domain.entities.customer.Address;

import errors.ErrorReporter;

public class AddressLookupSelectorListAdapter extends BaseAdapter {

    private Context                 context;
    private int                     layoutResourceId;
    private List<Address>     data;
    private final String spinnerTitle;

    public AddressLookupSelectorListAdapter(Context context, int layoutResourceId, List<Address> data, String title) {
        this.context          = context;
        this.layoutResourceId = layoutResourceId;
        this.data             = data;
        spinnerTitle          = title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AddressLookupSelectorListItemHolder holder;

        if (row == null) {
            // The context must be an Activity, since the inflater is taken from it; any other
            // Context fails with a ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row                 = inflater.inflate(layoutResourceId, parent, false);
            holder              = new AddressLookupSelectorListItemHolder();
            holder.addressOptionName = (CustomTextView) row.findViewById(R.id.address_option_name);
            row.setTag(holder);
        } else {
            holder = (AddressLookupSelectorListItemHolder) row.getTag();
        }

        // A binding failure, such as a position past the end of the list, is reported rather than
        // thrown, so the row is still returned with whatever text it held before.
        try {
            String item = data.get(position).getAddress1();
            holder.addressOptionName.setText(""+ item);
        } catch (Exception e) {
            ErrorReporter.Companion.report(e, true);
        }

        return row;
    }

    @Override
    public Address getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public static class AddressLookupSelectorListItemHolder {
        private CustomTextView addressOptionName;
    }
}
