/*
 * Binds a list of Content items, each treated as an Episode, into episode cards. Each card shows a
 * thumbnail loaded with Glide, the episode number, title, HTML description, a watched-progress bar
 * and a duration. onCreateViewHolder inflates the layout id given to the constructor and forces a
 * vertical, wrap-width root. A tap on a card passes the item at the holder's current adapter
 * position to the OnEpisodeCarouselItemClicked listener.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.oxagile.models.ContentInfo;
import com.brinerix.z5.databinding.ListItemEpisodeBinding;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.TimeUtils;

import java.util.ArrayList;

public class AdapterEpisodes extends RecyclerView.Adapter<AdapterEpisodes.ViewHolder> {

    public interface OnEpisodeCarouselItemClicked {
        void onItemClicked(Content episode);
    }

    private final static String TAG = AdapterEpisodes.class.getName();

    private int resLayout;
    private Context context;
    private ArrayList<Content> items;
    private OnEpisodeCarouselItemClicked listener;

    public AdapterEpisodes(Context context, int resLayout, ArrayList<Content> items, OnEpisodeCarouselItemClicked listener) {
        this.items = items;
        this.resLayout = resLayout;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every item must be an Episode; any other Content subtype here throws ClassCastException.
        Episode episode = (Episode) items.get(position);

        // Builds a square size string from one integer resource, for example 300 gives "300x300".
        // It goes to Z5App.getResizedImage together with the "thumbnail" image entry.
        String size = context.getResources().getInteger(R.integer.carousel_image_size) + "x" +
                context.getResources().getInteger(R.integer.carousel_image_size);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.square_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The placeholder shows while the image loads, and DiskCacheStrategy.ALL caches both the
        // fetched and the transformed image. Glide's into() cancels any earlier request on the
        // same recycled ImageView, so a fast scroll does not show a stale thumbnail.
        GlideApp
                .with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(Z5App.getResizedImage(episode.getImages().get("thumbnail"), size))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.imageLayout.contentImage);

        holder.binding.number.setText(String.valueOf(episode.getEpisodeNumber()));
        holder.binding.title.setText(String.valueOf(episode.getTitle()));
        holder.binding.description.setLines(context.getResources().getInteger(R.integer.episode_num_lines));
        // Html.fromHtml turns markup in the description into styled text rather than showing raw
        // tags.
        holder.binding.description.setText(Html.fromHtml(episode.getDescription()));

        // This duration text is replaced unconditionally at the end of the bind by the
        // contentInfo-based value.
        if (episode.getVideo() != null && episode.getVideo().getDuration() > 0)
            holder.binding.duration.setText(TimeUtils.convertMillisecondsToProgressFormat(episode.getVideo().getDuration()));

        ContentInfo contentInfo = episode.getContentInfo();

        // The bookmark percentage is used only when contentInfo exists and the value is 0 or more.
        // Otherwise the bar is set to 0, for example -1 gives 0, which also resets a recycled
        // card's bar.
        int progress = (contentInfo != null && contentInfo.getBookMarkPercentage() > -1)
                ? contentInfo.getBookMarkPercentage()
                : 0;

        holder.binding.imageLayout.seenSoFar.setProgress(progress);

        // contentInfo's duration is multiplied by 1000 before it goes to the millisecond
        // formatter, so 90 becomes 90000. When it is missing or negative, the card shows "N.A.".
        String duration = (contentInfo != null && contentInfo.getDuration() > -1)
                ? TimeUtils.convertMillisecondsToProgressFormat(contentInfo.getDuration() * 1000)
                : "N.A.";

        holder.binding.duration.setText(duration);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemEpisodeBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        resLayout,
                        viewGroup, false);

        // The inflated root must be a LinearLayout, or this cast throws.
        LinearLayout layout = (LinearLayout) binding.getRoot();
        layout.setOrientation(LinearLayout.VERTICAL);

        // Inflating with the parent and attachToRoot false gives the root parent-generated params.
        // Here they are edited so the card wraps its width.
        ViewGroup.LayoutParams frameLayoutParams = binding.getRoot().getLayoutParams();
        frameLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(frameLayoutParams);

        return new ViewHolder(binding);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemEpisodeBinding binding;

        ViewHolder(ListItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while the list is changing, or past the
            // end if the list shrank. Such taps are ignored, as are all taps when no listener is
            // set.
            if (listener != null && getAdapterPosition() >= 0 && getAdapterPosition() < items.size())
                listener.onItemClicked(items.get(getAdapterPosition()));
        }
    }

}
