/*
 * Binds the drawer menu list into data-bound RecyclerView rows and turns a row tap into a fragment
 * transaction. bind sets the row model, picks the row logo with Picasso and attaches a click
 * handler. That handler chooses a fragment from the item's id and menu type and loads it with
 * ViewTransactionUtil on the adapter's context. The context must therefore be a FragmentActivity.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brinerix.z5.R;
import com.brinerix.z5.databinding.FragmentMenuLayoutBinding;
import com.brinerix.z5.fragments.FragmentHome;
import com.brinerix.z5.fragments.FragmentVOD;
import com.brinerix.z5.fragments.competition.CompetitionMarathonFragment;
import com.brinerix.z5.objects.DrawerMenuItem;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.ArrayList;

/**
 * Use this adapter to bind Menu List on Fragment Menu
 */

public class AdapterFragmentMenu extends RecyclerView.Adapter<AdapterFragmentMenu.ViewHolder> {

    /**
     * The full list is also passed into FragmentHome when a row opens it.
     */
    private ArrayList<DrawerMenuItem> list;
    private Context context;


    public AdapterFragmentMenu( Context context, ArrayList<DrawerMenuItem> list) {
        this.list = list;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        FragmentMenuLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.fragment_menu_layout, viewGroup,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        DrawerMenuItem item  = list.get(i);
        viewHolder.bind(item);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return list != null ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        FragmentMenuLayoutBinding binding;

        public ViewHolder(@NonNull FragmentMenuLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(DrawerMenuItem item){
            // The cast runs on every bind, so a context that is not a FragmentActivity fails here
            // before any tap.
            FragmentActivity activity = (FragmentActivity) context;
            binding.setModel(item);
            binding.setVariable(2, item);
            binding.executePendingBindings();

            // Logo precedence: id "1001" (ignoring case) uses the bundled marathon drawable;
            // otherwise a non-empty "mobile-menu" imagery URL is loaded; otherwise the toolbar
            // logo is used. Each branch shows the square placeholder if loading fails.
            if (item.getId().equalsIgnoreCase("1001")) {
                Picasso.get().load(R.drawable.marathonmenu).error(R.drawable.square_placeholder).into(binding.playlistLogo);
            } else if (item.getImagery() != null && !TextUtils.isEmpty(item.getImagery().get("mobile-menu"))) {
                Picasso.get().load(item.getImagery().get("mobile-menu")).error(R.drawable.square_placeholder).into(binding.playlistLogo);
            } else {
                Picasso.get().load(R.drawable.weyyak_logo_toolbar).error(R.drawable.square_placeholder).into(binding.playlistLogo);
            }

            // Id "1001" always opens CompetitionMarathonFragment whatever the menu type. Otherwise
            // "VOD" opens FragmentVOD, and "Home" or any other type opens FragmentHome with the
            // whole list.
            binding.getRoot().setOnClickListener(v ->{
                try {
                    Fragment fragment = null;
                    // A switch on a null String throws NullPointerException, and the catch below
                    // absorbs it.
                    switch (item.getMenuType()) {
                        case "Home":
                            fragment = item.getId().equalsIgnoreCase("1001") ? CompetitionMarathonFragment.newInstance(item) :  FragmentHome.newInstance(item, list, true);
                            break;
                        case "VOD":
                            fragment = item.getId().equalsIgnoreCase("1001") ? CompetitionMarathonFragment.newInstance(item) : FragmentVOD.newInstance(item);
                            break;
                        default:
                            fragment = item.getId().equalsIgnoreCase("1001") ? CompetitionMarathonFragment.newInstance(item) :
                                    FragmentHome.newInstance(item, list, true);
                            break;
                    }
                    ViewTransactionUtil.loadFragment(activity,fragment,true);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            });
        }
    }

}
