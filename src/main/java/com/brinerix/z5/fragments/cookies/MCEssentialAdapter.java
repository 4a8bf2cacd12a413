/*
 * Shows a list of cookie sub-items, each as a title with either a switch or a mark image, chosen
 * for the whole list by the constructor flag. Each switch writes its new state straight into its
 * CookiesSubItems object, then tells the listener whether any item in the list is still enabled,
 * along with the toggled item's title. setEnableOrDisableViews sets every item at once and
 * rebinds, so the items in the list are the single state that both paths change and read.
 */
package com.brinerix.z5.fragments.cookies;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ItemCookiesMoreLayoutBinding;
import com.brinerix.z5.objects.cookies.CookiesSubItems;
import com.brinerix.z5.utils.LocaleUtils;

import java.util.List;

public class MCEssentialAdapter extends RecyclerView.Adapter<MCEssentialAdapter.MCEViewHolder> {


    private final Context context;
    private final List<CookiesSubItems> list;
    private final boolean isSwitchEnable;

    /**
     * Receives true while at least one item is enabled and false once all are off, plus the title
     * of the item whose switch changed.
     */
    interface OnSwitchChangeListener {
        void enableOrDisableSwitch(boolean isSwitchCheck, String title);
    }

    private OnSwitchChangeListener listener;

    public MCEssentialAdapter(Context context, List<CookiesSubItems> list, boolean isSwitchEnable, OnSwitchChangeListener listener) {
        this.context = context;
        this.list = list;
        this.isSwitchEnable = isSwitchEnable;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing here.
        return list != null ? list.size() : 0;
    }


    /**
     * Changing value in the list of values
     *
     * @param value new enabled state for every item
     */
    public void setEnableOrDisableViews(boolean value) {
        // Only the model changes in this loop; the switches pick up the new state when the full
        // rebind below calls onBind for each visible row.
        for (CookiesSubItems subItems : list) {
            subItems.setEnable(value);
        }
        //1. Changing value
        //2. Then notifying set data change
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MCEViewHolder holder, int position) {
        CookiesSubItems cookiesSubItems = list.get(position);
        holder.onBind(cookiesSubItems);
    }

    @NonNull
    @Override
    public MCEViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCookiesMoreLayoutBinding cookiesInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cookies_more_layout, parent, false);
        return new MCEViewHolder(cookiesInfoBinding);
    }

    public class MCEViewHolder extends RecyclerView.ViewHolder {
        ItemCookiesMoreLayoutBinding binding;
        public MCEViewHolder(@NonNull ItemCookiesMoreLayoutBinding itemCookiesInfoBinding) {
            super(itemCookiesInfoBinding.getRoot());
            binding = itemCookiesInfoBinding;
        }


        /**
         * Get all unchecked values count
         * @return number of items that are not enabled
         */
        private int getUnCheckedValueCount() {
            int unCheckedValues = 0;
            // Scans the whole list on each toggle, so its cost grows with the number of items.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isEnable()) {
                    unCheckedValues++;
                }
            }

            return unCheckedValues;
        }

        public void onBind(CookiesSubItems cookiesSubItems) {
            //Changing gravity of the text using locale value
            if (LocaleUtils.getUserLanguage().equalsIgnoreCase("ar")) {
                binding.tvTitle.setGravity(Gravity.RIGHT);
            } else {
                binding.tvTitle.setGravity(Gravity.LEFT);
            }

            binding.tvTitle.setText(cookiesSubItems.getTitle());
            if (isSwitchEnable) { //show switch button instead of the mark
                binding.switchButton.setVisibility(View.VISIBLE);
                binding.imgMark.setVisibility(View.GONE);
            } else {
                binding.switchButton.setVisibility(View.GONE);
                binding.imgMark.setVisibility(View.VISIBLE);
            }
            // The listener is cleared first because a recycled holder still carries the listener
            // of the item it showed before, and setChecked below would fire it, writing this
            // item's state into that earlier item and calling the outer listener.
            binding.switchButton.setOnCheckedChangeListener(null);
            binding.switchButton.setChecked(cookiesSubItems.isEnable());
            // Sets the switch's text color from the item's state at bind time; the change listener
            // below repeats this with the new state.
            MCAdapter.setSwitchButtonTextColor(context, binding.switchButton, cookiesSubItems.isEnable());
            binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The item is updated before counting, because the count reads the list. With
                    // three items, turning off the last enabled one gives three unchecked, 3
                    // equals 3, so false is reported; turning one back on gives 2 unchecked, so
                    // true.
                    cookiesSubItems.setEnable(b);
                    //After changing value, report whether at least one item is still enabled
                    listener.enableOrDisableSwitch((getUnCheckedValueCount() != list.size()), cookiesSubItems.getTitle());

                    MCAdapter.setSwitchButtonTextColor(context, binding.switchButton, b);
                }
            });
        }
    }
}
