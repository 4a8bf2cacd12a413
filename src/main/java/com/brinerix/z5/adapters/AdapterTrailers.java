/*
 * Shows trailer entries as poster images with titles in a RecyclerView and hands the tapped
 * Content to a listener. The adapter owns its list: setTrailersContent copies the given items into
 * it and redraws every row. Each holder inflates its row through data binding. On each bind it
 * loads the poster with Glide, sets the title and attaches a click handler for that row's item.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ItemTrailerLayoutBinding;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class AdapterTrailers extends RecyclerView.Adapter<AdapterTrailers.TrailerViewHolder> {

    public interface OnTrailerItemClickedListener {
        void onTrailerItemClicked(Content cont);
    }

    /**
     * Final and filled only through setTrailersContent, so the lists passed in are never kept.
     */
    private final List<Content> trailersContent;

    private OnTrailerItemClickedListener listener;

    public AdapterTrailers(OnTrailerItemClickedListener listener) {
        trailersContent = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return trailersContent.size();
    }

    public void setTrailersContent(ArrayList<Content> trailersContentArray) {
        // Clearing before addAll replaces the contents rather than appending. Passing an empty
        // list empties the grid.
        trailersContent.clear();
        trailersContent.addAll(trailersContentArray);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TrailerViewHolder holder, int position) {
        // Indexes the list by the holder's binding-adapter position.
        final int currentPosition = holder.getBindingAdapterPosition();
        holder.onBind(trailersContent.get(currentPosition), holder.itemView.getContext());
    }

    @NonNull
    @Override
    public TrailerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemTrailerLayoutBinding trailerLayoutBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_trailer_layout, parent, false);

        return new TrailerViewHolder(trailerLayoutBinding);
    }

    public class TrailerViewHolder extends RecyclerView.ViewHolder {

        ItemTrailerLayoutBinding binding;

        public TrailerViewHolder(@NonNull ItemTrailerLayoutBinding itemTrailerLayoutBinding) {
            super(itemTrailerLayoutBinding.getRoot());
            this.binding = itemTrailerLayoutBinding;
        }

        public void onBind(Content cont, Context context) {

            RequestOptions requestOptions = new RequestOptions();
            // The placeholder shows while the image loads. DiskCacheStrategy.ALL keeps both the
            // source and the transformed image on disk.
            requestOptions = requestOptions.placeholder(R.drawable.square_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);

            // The poster comes from the image map entry keyed "trailerPosterImage".
            GlideApp.with(context).setDefaultRequestOptions(requestOptions)
                    .load(cont.getImages().get("trailerPosterImage")).into(binding.trailerContentImage);
            binding.tvDescription.setText(cont.getTitle());

            // The handler is replaced on every bind, so a recycled row reports the content it now
            // shows. The listener is called without a null check, so it must be non-null.
            binding.getRoot().setOnClickListener(view -> listener.onTrailerItemClicked(cont));
        }
    }
}
