/*
 * Binds a list of social-wall chapters to RecyclerView rows. Each row shows the chapter's first
 * image loaded through Glide, the author name, an icon for the source network and an add-to-basket
 * button. onCreateViewHolder inflates a row and its ViewHolder caches the child views once.
 * onBindViewHolder fills them for one position. Author and icon are set only inside the image
 * callbacks, so they appear after the image load finishes. Item and basket taps are passed to the
 * listener as positions.
 */
package com.jd.vallario.ui.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.image.DynamicImageView;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.entities.socialwall.Chapter;
import com.vallario.domain.entities.socialwall.Image;

import java.util.List;

import listeners.SocialWallItemListener;

import androidx.core.graphics.drawable.BitmapDrawableKt;
import com.bumptech.glide.request.target.SimpleTarget;

public class SocialWallListAdapter extends RecyclerView.Adapter<SocialWallListAdapter.ViewHolder> {

    /**
     * Chapters shown one per row, kept as the caller's list rather than a copy.
     */
    private List<Chapter> data;
    /**
     * Built once in the constructor and shared by every image load this adapter starts.
     */
    private RequestOptions requestOptions;
    private Context context;
    private SocialWallItemListener clickListener;

    public SocialWallListAdapter(Context mContext, List<Chapter> mData, SocialWallItemListener clickListener) {
        this.clickListener = clickListener;
        this.context = mContext;
        this.data = mData;
        // Glide caches the decoded resource on disk, stored as JPEG at quality 80, and decodes to
        // ARGB_8888. It applies no transformation and no animation, so the bitmap reaches the
        // target unchanged.
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .encodeQuality(80)
                .encodeFormat(Bitmap.CompressFormat.JPEG)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .dontTransform().dontAnimate();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,  int mPosition) {
        // Get the object for the position from our data source
        final Chapter post = data.get(mPosition);

        // Only the first image's resized URL is used. A chapter with no images keeps the empty
        // string.
        String imageUrl="";
        if(post.getImages().size()!=0){
             imageUrl = post.getImages().get(0).getResizedImageURL();
        }

        // A recycled holder may still have a load running for the chapter it showed before.
        // Clearing it stops that older request from later writing its bitmap and author into this
        // row.
        Glide.with(context).clear(holder.target);
        // The new target is kept on the holder so the next bind of the same holder can cancel it.
        holder.target = Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // Wraps the bitmap in a BitmapDrawable using the app resources, so its
                        // density matches the screen.
                        holder.image.setImageDrawable(BitmapDrawableKt.toDrawable(resource, context.getResources()));

                        String authorName = post.getAuthor();
                        // A null author hides the name view, so no text from a previously bound
                        // chapter stays visible.
                        if (authorName != null) {
                            holder.name.setText(authorName);
                            holder.name.setVisibility(View.VISIBLE);
                        } else {
                            holder.name.setVisibility(View.GONE);
                        }
                        // Maps the view type to a network icon. Any other value leaves the icon as
                        // it already is.
                        switch (post.getViewType()) {
                            case "social-facebook":
                                holder.socialNetworkIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.facebook_dark, null));
                                break;
                            case "social-instagram":
                                holder.socialNetworkIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.instagram_dark, null));
                                break;
                            case "social-twitter":
                                holder.socialNetworkIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.twitter_dark, null));
                                break;
                        }

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure, the error drawable (possibly null) replaces the image. The
                        // author is hidden and the icon is cleared, so nothing from an earlier
                        // chapter stays on the row.
                        holder.image.setImageDrawable(errorDrawable);
                        holder.name.setVisibility(View.GONE);
                        holder.socialNetworkIcon.setImageDrawable(null);
                    }
                });
        // Set at bind time, not in the image callbacks, so the button shows or hides at once. It
        // shows only when the chapter has navigation.
        holder.addToBasketButton.setVisibility(post.getNavigation() == null ? View.GONE: View.VISIBLE);

        //  Set click listener for the whole list item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not the Chapter object.
                clickListener.onItemClick(mPosition);
            }
        });

        holder.addToBasketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onAddToBasketClick(mPosition);
            }
        });
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. Passing
     * parent still gives the layout its params.
     */
    @Override
    public SocialWallListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.social_wall_list_item, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public int getItemCount()
    {
        return data.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding never searches the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private DynamicImageView image;
        private CustomTextView name;
        private ImageButton addToBasketButton;
        private ImageView socialNetworkIcon;
        /**
         * The latest Glide load for this holder. It is null until the first bind.
         */
        private SimpleTarget<Bitmap> target;

        public ViewHolder(View itemView)
        {
            super(itemView);
            image = itemView.findViewById(R.id.social_wall_list_item_image);
            name = itemView.findViewById(R.id.social_wall_list_item_author);
            socialNetworkIcon = itemView.findViewById(R.id.social_wall_list_item_social_network_image);
            addToBasketButton = itemView.findViewById(R.id.social_wall_add_to_basket);
        }
    }
}
