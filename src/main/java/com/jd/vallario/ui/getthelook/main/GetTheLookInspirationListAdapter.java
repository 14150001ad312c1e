package com.jd.vallario.ui.getthelook.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.image.VerticalScrollImageView;

import java.util.List;

import lh.g_2;

import rr.c_2;

import vk.j_2;
import vk.l_2;

import zq.e_2;

/**
 * Binds one image per inspiration item and reports taps to the listener with the tapped item's
 * b().
 */
public class GetTheLookInspirationListAdapter extends RecyclerView.h_2<GetTheLookInspirationListAdapter.ViewHolder> {

    private List<e_2> data;
    private Context context;
    private g_2 clickListener;
    private boolean highRes, isTablet;

    public GetTheLookInspirationListAdapter(Context context, List<e_2> postData, g_2 clickListener, boolean highResImages, boolean isTablet) {
        this.context = context;
        this.data = postData;
        this.clickListener = clickListener;
        this.highRes = highResImages;
        this.isTablet = isTablet;
    }


    /**
     * Keeps only the text after the first "=", up to any second one. For example "x=abc" gives
     * "abc" and "x=abc=d" gives "abc". Input without "=" comes back unchanged, and null input
     * throws.
     */
    public String getTheHref(String hrefImg) {
        if (hrefImg.contains("="))  hrefImg = hrefImg.split("=")[1];
        return hrefImg;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String[] sizes;

        String hrefImage;

        // Items with no image data still bind, with an empty href.
        c_2 imageData = data.get(position).e().a();

        if (imageData != null) {
            sizes = l_2.l(imageData.b(), getTheHref(imageData.a()));
            // Phones pass a value in the third argument and 0 in the fourth; tablets do the
            // reverse. highRes picks the larger value: 350 or 200 on phones, 700 or 500 on
            // tablets.
            if (!isTablet) {

                if(highRes) {
                    hrefImage = l_2.a(getTheHref(imageData.a()), sizes, 350, 0);
                } else {
                    hrefImage = l_2.a(getTheHref(imageData.a()), sizes, 200, 0);
                }
            } else {
                if(highRes) {
                    hrefImage = l_2.a(getTheHref(imageData.a()), sizes, 0, 700);
                } else {
                    hrefImage = l_2.a(getTheHref(imageData.a()), sizes, 0, 500);
                }
            }
        } else {
            hrefImage = "";
        }

        if (hrefImage != null) {
            // Clearing first stops a recycled holder from showing the previous row's image while
            // the new one loads.
            holder.mImageView.setImageDrawable(null);
            j_2.b(context, hrefImage, holder.mImageView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.get_the_look_inspiration_list_item, parent, false);
        return new ViewHolder(view, clickListener, isTablet);
    }

    /**
     * Inner (non-static) class so onClick can read the adapter's data list.
     */
    public class ViewHolder extends RecyclerView.d0_2 implements View.OnClickListener {

        private VerticalScrollImageView mImageView;
        private g_2 clickListener;

        public ViewHolder(View itemView, g_2 clickListener, boolean isTablet) {
            super(itemView);
            this.clickListener = clickListener;
            this.mImageView = (VerticalScrollImageView) itemView.findViewById(R.id.inspiration_list_item_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is looked up at click time, so it follows the holder's current adapter
            // position.
            clickListener.onItemClick(data.get(getAdapterPosition()).b());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
