/*
 * Binds drawer menu items to playlist rows that show a logo and a title. It forwards every row tap
 * to a PlayListClickCallBack. The logo comes from Picasso, which tries a bundled drawable, an
 * imagery URL or a menu icon resource in a fixed order. The callback decides what a tap does.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ItemHomePlaylistBinding;
import com.brinerix.z5.objects.DrawerMenuItem;

import java.util.ArrayList;

/**
 * This adapter to bind data on-top recycler-view items based on mDataList
 */

public class AdapterHomePlayListItems extends RecyclerView.Adapter<AdapterHomePlayListItems.HomePlayListHolder> {
    private Context mContext;
    private ArrayList<DrawerMenuItem> mDataList;
    /**
     * Invoked on every row tap with no null check, so it must be set before rows are tapped.
     */
    public PlayListClickCallBack callBack;


    public AdapterHomePlayListItems(Context context, ArrayList<DrawerMenuItem> mDataList, PlayListClickCallBack callBack1) {
        this.mContext = context;
        this.mDataList = mDataList;
        this.callBack = callBack1;
    }

    @NonNull
    @Override
    public HomePlayListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's stored context rather than the parent's context.
        ItemHomePlaylistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_home_playlist, viewGroup, false);
        return new HomePlayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomePlayListHolder viewHolder, int i) {
        viewHolder.onBind(mDataList.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class HomePlayListHolder extends RecyclerView.ViewHolder {
        ItemHomePlaylistBinding binding;

        private HomePlayListHolder(@NonNull ItemHomePlaylistBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void onBind(final DrawerMenuItem item) {
            // A null item leaves the logo and title from the row's previous binding, but the tap
            // still reports that null item.
            if (item != null) {
                // Precedence: id "1001" (ignoring case) loads the marathon drawable. Next comes a
                // non-empty "menu-poster-image" URL, then a positive menu icon resource id, and
                // otherwise the placeholder itself; the square placeholder shows while loading.
                if (item.getId().equalsIgnoreCase("1001")) {
                    Picasso.get().load(R.drawable.marathon).placeholder(R.drawable.square_placeholder).into(binding.playListLogo);
                } else if (item.getImagery() != null && !TextUtils.isEmpty(item.getImagery().get("menu-poster-image"))) {
                    Picasso.get().load(item.getImagery().get("menu-poster-image")).placeholder(R.drawable.square_placeholder).into(binding.playListLogo);
                } else if (item.getMenuIcon() > 0) {
                    Picasso.get().load(item.getMenuIcon()).placeholder(R.drawable.square_placeholder).into(binding.playListLogo);
                } else {
                    Picasso.get().load(R.drawable.square_placeholder).placeholder(R.drawable.square_placeholder).into(binding.playListLogo);
                }
                binding.tvTitle.setText(item.getTitle());
            }
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener(v -> callBack.onItemClicked(item));
        }
    }

    // on click listener for recyclerview items
    public interface PlayListClickCallBack {
        void onItemClicked(DrawerMenuItem item);
    }
}
