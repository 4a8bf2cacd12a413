/*
 * Lists cookie categories. Each row has a title, a description, an on/off switch and a collapsible
 * nested list of sub-items shown by MCEssentialAdapter. The switch writes straight into the bound
 * Cookies through setEnabled, so the list's owner sees the change without any callback. Sub-items
 * report back through OnSwitchChangeListener, which sets the row switch; the row switch in turn
 * enables or disables the sub-item views. The first row is treated as always on: its switch is not
 * clickable and carries the always-on label.
 */
package com.brinerix.z5.fragments.cookies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ItemManageCookiesLayoutBinding;
import com.brinerix.z5.objects.cookies.Cookies;
import com.brinerix.z5.objects.cookies.CookiesSubItems;

import java.util.List;

public class MCAdapter extends RecyclerView.Adapter<MCAdapter.MCViewHolder> {
    private Context context;
    private List<Cookies> cookiesList;

    public MCAdapter(Context mContext) {
        context = mContext;
    }

    /**
     * Sets the checked state, label and colour together: on text in colorPrimary, off text in
     * tvcolor. setChecked also runs any listener currently on the switch if the state changes.
     */
    public static void setSwitchButtonTextColor(Context context, SwitchCompat sw, boolean state) {
        sw.setChecked(state);
        if (state) {
            sw.setText(context.getString(R.string.on));
            sw.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            sw.setText(context.getString(R.string.off));
            sw.setTextColor(context.getResources().getColor(R.color.tvcolor));
        }
    }

    @Override
    public int getItemCount() {
        // Before setList there is no list, so there are no rows.
        if (cookiesList != null)
            return cookiesList.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MCViewHolder holder, int position) {
        holder.onBind(cookiesList.get(position));
    }

    @NonNull
    @Override
    public MCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemManageCookiesLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_manage_cookies_layout
                , parent, false);
        return new MCViewHolder(binding);
    }

    public void setList(List<Cookies> list) {
        // Keeps the caller's list itself, not a copy, so row switches change the same Cookies
        // objects the fragment later saves.
        cookiesList = list;
        // Refreshes the whole list, so every visible row is bound again.
        notifyDataSetChanged();
    }

    public class MCViewHolder extends RecyclerView.ViewHolder implements MCEssentialAdapter.OnSwitchChangeListener {
        ItemManageCookiesLayoutBinding binding;
        MCEssentialAdapter essentialAdapter;

        public MCViewHolder(@NonNull ItemManageCookiesLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void initAdapter(List<CookiesSubItems> list) {
            // The third argument is true for every row except the first. A new child adapter is
            // built on each bind.
            essentialAdapter = new MCEssentialAdapter(context, list, getBindingAdapterPosition() != 0, this);
            binding.rvMore.setLayoutManager(new LinearLayoutManager(context));
            binding.rvMore.setAdapter(essentialAdapter);
            binding.rvMore.setNestedScrollingEnabled(false);
        }

        /**
         * Returns true for an empty list, since no sub-item is enabled.
         */
        private boolean isChildsAllOff(List<CookiesSubItems> list) {
            for (CookiesSubItems cookies : list) {
                if (cookies.isEnable()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void enableOrDisableSwitch(boolean ison, String tag) {
            // Called by the child adapter. When the state changes, setChecked runs the row
            // listener, which updates the Cookies and the sub-item views.
            binding.switchButton.setChecked(ison);
        }

        public void onBind(Cookies cookies) {
            binding.tvTitle.setText(cookies.getTitle());
            binding.tvDesc.setText(cookies.getDescription());
            binding.switchButton.setText(context.getString(R.string.off));
            // Runs before this bind's listeners are set; a recycled row's old listener is cleared
            // first so it cannot fire here against its previous Cookies.
            binding.switchButton.setOnCheckedChangeListener(null);
            setSwitchButtonTextColor(context, binding.switchButton, cookies.isEnabled());
            // The first row replaces the on/off label with the always-on text and cannot be
            // tapped.
            if (getBindingAdapterPosition() == 0) {
                binding.switchButton.setClickable(false);
                binding.switchButton.setText(context.getString(R.string.always_on));
            } else {
                binding.switchButton.setClickable(true);
            }
            initAdapter(cookies.getList());
            binding.switchButton.setOnCheckedChangeListener((button, isChecked) -> {
                if (getBindingAdapterPosition() == 0) {
                    binding.switchButton.setText(context.getString(R.string.always_on));
                    binding.switchButton.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    setSwitchButtonTextColor(context, binding.switchButton, isChecked);
                }
            });
            // Toggles the sub-item list between shown and hidden, and swaps the label and arrow to
            // match.
            binding.tvMore.setOnClickListener(view -> {
                if (binding.rvMore.getVisibility() == View.GONE) {
                    binding.rvMore.setVisibility(View.VISIBLE);
                    binding.tvMore.setText(context.getString(R.string.less));
                    binding.tvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_expand_less), null);
                } else {
                    binding.rvMore.setVisibility(View.GONE);
                    binding.tvMore.setText(context.getString(R.string.more));
                    binding.tvMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_expand_more), null);
                }
            });
            // A switch holds only one OnCheckedChangeListener, so this one replaces the listener
            // set above and handles every toggle. It writes the new state into the Cookies before
            // updating the views.
            binding.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                cookies.setEnabled(isChecked);
                if (isChecked) {
                    // Turning the switch on re-enables the sub-item views only when none of them
                    // is enabled. For example, sub-items [off, off] get
                    // setEnableOrDisableViews(true), while [on, off] are left as they are. Turning
                    // it off always disables them.
                    if (isChildsAllOff(cookies.getList())) {
                        essentialAdapter.setEnableOrDisableViews(true);
                    }
                } else {
                    essentialAdapter.setEnableOrDisableViews(false);
                }
                setSwitchButtonTextColor(context, binding.switchButton, isChecked);
            });
        }
    }
}
