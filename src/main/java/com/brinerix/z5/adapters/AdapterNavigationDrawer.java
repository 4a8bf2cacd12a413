package com.brinerix.z5.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brinerix.z5.databinding.ListItemDrawerBinding;
import com.brinerix.z5.objects.DrawerMenuItem;

import java.util.ArrayList;

/**
 * Rows of the side menu: the item's title, its menu image when it has one, and the selected state
 * kept on the item itself.
 */
public class AdapterNavigationDrawer extends RecyclerView.Adapter<AdapterNavigationDrawer.ViewHolder> {

    public interface OnDrawerItemClickedListener {
        void onDrawerItemClicked(DrawerMenuItem item);
    }

    private int resLayout;
    /**
     * The caller's own list, so changes made to it show after a notify.
     */
    private ArrayList<DrawerMenuItem> items;
    private OnDrawerItemClickedListener listener;

    public AdapterNavigationDrawer(int resLayout, ArrayList<DrawerMenuItem> items, OnDrawerItemClickedListener listener) {
        this.resLayout = resLayout;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // resLayout must be a layout whose binding is ListItemDrawerBinding, or the result cannot
        // be used as one.
        ListItemDrawerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resLayout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // items must not be null.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemDrawerBinding binding;

        ViewHolder(@NonNull ListItemDrawerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final DrawerMenuItem item) {
            binding.title.setText(item.getTitle());
            // With no imagery map, or no round menu image, the icon is hidden.
            String image = item.getImagery() != null ? item.getImagery().get(DrawerMenuItem.TAG_MOBILE_MENU_ROUND) : null;
            if (!TextUtils.isEmpty(image)) {
                binding.icon.setVisibility(View.VISIBLE);
                Picasso.get().load(image).into(binding.icon);
            } else {
                // Set explicitly because holders are reused. Without it, a recycled row would keep
                // the previous item's icon.
                binding.icon.setVisibility(View.GONE);
            }
            // Selection comes from the item on every bind. To move it, change the items and
            // notify.
            itemView.setSelected(item.isSelected());
            // listener must not be null. It receives the item that is bound now.
            itemView.setOnClickListener(v -> listener.onDrawerItemClicked(item));
        }
    }
}
