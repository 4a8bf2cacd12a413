/*
 * Shows a ranked leaderboard of MarathonUser entries in a RecyclerView. onCreateViewHolder
 * inflates the data-binding layout and wraps it in a ViewHolder that keeps the binding.
 * onBindViewHolder uses that binding to fill each row with a padded rank and user name, a watch
 * time formatted by DateUtils, and a badge for the top rows. The adapter keeps the list it was
 * given, so the list's order decides the ranks.
 */
package com.brinerix.z5.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ViewCompetitionMarathonLeaderboardBinding;
import com.brinerix.z5.objects.MarathonUser;
import com.brinerix.z5.utils.DateUtils;

import java.util.ArrayList;
import java.util.Locale;

public class AdapterCompetitionLeaderBoard extends  RecyclerView.Adapter<AdapterCompetitionLeaderBoard.ViewHolder>{
    /**
     * Shared with the caller, not copied; the row count and every bound value are read from it at
     * bind time.
     */
    ArrayList<MarathonUser> users;

    public AdapterCompetitionLeaderBoard(ArrayList<MarathonUser> entries) {
        this.users = entries;
    }

    @Override
    public int getItemCount() {

        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int i) {
        // Rank is position plus one, padded to two digits: position 0 gives "01 name" and position
        // 11 gives "12 name". Locale.US keeps the digits ASCII whatever the device locale is.
        vh.getBinding().leaderboardViewTitle.
                setText(String.format(Locale.US,"%02d %s", (i+1), users.get(i).getUserName()));

        vh.getBinding().leaderBoardViewWatchTime.setText(DateUtils.getWatchTime(users.get(i).getDuration()));

        // Positions 0 to 4, the first five rows, turn the badge on; every other row turns it off,
        // so a recycled holder does not keep it visible at a lower row.
        if (i <= 4)
            vh.getBinding().topTenView.setVisibility(View.VISIBLE);
        else
            vh.getBinding().topTenView.setVisibility(View.INVISIBLE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewCompetitionMarathonLeaderboardBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        R.layout.view_competition_marathon_leaderboard,
                        viewGroup, false);

        return new ViewHolder(binding);
    }

    /**
     * Keeps the generated binding so binds set views directly instead of looking them up on each
     * bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewCompetitionMarathonLeaderboardBinding binding;

        ViewHolder(ViewCompetitionMarathonLeaderboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewCompetitionMarathonLeaderboardBinding getBinding() {
            return binding;
        }
    }

}
