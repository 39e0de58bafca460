/*
 * Binds a list of image URL strings into RecyclerView cards, one card per string in list order.
 * Each bind asks AppManager for a Glide request for the string, attaches a listener that drives
 * the card's progress bar, and loads the result into the card's image view. A failed load is
 * retried once per bind before the progress bar is hidden.
 */
package com.bramerel.ecaps.apiutilities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class HotelsImageListAdapter extends RecyclerView.Adapter<HotelsImageListAdapter.MyViewHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it on each call, so changes show
     * once the adapter is notified.
     */
    private List<String> images;
    private Context mContext;

    public HotelsImageListAdapter(Context mContext, List<String> images) {
        this.images = images;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hotelimage_slide, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder hotelVH, int position) {
        final String image = images.get(position);
        // The card is tagged with its image string, so code holding the card can recover which
        // image it shows.
        hotelVH.mHotelCardView.setTag(image);
        AppManager appManager=new AppManager(mContext);
        // A one-element array so the anonymous listener can change the flag; it is created per
        // bind, so each new bind of a holder gets its own single retry.
        final boolean[] retried = {false};
        appManager.loadImage(image).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // On the first failure the progress bar is shown and the same request is started
                // again; on a later failure the progress bar is hidden.
                // Returning false leaves Glide's own failure handling in place.
                if (!retried[0]) {
                    retried[0] = true;
                    hotelVH.mProgress.setVisibility(View.VISIBLE);
                    target.getRequest().begin();
                } else {
                    hotelVH.mProgress.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // Hides the progress bar on success; returning false lets Glide set the image into
                // the target as usual.
                hotelVH.mProgress.setVisibility(View.GONE);
                return false;
            }
        }).into(hotelVH.mPosterImg);
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mPosterImg;
        private ProgressBar mProgress;
        private CardView mHotelCardView;

        /**
         * Views are looked up once per inflated item and reused across binds.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            mPosterImg = itemView.findViewById(R.id.hotel_Listimage);
            mProgress = itemView.findViewById(R.id.movie_progress);
            mHotelCardView = itemView.findViewById(R.id.hotel_card_view);

        }
    }

}
