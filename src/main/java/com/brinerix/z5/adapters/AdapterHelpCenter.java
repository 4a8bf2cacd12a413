/*
 * Shows help-center sections in a RecyclerView, one row per HelpCenterItem. Each row holds the
 * section title and up to three question and answer pairs taken from the first three sub-items.
 * Tapping a question toggles its answer view. The see-all button reports the row's adapter
 * position to the optional OnHelpCenterItemClicked listener.
 */
package com.brinerix.z5.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ListItemHelpCenterRowBinding;
import com.brinerix.z5.objects.HelpCenterItem;
import com.brinerix.z5.objects.HelpCenterSubItem;

import java.util.ArrayList;

public class AdapterHelpCenter extends RecyclerView.Adapter<AdapterHelpCenter.ViewHolder> {

    private static final String TAG = AdapterHelpCenter.class.getName();

    private ArrayList<HelpCenterItem> items;
    private OnHelpCenterItemClicked listener;

    /**
     * The layout is inflated as ListItemHelpCenterRowBinding, so it must be a layout that
     * generates that binding class.
     */
    private int resLayout;

    public AdapterHelpCenter(int resLayout, ArrayList<HelpCenterItem> items, OnHelpCenterItemClicked listener) {
        this.items = items;
        this.resLayout = resLayout;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ListItemHelpCenterRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), resLayout, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ArrayList<HelpCenterSubItem> infoItems = items.get(i).getItems();

        // Missing sub-items yield an empty string, and so does a question whose HTML renders to no
        // text; both hide that slot. For example, two sub-items show the top and middle questions
        // and hide the bottom one.
        String topQuestion = infoItems.size() > 0 ? Html.fromHtml(infoItems.get(0).getQuestion()).toString() : "";
        String middleQuestion = infoItems.size() > 1 ? Html.fromHtml(infoItems.get(1).getQuestion()).toString() : "";
        String bottomQuestion = infoItems.size() > 2 ? Html.fromHtml(infoItems.get(2).getQuestion()).toString() : "";

        viewHolder.binding.title.setText(items.get(i).getTitle());
        // Binding sets only the question's visibility; the answer view's visibility changes only
        // through the toggle in onClick.
        if(topQuestion.length() > 0) {
            viewHolder.binding.topTextTitle.setText(topQuestion);
            viewHolder.binding.topTextTitle.setVisibility(View.VISIBLE);
            viewHolder.binding.topTextInfo.setText(Html.fromHtml(infoItems.get(0).getAnswer()));
        }
        else
            viewHolder.binding.topTextTitle.setVisibility(View.GONE);

        if(middleQuestion.length() > 0) {
            viewHolder.binding.middleTextTitle.setText(middleQuestion);
            viewHolder.binding.middleTextTitle.setVisibility(View.VISIBLE);
            viewHolder.binding.middleTextInfo.setText(Html.fromHtml(infoItems.get(1).getAnswer()));
        }
        else
            viewHolder.binding.middleTextTitle.setVisibility(View.GONE);

        if(bottomQuestion.length() > 0) {
            viewHolder.binding.bottomTextTitle.setText(bottomQuestion);
            viewHolder.binding.bottomTextTitle.setVisibility(View.VISIBLE);
            viewHolder.binding.bottomTextInfo.setText(Html.fromHtml(infoItems.get(2).getAnswer()));
        }
        else
            viewHolder.binding.bottomTextTitle.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // items must not be null, unlike the null checks used in the other adapters.
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListItemHelpCenterRowBinding binding;

        ViewHolder(ListItemHelpCenterRowBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            // One listener serves all four views; onClick tells them apart by view id.
            for (View view : new View[]{binding.topTextTitle, binding.middleTextTitle, binding.bottomTextTitle, binding.seeAllBt})
                view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            View text = null;
            switch (v.getId()){
                case R.id.top_text_title:
                    text = binding.topTextInfo;
                    break;
                case R.id.middle_text_title:
                    text = binding.middleTextInfo;
                    break;
                case R.id.bottom_text_title:
                    text = binding.bottomTextInfo;
                    break;
                case R.id.see_all_bt:
                    // getAdapterPosition can return NO_POSITION (-1) while the row is being
                    // removed or rebound.
                    if(listener != null)
                        listener.onSeeAllClicked(getAdapterPosition());
                    break;
            }

            // A GONE answer becomes VISIBLE, and any other state (VISIBLE or INVISIBLE) becomes
            // GONE.
            if(text != null)
                text.setVisibility(text.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnHelpCenterItemClicked{
        /**
         * Receives the adapter position of the row whose see-all button was tapped.
         */
        void onSeeAllClicked(int position);
    }
}
