/*
 * Shows a horizontal row of content as thumbnail cards, each with an optional bookmark progress
 * bar and rating badge. Binding reads each Content entry from the caller's list, which the adapter
 * keeps by reference, and loads its thumbnail through Glide. Tapping a card builds a one-item
 * playlist and passes it to ViewTransactionUtil.initPlayer. The playlistType string chosen at
 * construction decides whether cards stretch to the parent's width.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.fragments.FragmentHome;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Playlist;
import com.brinerix.z5.utils.GlideApp;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;

public class AdapterPlaylistCwitems extends RecyclerView.Adapter<AdapterPlaylistCwitems.ViewHolder> {

    private static final String TAG = AdapterPlaylistCwitems.class.getName();
    private ArrayList<Content> items;
    private Context context;
    private int resLayout;
    private String tag;
    private String playlistType;
    private final String playListTitle;
    private boolean showRating;

    public AdapterPlaylistCwitems(Context context,
                                  ArrayList<Content> items,
                                  String tag, String playlistType,
                                  String playListTitle,
                                  boolean showRating) {
        this.items = items;
        this.context = context;
        this.tag = tag;
        this.playlistType = playlistType;
        this.playListTitle = playListTitle;
        this.showRating = showRating;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Content item = items.get(i);
        // Selection highlighting is applied everywhere except when the adapter was created with
        // the home fragment's tag.
        if (!tag.equals(FragmentHome.TAG))
            viewHolder.itemView.setSelected(item.isSelected());
        // Width and height both come from one integer resource; a value of 300 gives "300x300",
        // which is passed to Z5App.getResizedImage with the thumbnail URL.
        String size = context.getResources().getInteger(R.integer.carousel_image_size) + "x" + context.getResources().getInteger(R.integer.carousel_image_size);

        // The square placeholder shows until the image arrives, and Glide caches both the source
        // and the resized result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.square_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Loading into the same ImageView replaces any request still pending from the row's
        // previous binding, so a recycled card does not show an older image.
        GlideApp.with(context)
                .setDefaultRequestOptions(options)
                .load(Z5App.getResizedImage(item.getImages().get("thumbnail"),
                        size))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(viewHolder.image);

        // The bar appears only for a positive bookmark percentage. INVISIBLE keeps its space, so
        // cards stay the same height with or without progress.
        if (item.getContentInfo() != null && item.getContentInfo().getBookMarkPercentage() > 0) {
            viewHolder.progress.setVisibility(View.VISIBLE);
            viewHolder.progress.setProgress(item.getContentInfo().getBookMarkPercentage());
        } else {
            viewHolder.progress.setVisibility(View.INVISIBLE);
        }

        // The badge needs showRating and an average above -1. A logged-in user with their own
        // rating above -1 sees that rating as a whole number (4 gives "4"); everyone else sees the
        // average as a float (3.5 gives "3.5").
        if (showRating && item.getContentInfo() != null && (item.getContentInfo().getAverageRating() > -1)) {
            viewHolder.ratingContainer.setVisibility(View.VISIBLE);
            viewHolder.rating.setText(UserManager.isUserLoggedIn() && (item.getContentInfo().getUserRating() > -1) ? Integer.toString(item.getContentInfo().getUserRating()) : Float.toString(item.getContentInfo().getAverageRating()));
        } else
            viewHolder.ratingContainer.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_playlist_item, viewGroup, false);


        // For "template-2" the card takes the parent's full width and wraps its height, instead of
        // the size set in the inflated layout. playlistType must be non-null here.
        if (playlistType.equals("template-2")) {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            view.setLayoutParams(params);

        }


        return new ViewHolder(view);
    }

    /**
     * ButterKnife fills the annotated fields in the constructor through the matching _ViewBinding
     * class, and the holder handles its own taps.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.seen_so_far)
        ProgressBar progress;

        @BindView(R.id.label_new)
        TextView labelNew;

        @BindView(R.id.star_value)
        TextView rating;

        @BindView(R.id.content_image)
        ImageView image;

        @BindView(R.id.delete)
        ImageButton delete;

        @BindView(R.id.rating_container)
        LinearLayout ratingContainer;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Opening one item plays a one-entry playlist titled as continue watching, not the
            // whole row.
            // A click during a change that gives NO_POSITION is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ArrayList<Content> contents = new ArrayList<>();
            contents.add(items.get(getAdapterPosition()));
            Playlist playlist = new Playlist(context.getString(R.string.continue_watching), contents);
            ViewTransactionUtil.initPlayer(context, playlist, true);
        }
    }
}
