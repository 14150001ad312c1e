/*
 * Adapts a list of addresses to list rows, each inflated from the given layout and showing the
 * address's first line. Rows are reused through a holder kept in the view's tag, so findViewById
 * runs only when a row is first created. The context must be an Activity, because its layout
 * inflater is used.
 */
package com.jd.vallario.ui.account.addressedit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vallario.domain.entities.customer.Address;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;

import java.util.List;

public class AddressLookupListAdapter extends BaseAdapter {
    private Context context;
    private List<Address> items;
    private int layoutResId;

    private static class AddressLookupSelectorListItemHolder {
        private CustomTextView nameView;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    public AddressLookupListAdapter(Context context, int layoutResId, List<Address> items) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
    }

    @Override
    public Address getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AddressLookupSelectorListItemHolder holder;
        if (view == null) {
            // Passing false for attachToRoot leaves attaching the row to the list itself.
            view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, viewGroup, false);
            holder = new AddressLookupSelectorListItemHolder();
            holder.nameView = (CustomTextView) view.findViewById(R.id.address_option_name);
            view.setTag(holder);
        } else {
            holder = (AddressLookupSelectorListItemHolder) view.getTag();
        }
        // Joining with "" shows a null first line as the text "null" instead of throwing.
        holder.nameView.setText("" + this.items.get(position).getAddress1());
        return view;
    }
}
