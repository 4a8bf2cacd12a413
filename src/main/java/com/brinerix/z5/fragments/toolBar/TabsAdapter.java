/*
 * Shows the home tabs as a row of titles; tapping one opens a FragmentContent for that tab through
 * ViewTransactionUtil, with the adapter's context cast to HomeActivity. The list can be given at
 * construction or later through setList.
 */
package com.brinerix.z5.fragments.toolBar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.HomeActivity;
import com.brinerix.z5.R;
import com.brinerix.z5.fragments.contentType.FragmentContent;
import com.brinerix.z5.objects.HomeTabs;
import com.brinerix.z5.utils.ViewTransactionUtil;

import java.util.List;

public class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.TabViewHolder> {

    private List<HomeTabs> list;
    private Context context;

    public TabsAdapter(Context context, List<HomeTabs> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Leaves the list null, so the row is empty until setList is called.
     */
    public TabsAdapter(Context context1) {
        this.context = context1;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<HomeTabs> list) {
        // The reference is kept, not copied, and every row is rebound.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        // Called only for positions below getItemCount, so a null list never reaches here.
        holder.onBind(list.get(position));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_layout, parent, false);
        return new TabViewHolder(view);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
        }

        public void onBind(HomeTabs homeTabs) {
            titleView.setText(homeTabs.getTitle());
            // Each bind sets a fresh listener, so a recycled view opens the tab it now shows.
            titleView.setOnClickListener(view -> {
                // Transact new content fragment based on Tab click
                ViewTransactionUtil.loadFragment((HomeActivity) context, FragmentContent.newInstance(homeTabs), true);
            });
        }
    }
}
