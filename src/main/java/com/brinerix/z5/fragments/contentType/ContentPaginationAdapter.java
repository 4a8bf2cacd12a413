/*
 * Shows a list of Content items as thumbnail rows in a RecyclerView and opens a details screen for
 * the tapped item. The list can also end in a placeholder row while the next page loads. The
 * constructor keeps the caller's list itself, so add, addAll, addLoading, removeLoading, clear and
 * clearAll change that same object. During paging, addLoading appends an empty Content and sets
 * isLoaderVisible, which makes getItemViewType turn the last row into a ProgressHolder.
 * removeLoading must run before new items are appended, because while the flag is set, whatever
 * item is last is treated as the loader.
 */
package com.brinerix.z5.fragments.contentType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.fragments.FragmentDetails;
import com.brinerix.z5.fragments.FragmentLiveStreaming;
import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.subscription.premiumContent.FragmentPremiumContent;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.List;

/**
 * The type Content pagination adapter.
 */
public class ContentPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_SLIDER = 2;
    /**
     * This is the placeholder row's type; getItemViewType returns only this value or
     * VIEW_TYPE_NORMAL.
     */
    private static final int VIEW_TYPE_LOADING = 0;

    private Context mContext;
    /**
     * This is the caller's list, not a copy, so changes made here and changes made by the caller
     * are seen on both sides.
     */
    private List<Content> playList;
    /**
     * This is true between addLoading and removeLoading; while it is set, the last position is
     * drawn as a ProgressHolder instead of a thumbnail.
     */
    private boolean isLoaderVisible = false;

    /**
     * Instantiates a new Content pagination adapter.
     *
     * @param context  the context
     * @param playList the play list
     */
    public ContentPaginationAdapter(Context context, List<Content> playList) {
        this.playList = playList;
        this.mContext = context;
    }

    /**
     * Only the first equal item found by indexOf is removed, so with duplicates the earliest copy
     * goes. An item that is not present is ignored and no notification is sent.
     */
    private void remove(Content cContent) {
        int position = playList.indexOf(cContent);
        if (position > -1) {
            playList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Add.
     *
     * @param cContent the content
     */
    public void add(Content cContent) {
        playList.add(cContent);
        // The new item is at the end, so its index after the add is size - 1.
        notifyItemInserted(this.playList.size() - 1);
    }

    /**
     * Add all.
     *
     * @param cContentList the content list
     */
    public void addAll(List<Content> cContentList) {
        // Null or empty pages are ignored; otherwise the whole list is redrawn instead of just the
        // inserted range.
        if (cContentList != null && cContentList.size() > 0) {
            this.playList.addAll(cContentList);
            notifyDataSetChanged();
        }
    }


    /**
     * Add loading.
     */
    public void addLoading() {
        // The flag is raised before the insert is announced, so when RecyclerView asks for the new
        // last row's type it already gets VIEW_TYPE_LOADING.
        isLoaderVisible = true;
        // An empty Content stands in for the loader row; it is never bound with data, because
        // onBindViewHolder skips ProgressHolder.
        playList.add(new Content());
        notifyItemInserted(playList.size() - 1);
    }


    /**
     * Clear.
     */
    public void clear() {
        // Items are removed from the front one at a time, with one removal notification each;
        // clearAll instead sends a single full refresh.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }


    public void clearAll() {
        if (this.playList != null && this.playList.size() > 0) {
            this.playList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Gets item.
     *
     * @param position the position
     * @return the item
     */
    Content getItem(int position) {
        // Positions out of range, including -1 on an empty list, give null instead of throwing.
        if (position < 0 || position >= playList.size()) return null;
        return this.playList.get(position);
    }

    /**
     * Gets item count.
     *
     * @return the item count
     */
    @Override
    public int getItemCount() {
        return playList == null ? 0 : playList.size();
    }

    /**
     * Gets item view type.
     *
     * @param position the position
     * @return the item view type
     */
    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loader, and only while the flag is set; with 5 items
        // and the flag on, position 4 is VIEW_TYPE_LOADING and positions 0 to 3 are
        // VIEW_TYPE_NORMAL.
        return  isLoaderVisible &&  (position == playList.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    /**
     * On bind view holder.
     *
     * @param holder   the holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows need no data for their position, so only thumbnail holders are bound.
        if(holder instanceof ViewHolder){
            ((ContentPaginationAdapter.ViewHolder) holder).onBind(position);
        }
    }

    /**
     * On create view holder.
     *
     * @param viewGroup the parent
     * @param viewType  the view type
     * @return the recycler . view holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each type getItemViewType can return, 0 and 1, has its own case here.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_progress, viewGroup, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.premium_content_layout, viewGroup, false));
            default:
                return null;
        }
    }


    /**
     * Remove loading.
     */
    public void removeLoading() {
        // The flag is cleared first, then the last row is removed whatever it holds; on an empty
        // list getItem(-1) returns null and nothing is removed.
        isLoaderVisible = false;
        int position = playList.size() - 1;
        Content cContent = getItem(position);
        if (cContent != null) {
            playList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_image)
        ImageView img_thumbnail;


        /**
         * Binding fills img_thumbnail from the inflated row, so it must happen before onBind uses
         * that field.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        public void onBind(int position) {
            Content item = playList.get(position);

            // A square size string is built from one integer resource; for example, a value of 300
            // gives "300x300", which is passed with the thumbnail image to get the resized poster
            // address.
            String size = mContext.getResources().getInteger(R.integer.carousel_image_size) + "x" + mContext.getResources().getInteger(R.integer.carousel_image_size);
            // Each row shows a placeholder while its image loads, and Glide neither writes these
            // images to disk nor reads them from disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.square_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            GlideApp.with(mContext).applyDefaultRequestOptions(options).load(Z5App.getResizedPosterImage(item.getImages().get("thumbnail"), size)).into(img_thumbnail);

            // The listener is replaced on every bind and holds this position's item, so a recycled
            // row opens the item it currently shows.
            itemView.setOnClickListener(view -> {
                FragmentDetails fragmentDetails;

                // Both the class and the contentType string must match, compared without case. A
                // Movie of type "PLAYS" opens movie details, but a Movie with an unlisted type
                // ends with no fragment and the tap does nothing.
                if (item instanceof Movie && (item.getContentType().equalsIgnoreCase("Movie") || item.getContentType().equalsIgnoreCase("play") || item.getContentType().equalsIgnoreCase("plays"))) {
                    fragmentDetails = FragmentMovieDetails.newInstance(((Movie) item));
                } else if (item instanceof Series && (item.getContentType().equalsIgnoreCase("Series") || item.getContentType().equalsIgnoreCase("program") || item.getContentType().equalsIgnoreCase("programs"))) {
                    // Tablets get FragmentSeriesDetails and other devices get
                    // FragmentSeriesDetailsNew.
                    if(Z5App.isTablet) {
                        fragmentDetails = FragmentSeriesDetails.newInstance(((Series) item));
                    } else {
                        fragmentDetails = FragmentSeriesDetailsNew.newInstance(((Series) item));
                    }
                } else if (item instanceof Channel) {
                    // Channels open live streaming without any contentType check.
                    fragmentDetails = FragmentLiveStreaming.newInstance(((Channel) item));
                } else {
                    fragmentDetails = null;
                }

                if (fragmentDetails != null) {
                    // Inside BuySubscriptionActivity the chosen details fragment is not shown; a
                    // matched item opens FragmentPremiumContent with an empty callback instead.
                    if (mContext instanceof BuySubscriptionActivity) {
                        ViewTransactionUtil.loadFragment((BuySubscriptionActivity) mContext, FragmentPremiumContent
                                .newInstance(() -> {
                                }, "PAYMENT", true), true);
                    } else {
                        // Any other context must be a HomeActivity, because this cast is not
                        // checked.
                        ViewTransactionUtil.loadFragment((HomeActivity) mContext, fragmentDetails, true);
                    }
                }


            });

        }
    }

    public class ProgressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loadmore_progress)
        ProgressBar progressBar;

        ProgressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The progress bar is hidden as soon as the holder is created.
            progressBar.setVisibility(View.GONE);
        }

    }
}
