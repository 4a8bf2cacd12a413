/*
 * Shows playlists as titled rows, each holding its own horizontal list of content tiles.
 * PremiumAdapter keeps a copy of the playlists and hands each RowViewHolder its playlist. The
 * holder builds a fresh RowContentAdapter for that playlist's content, and its ItemViewHolder
 * loads the thumbnail with Glide and opens a details screen on tap. Both adapters replace their
 * whole list in setItems and redraw every row.
 */
package com.brinerix.z5.subscription.premiumContent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.databinding.ItemContentLayoutBinding;
import com.brinerix.z5.databinding.RowLayoutBinding;
import com.brinerix.z5.fragments.FragmentDetails;
import com.brinerix.z5.fragments.FragmentLiveStreaming;
import com.brinerix.z5.fragments.FragmentMovieDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetails;
import com.brinerix.z5.fragments.FragmentSeriesDetailsNew;
import com.brinerix.z5.objects.Channel;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Movie;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.objects.Series;
import com.brinerix.z5.subscription.BuySubscriptionActivity;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.RowViewHolder> {

    /**
     * Final and filled only through setItems, so it is never null and the caller's list is copied
     * in rather than shared.
     */
    private final ArrayList<Playlist> list = new ArrayList<>();

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Clears before adding, so each call replaces the rows instead of appending;
     * notifyDataSetChanged then redraws all of them.
     */
    public void setItems(ArrayList<Playlist> items) {
        this.list.clear();
        this.list.addAll(items);
        this.notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        holder.bind(list.get(holder.getBindingAdapterPosition()));
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout, parent, false);
        return new RowViewHolder(binding);
    }


    public static class RowViewHolder extends RecyclerView.ViewHolder {

        private final RowLayoutBinding binding;


        public RowViewHolder(@NonNull RowLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Playlist item) {
            // Rows with null or empty content get an empty title and no adapter, so a recycled
            // holder does not keep the previous row's title and adapter.
            if (item.getContent() != null && item.getContent().size() > 0) {
                binding.title.setText(item.getTitle());
                // A new adapter and layout manager are made on each bind, so a recycled row holder
                // never shows tiles left over from its previous playlist.
                RowContentAdapter adapter = new RowContentAdapter();
                adapter.setItems(item.getContent());
                binding.hsvRow.setLayoutManager(new LinearLayoutManager(binding.hsvRow.getContext(), RecyclerView.HORIZONTAL, false));
                binding.hsvRow.setAdapter(adapter);
            } else {
                binding.title.setText("");
                binding.hsvRow.setAdapter(null);
            }
        }
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemContentLayoutBinding binding;


        public ItemViewHolder(@NonNull ItemContentLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Content item) {
            Context context = binding.getRoot().getContext();
            // Builds a size string such as "300x300" when carousel_image_size is 300; the same
            // value serves as both width and height.
            String dimens = context.getResources().getInteger(R.integer.carousel_image_size) + "x" + context.getResources().getInteger(R.integer.carousel_image_size);
            RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.square_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
            // Reads the "thumbnail" entry of the content's image map as a string, asks
            // Z5App.getResizedImage for that size, and shows square_placeholder until the image
            // loads.
            GlideApp.with(context).setDefaultRequestOptions(myOptions).load(Z5App.getResizedImage((String) item.getImages().get("thumbnail"), dimens)).into(binding.contentImage);
            itemView.setOnClickListener(view -> {
                FragmentDetails fragment = null;
                // Movies, series and channels each get their own details fragment; any other
                // content type leaves fragment null, and the tap then does nothing.
                if(item instanceof Movie) {
                    fragment = FragmentMovieDetails.newInstance((Movie) item);
                }
                else if(item instanceof Series) {
                    // Tablets use FragmentSeriesDetails, other devices FragmentSeriesDetailsNew.
                    if (Z5App.isTablet)
                       fragment = FragmentSeriesDetails.newInstance((Series) item);
                   else
                      fragment = FragmentSeriesDetailsNew.newInstance((Series) item);
                }
                else if(item instanceof Channel) {
                     fragment = FragmentLiveStreaming.newInstance((Channel) item);
                }

                if(fragment != null) {
                    // Inside BuySubscriptionActivity the tap opens FragmentPremiumContent with a
                    // no-op callback and "PAYMENT" instead of the fragment chosen above; that
                    // fragment only decides whether anything opens.
                    if(context instanceof BuySubscriptionActivity) {
                        ViewTransactionUtil.loadFragment(((BuySubscriptionActivity) context), FragmentPremiumContent.newInstance(() -> {}, "PAYMENT", true), true);
                    }
                    else {
                        // Outside BuySubscriptionActivity the row's context must be a
                        // HomeActivity, since it is cast to one here.
                        ViewTransactionUtil.loadFragment(((HomeActivity) context), fragment, true);
                    }
                }
            });
        }
    }

    /**
     * Inner adapter for one row; it keeps its own copy of that row's content list.
     */
    public static class RowContentAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private final ArrayList<Content> contents = new ArrayList<>();

        @Override
        public int getItemCount() {
            return contents.size();
        }

        public void setItems(ArrayList<Content> items) {
            this.contents.clear();
            this.contents.addAll(items);
            this.notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bind(contents.get(holder.getBindingAdapterPosition()));
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemContentLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_content_layout, parent, false);
            return new ItemViewHolder(binding);
        }
    }


}
