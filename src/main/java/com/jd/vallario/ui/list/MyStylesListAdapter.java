/*
 * Shows one image per chapter in RecyclerView rows, loading the resized URL of each chapter's
 * first image into the holder's ImageView. Holders are recycled, so each bind resets the image
 * before loading.
 */
package com.jd.vallario.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;

import java.util.List;

import com.vallario.domain.entities.socialwall.Chapter;

import listeners.SocialWallItemListener;

import errors.ImageLoader;

public class MyStylesListAdapter extends RecyclerView.Adapter<MyStylesListAdapter.ViewHolder> {

    private List<Chapter> posts;
    private SocialWallItemListener clickListener;

    private Context context;

    // Constructor passes a list of posts to the adapter
    public MyStylesListAdapter(List<Chapter> posts, SocialWallItemListener clickListener, Context context) {
        this.posts = posts;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View postItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_style_list_item, parent, false);
        return new ViewHolder(postItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The URL is null when a chapter has no image list or an empty one; otherwise only the
        // first image is used.
        String imageUrl = posts.get(position).getImages() == null || posts.get(position).getImages().isEmpty() ? null : posts.get(position).getImages().get(0).getResizedImageURL();

        // Opaque black (ARGB 0xff000000) shows behind the image while it loads, and when there is
        // no image.
        holder.imageView.setBackgroundColor(0xff000000);

        if (imageUrl != null) {
            // The drawable is cleared before loading, so a recycled holder does not show the
            // previous chapter's image in the meantime.
            holder.imageView.setImageDrawable(null);
            ImageLoader.load(context, imageUrl, false, holder.imageView);
        } else {
            // With no URL, the view is left empty on black.
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    //------------------------------------------------------------------------------------
    // View Holder
    //------------------------------------------------------------------------------------
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.my_style_image);
        }
    }

}
