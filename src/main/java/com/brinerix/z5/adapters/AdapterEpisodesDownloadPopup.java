/*
 * Shows a list of episodes as checkbox rows for choosing downloads. Each row's checked state comes
 * from the Episode's selected flag. Its label is either the select_all string, for an entry whose
 * id equals that string, or "Episode N". A tap passes the tapped Episode to a listener set
 * afterwards through setOnClickListener. Until one is set, taps only change the checkbox's own
 * visual state.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ListItemDownloadEpisodesPopupBinding;
import com.brinerix.z5.objects.Content;
import com.brinerix.z5.objects.Episode;

import java.util.ArrayList;

public class AdapterEpisodesDownloadPopup extends RecyclerView.Adapter<AdapterEpisodesDownloadPopup.ViewHolder> {

    public interface OnItemClicked {
        void onItemClicked(Content episode);
    }

    private final static String TAG = AdapterEpisodesDownloadPopup.class.getName();

    private int resLayout;
    private Context context;
    private ArrayList<Episode> items;
    private OnItemClicked listener;

    /**
     * No listener is taken here; it is attached later with setOnClickListener and may stay null.
     */
    public AdapterEpisodesDownloadPopup(Context context, int resLayout, ArrayList<Episode> items) {
        this.items = items;
        this.resLayout = resLayout;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClickListener(OnItemClicked listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Episode episode = items.get(position);
        // The row's root view must be a CheckBox, or this cast throws.
        CheckBox checkBox = (CheckBox)holder.itemView;
        // Checked state is reset from the model on every bind. A toggle made by tapping lasts only
        // if the listener's handling updates isSelected.
        checkBox.setChecked(episode.isSelected());
        // A sentinel entry whose id equals the select_all string gets that string as its label.
        // Any other entry gets the episode word plus its number, for example "Episode 3".
        checkBox.setText(episode.getId().equals(context.getString(R.string.select_all)) ? context.getString(R.string.select_all) :
                context.getString(R.string.episode) + " " + episode.getEpisodeNumber());
    }

    @NonNull
    @Override
    public AdapterEpisodesDownloadPopup.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemDownloadEpisodesPopupBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        resLayout,
                        viewGroup, false);

        return new ViewHolder(binding);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ViewHolder(ListItemDownloadEpisodesPopupBinding binding) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A click during a change that gives NO_POSITION is ignored, like in the other adapters.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION)
                listener.onItemClicked(items.get(position));
        }
    }

}
