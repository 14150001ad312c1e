/*
 * Turns a list of Inspiration entries into a RecyclerView of images. onCreateViewHolder inflates
 * each row and gives its ViewHolder the shared listener. onBindViewHolder builds a sized image URL
 * from the item's data and hands it to ImageLoader. A tap looks up the item at the holder's
 * adapter position and passes its ID to the listener. The list given to the constructor is read
 * directly by getItemCount, binding and the click lookup.
 */
package com.jd.vallario.ui.getthelook.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.image.VerticalScrollImageView;

import java.util.List;

import listeners.InspirationItemListener;

import com.vallario.domain.entities.getthelook.InspirationData;

import app.banner.ui.ImageLoader;
import imaging.ImageUrlBuilder;

import com.vallario.domain.entities.getthelook.Inspiration;

/**
 * Binds one image per inspiration item and reports taps to the listener with the tapped item's
 * ID.
 */
public class GetTheLookInspirationListAdapter extends RecyclerView.Adapter<GetTheLookInspirationListAdapter.ViewHolder> {

    /**
     * Backing list, assigned as given; positions from RecyclerView index straight into it.
     */
    private List<Inspiration> data;
    private Context context;
    private InspirationItemListener clickListener;
    /**
     * Both are fixed at construction and together pick one of the four image sizes used in
     * onBindViewHolder.
     */
    private boolean highRes, isTablet;

    public GetTheLookInspirationListAdapter(Context context, List<Inspiration> postData, InspirationItemListener clickListener, boolean highResImages, boolean isTablet) {
        this.context = context;
        this.data = postData;
        this.clickListener = clickListener;
        this.highRes = highResImages;
        this.isTablet = isTablet;
    }


    /**
     * Returns the text after the first '=' when one is present, and the input unchanged otherwise;
     * for example "a=b=c" splits into a, b and c and gives "b". A null argument throws.
     */
    public String getTheHref(String hrefImg) {
        if (hrefImg.contains("="))  hrefImg = hrefImg.split("=")[1];
        return hrefImg;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String hrefImage;

        // Items whose getData is null fall to the branch below that uses an empty string instead
        // of building a URL.
        InspirationData imageData = data.get(position).getData();

        if (imageData != null) {
            // Phones ask for a width and pass 0 as the height; tablets do the reverse. highRes
            // picks the larger value: 350 or 200 on phones, 700 or 500 on tablets.
            if (!isTablet) {

                if(highRes) {
                    hrefImage = new ImageUrlBuilder(imageData.getImageUrl(), 350, 0).build();
                } else {
                    hrefImage = new ImageUrlBuilder(imageData.getImageUrl(), 200, 0).build();
                }
            } else {
                if(highRes) {
                    hrefImage = new ImageUrlBuilder(imageData.getImageUrl(), 0, 700).build();
                } else {
                    hrefImage = new ImageUrlBuilder(imageData.getImageUrl(), 0, 500).build();
                }
            }
        } else {
            hrefImage = "";
        }

        if (hrefImage != null) {
            // Clearing the drawable first keeps a recycled row from showing its previous item's
            // image while the new one loads.
            holder.mImageView.setImageDrawable(null);
            ImageLoader.loadImage(context, hrefImage, holder.mImageView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.get_the_look_inspiration_list_item, parent, false);
        return new ViewHolder(view, clickListener, isTablet);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private VerticalScrollImageView mImageView;
        private InspirationItemListener clickListener;

        public ViewHolder(View itemView, InspirationItemListener clickListener, boolean isTablet) {
            super(itemView);
            this.clickListener = clickListener;
            this.mImageView = (VerticalScrollImageView) itemView.findViewById(R.id.inspiration_list_item_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so the ID comes from the row's current place
            // in data.
            clickListener.onItemClick(data.get(getAdapterPosition()).getID());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
