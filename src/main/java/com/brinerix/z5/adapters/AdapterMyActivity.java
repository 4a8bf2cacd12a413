/*
 * Shows the user's activity entries (ratings or watch history) as a paged list, with one extra
 * loader row at the end while more entries are being fetched. The adapter keeps the caller's list
 * by reference, so the caller appends to that same list and then calls notifyDataChanged. The
 * isLoading flag is shared by getItemCount, getItemViewType and onBindViewHolder: it adds the
 * footer row and blocks a second load request until notifyDataChanged clears it. Taps on a row or
 * its remove button go to the OnRemoveItemClicked callback.
 */
package com.brinerix.z5.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.LayoutInfiniteScrollLoaderBinding;
import com.brinerix.z5.databinding.ListItemMyActivityBinding;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.utils.AnimationUtils;
import com.brinerix.z5.utils.TimeUtils;

import java.util.ArrayList;

public class AdapterMyActivity extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = AdapterMyActivity.class.getName();

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private ArrayList<Content> items;
    private OnRemoveItemClicked listener;
    private boolean isLoading;
    private OnLoadMoreListener loadMoreListener;
    private boolean isMoreDataAvailable = true;
    private int resLayout;

    public AdapterMyActivity(int resLayout, ArrayList<Content> items,
                             OnRemoveItemClicked listener, OnLoadMoreListener loadMoreListener) {
        this.items = items;
        this.resLayout = resLayout;
        this.listener = listener;
        this.isLoading = false;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        // While loading, one footer row follows the entries: with 10 entries the count is 11 and
        // position 10 is the footer.
        return isLoading ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the footer, so only the one extra row from
        // getItemCount can take this type.
        return position >= items.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Clearing the flag drops the footer row. The refresh is posted to the current thread's Looper
     * rather than run at once, so it happens after any layout or scroll pass in progress (for
     * example when onLoadMore answers from inside onBindViewHolder), which RecyclerView does not
     * allow notifications during.
     */
    public void notifyDataChanged() {
        isLoading = false;
        new Handler().post(this::notifyDataSetChanged);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding the last row asks for more: with 10 entries and no load running, binding
        // position 9 calls onLoadMore once. Setting isLoading first stops the following binds from
        // asking again until notifyDataChanged resets it; setMoreDataAvailable(false) stops
        // requests for good.
        if ((position >= getItemCount() - 1) && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        if (holder instanceof VHItem) {
            VHItem vhItem = (VHItem) holder;
            Content content = items.get(position);
            vhItem.binding.title.setText(content.getTitle());
            // Rating entries show the date they were last rated; every other type shows the date
            // last watched.
            vhItem.binding.date.setText(TimeUtils.convertDateToDisplayFormat(
                    content.getMyActivityType().equals(Content.TYPE_RATING) ?
                            content.getContentInfo().getLastRatedDate() :
                            content.getContentInfo().getLastWatchedDate()));
            // While a removal is pending, the small spinner takes the remove button's place.
            // INVISIBLE rather than GONE keeps the row layout from shifting.
            vhItem.binding.removeBt.setVisibility(content.isBeingRemoved() ? View.INVISIBLE : View.VISIBLE);
            vhItem.binding.loadingRemove.loadingSmall.setVisibility(content.isBeingRemoved() ? View.VISIBLE : View.INVISIBLE);
            // Watch-history entries never show stars; the rating branch below sets the bar for
            // rating entries.
            vhItem.binding.ratingBar.setVisibility(content.getMyActivityType().equals(Content.TYPE_WATCHING) ?
                    View.GONE : View.VISIBLE);
            if (content.getMyActivityType().equals(Content.TYPE_RATING)) {
                vhItem.binding.ratingBar.setRating(content.getContentInfo().getUserRating());
                vhItem.binding.ratingBar.setVisibility(content.getContentInfo().getUserRating() > 0 ?
                        View.VISIBLE : View.GONE);
                vhItem.binding.ratingBar.setVisibility(content.getContentInfo().getUserRating() > 5 ?
                        View.GONE : View.VISIBLE);
            }
        } else {
            VHFooter vhFooter = (VHFooter) holder;
            // The footer's animation follows the current loading flag.
            AnimationUtils.setIsLoading(vhFooter.binding.loadingAnimation, isLoading);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder vh;
        switch (type) {
            case TYPE_ITEM:
                // resLayout must be a data-binding layout whose binding class is
                // ListItemMyActivityBinding, or assigning the inflated binding fails.
                ListItemMyActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        resLayout, // layout which uses <layout>
                        viewGroup,
                        false);
                vh = new VHItem(binding);
                break;
            case TYPE_FOOTER:
                LayoutInfiniteScrollLoaderBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.layout_infinite_scroll_loader,
                        viewGroup,
                        false);
                vh = new VHFooter(footerBinding);
                break;
            default:
                // Only the item and footer types exist; anything else is a programming error.
                throw new RuntimeException("there is no type that matches the type " + type + " + make sure your using types correctly");
        }
        return vh;
    }

    /**
     * Lets the caller show the footer for a load it starts itself; the refresh is posted for the
     * same reason as in notifyDataChanged.
     */
    public void setIsLoading() {
        isLoading = true;
        new Handler().post(this::notifyDataSetChanged);
    }

    public void setMoreDataAvailable(boolean hasMore) {
        isMoreDataAvailable = hasMore;
    }

    /**
     * The position is read when the tap happens, not when the row is bound. The bounds check drops
     * taps that arrive with NO_POSITION (-1) during a change, or after the list has shrunk below
     * that index.
     */
    class VHItem extends RecyclerView.ViewHolder {

        ListItemMyActivityBinding binding;

        VHItem(ListItemMyActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {
                if (listener != null && getAdapterPosition() >= 0 && getAdapterPosition() < items.size())
                    listener.onItemClicked(items.get(getAdapterPosition()), getAdapterPosition());
            });
            this.binding.removeBt.setOnClickListener(view -> {
                if (listener != null && getAdapterPosition() >= 0 && getAdapterPosition() < items.size())
                    listener.onRemoveItemClicked(items.get(getAdapterPosition()), getAdapterPosition());
            });
        }

    }

    class VHFooter extends RecyclerView.ViewHolder {
        LayoutInfiniteScrollLoaderBinding binding;

        VHFooter(LayoutInfiniteScrollLoaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped entry and its current adapter position, both for a whole-row tap and for
     * a tap on the remove button.
     */
    public interface OnRemoveItemClicked {
        void onItemClicked(Content content, int position);

        void onRemoveItemClicked(Content content, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
