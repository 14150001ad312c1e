/*
 * Shows each string of the list as a lower-cased label with a matching flag drawable, in both the
 * closed spinner and its drop-down. Both view methods inflate a fresh layout on every call,
 * ignoring convertView, and hand it to setView to fill.
 */
package com.jd.vallario.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jd.vallario.R;

import java.util.List;
import java.util.Locale;

public class CustomisationListAdapter extends ArrayAdapter<String> {

    private List<String> objects;
    private Context context;

    // Constructor takes 3 arguments
    public CustomisationListAdapter(Context context, int resourceId, List<String> objects) {

        super(context, resourceId, objects);
        this.objects = objects;
        this.context = context;
    }

    private void setView(View view, int position) {
        TextView disp = (TextView) view.findViewById(R.id.name);
        disp.setText(objects.get(position).toLowerCase(Locale.getDefault()));

        ImageView img = (ImageView) view.findViewById(R.id.image);
        // The drawable name is built from the item: "United Kingdom" becomes "flag_united
        // kingdom", and then, with each run of whitespace replaced by one underscore,
        // "flag_united_kingdom".
        final String name = "flag_" + objects.get(position).toLowerCase(Locale.getDefault());
        String imageName = name.replaceAll("\\s+","_");
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        // getIdentifier returns 0 when no drawable of that name exists, and the image is then made
        // invisible while keeping its space in the row; since views are never reused, it never
        // needs to be made visible again.
        if (resourceId != 0) {
            img.setImageDrawable(ContextCompat.getDrawable(context, resourceId));
        } else {
            img.setVisibility(View.INVISIBLE);
        }
    }

    // Gets the dropDown view of the spinner
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Inflate the drop-down layout for each row
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.customisation_spinner_item_drop_down, parent, false);
        setView(view, position);
        return view;
    }

    // This function is called to show each spinner item
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate the item layout for each row
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.customisation_spinner_item, parent, false);
        setView(view, position);
        return view;
    }

}
