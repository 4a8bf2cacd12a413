/*
 * Creates download rows from list_item_download and carries an integer mode flag that callers can
 * read, set or toggle. The flag starts at 2, and toggleState switches it between 2 and 1. Each
 * created row gets full-width, wrap-height layout params. Its holder registers itself for both
 * click and long-click on the row root.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ListItemDownloadBinding;

public class AdapterDownloads extends RecyclerView.Adapter<AdapterDownloads.ViewHolder> {

    private static final String TAG = AdapterDownloads.class.getName();

    private int state;
    private int resLayout;
    private Context context;

    public AdapterDownloads(Context context, int resLayout) {
        this.context = context;
        this.resLayout = resLayout;
        // Mode starts at 2, the value toggleState treats as its "other" branch partner of 1.
        this.state = 2;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void toggleState() {
        // Any value other than 2 becomes 2, and 2 becomes 1. So after setState(5), one toggle
        // gives 2 and a second gives 1.
        this.state = (state == 2) ? 1 : 2;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public int getItemCount() {
        return 0;
    }


    /**
     * Inner (non-static) class, so each holder belongs to this adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
        ListItemDownloadBinding binding;

        ViewHolder(ListItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setDrawingCacheEnabled(true);
            this.binding.getRoot().setOnClickListener(this);
            this.binding.getRoot().setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so Android does not also deliver a click for
            // the same gesture.
            return true;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDownloads.ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    public AdapterDownloads.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemDownloadBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        R.layout.list_item_download,
                        viewGroup, false);

        // Replaces the params the inflater produced with RelativeLayout params. Rows match the
        // parent width and wrap their height, whatever width the layout XML declares.
        RelativeLayout.LayoutParams frameLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.getRoot().setLayoutParams(frameLayoutParams);
        return new AdapterDownloads.ViewHolder(binding);
    }
}
