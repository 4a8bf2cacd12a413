/*
 * Lists related content next to the player, each row showing a thumbnail, title, episode number,
 * description and a "new" label, with details and a play button visible only when the item is
 * expanded. The adapter keeps its own list of items, replaced as a whole by setItems. Row taps and
 * play presses go to a RelatedCallbacks listener, which decides what to expand or play; a press on
 * the play button of content already playing does nothing.
 */
package com.brinerix.z5.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.GtmTagAnalytics;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.analytics.GA4PlayerAnalytics;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;
import com.brinerix.z5.utils.GlideApp;

import java.util.ArrayList;

public class AdapterRelatedPlayer extends RecyclerView.Adapter<AdapterRelatedPlayer.ViewHolder> {
    private Context context;

    /**
     * Filled only through setItems, which copies the given entries into this list.
     */
    private ArrayList<Content> items = new ArrayList<>();

    private int resLayout;

    private RelatedCallbacks listener;

    public AdapterRelatedPlayer(Context context, int res, RelatedCallbacks callbacks) {
        this.resLayout = res;
        this.context = context;
        this.listener = callbacks;
        // Starts with an empty list and notifies, so getItemCount is 0 until setItems is called
        // with content.
        setItems(new ArrayList<Content>());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<Content> adapterList) {
        // Clearing and re-adding keeps this adapter's own list, so later changes to the caller's
        // list are not seen until setItems runs again.
        items.clear();
        items.addAll(adapterList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items.get(position) != null) {
            // The item is read again at the holder's adapter position, and that same position is
            // what the play click reports later.
            final int pos = holder.getAdapterPosition();
            final Content content = items.get(pos);
            if (content != null) {
                // Square size string from one resource integer; if it were 200 this gives
                // "200x200".
                String size = context.getResources().getInteger(R.integer.carousel_image_size) + "x" + context.getResources().getInteger(R.integer.carousel_image_size);
                @SuppressLint("CheckResult") RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.square_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                GlideApp.with(context)
                        .setDefaultRequestOptions(options)
                        .load(Z5App.getResizedImage((String) content.getImages().get("thumbnail"), size))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.relatedImage);

                // Details and the play button show only when expanded; content already playing
                // hides the play button even then.
                holder.relatedInfoContainer.setVisibility(content.isExpanded() ? View.VISIBLE : View.GONE);
                holder.relatedPlay.setVisibility(content.isExpanded() ? View.VISIBLE : View.GONE);
                if (content.isPlaying())
                    holder.relatedPlay.setVisibility(View.GONE);

                holder.relatedPlay.setOnClickListener(v -> {
                    // Checked at click time, so content that started playing after the bind
                    // ignores the press. Action 1 is the only value this adapter passes.
                    if (!content.isPlaying()) {
                        listener.playRelated(pos, 1);
                        listener.clickedPlayRelated(true);
                        GA4PlayerAnalytics.logPlayerNextEvent(content, "Next_Episode");
                        // send GTM event
                        GtmTagAnalytics.logNextEvent(content);
                    }
                });
                holder.relatedTitle.setText(content.getTitle());
                // Only content typed "episode" is cast to Episode for its number; any other type
                // shows an empty string.
                holder.episodeNumber.setText(content.getContentType().equals("episode") ? String.valueOf(((Episode) content).getEpisodeNumber()) : "");
                holder.relatedDescription.setText(Html.fromHtml(content.getDescription()));
                // Z5App.isNew decides from the insertion time whether the label shows.
                holder.labelNew.setVisibility(Z5App.isNew(content.getInsertedAt()) ? View.VISIBLE : View.GONE);
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(resLayout, parent, false));
    }

    @SuppressLint("NonConstantResourceId")
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.related_title)
        TextView relatedTitle;

        @BindView(R.id.related_duration)
        TextView relatedDuration;

        @BindView(R.id.related_description)
        TextView relatedDescription;

        @BindView(R.id.related_episode_number)
        TextView episodeNumber;

        @BindView(R.id.related_image)
        ImageView relatedImage;

        @BindView(R.id.related_play)
        ImageView relatedPlay;

        @BindView(R.id.related_info_container)
        LinearLayout relatedInfoContainer;

        @BindView(R.id.label_new)
        TextView labelNew;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition is -1 (NO_POSITION) while the holder has no position in the data,
            // so the range check skips such taps; the tapped item is collapsed before the listener
            // picks what to expand.
            if (getAdapterPosition() >= 0 && getAdapterPosition() < items.size() && items.get(getAdapterPosition()) != null) {
                items.get(getAdapterPosition()).setExpanded(false);
                if (listener != null) {
                    listener.expandRelated(getAdapterPosition());
                }
            }
        }
    }

    public interface RelatedCallbacks {
        /**
         * In this adapter, action is always 1 and position is the row whose play button was
         * pressed.
         */
        void playRelated(int position, int action);

        void clickedPlayRelated(boolean clicked);

        void expandRelated(int position);
    }

}
