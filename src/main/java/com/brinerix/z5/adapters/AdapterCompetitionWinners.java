/*
 * Lists marathon winners in a RecyclerView, one row per MarathonUser, each showing only the user
 * name. Rows are inflated with data binding, and the holder keeps the binding so binds reach the
 * name view directly. The list passed in is kept by reference, and its order is the display order.
 */
package com.brinerix.z5.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ViewCompetitionMarathonWinnersBinding;
import com.brinerix.z5.objects.MarathonUser;

import java.util.ArrayList;

public class AdapterCompetitionWinners extends RecyclerView.Adapter<AdapterCompetitionWinners.ViewHolder>{
    ArrayList<MarathonUser> users ;

    public AdapterCompetitionWinners(ArrayList<MarathonUser> users) {
        this.users = users;
    }

    @Override
    public int getItemCount() {

        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh , int i) {
        // Only the name is bound. Every row sets this same single view, so a recycled row never
        // keeps an earlier user's name.
        vh.getBinding().winnerUserNameView.setText(users.get(i).getUserName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewCompetitionMarathonWinnersBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        R.layout.view_competition_marathon_winners,
                        viewGroup, false);

        return new ViewHolder(binding);
    }

    /**
     * Holds the binding for the row's lifetime, so onBindViewHolder can reach winnerUserNameView
     * without a lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private ViewCompetitionMarathonWinnersBinding binding;

        ViewHolder(ViewCompetitionMarathonWinnersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewCompetitionMarathonWinnersBinding getBinding() {
            return binding;
        }
    }
}
