/*
 * Shows Setting rows in a RecyclerView and reports taps back by position through
 * OnSettingsItemClicked. Each row's title, subtitle, button text, switch and arrow are chosen from
 * the item's type string, the login state from UserManager and the tablet flag on Z5App. Holders
 * are inflated from the layout id passed to the constructor, so that layout must contain every
 * view the holder binds. The item list is the caller's own reference, so the caller must notify
 * the adapter after changing it.
 */
package com.brinerix.z5.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.api.user.UserManager;
import com.brinerix.z5.objects.Setting;

import java.util.ArrayList;

public class AdapterSettings extends RecyclerView.Adapter<AdapterSettings.ViewHolder> {

    private static final String TAG = AdapterSettings.class.getName();

    public interface OnSettingsItemClicked {

        void settingsItemClicked(int pos);
    }

    private int resLayout;
    private ArrayList<Setting> items;
    private OnSettingsItemClicked listener;
    private Context context;




    public AdapterSettings(Context context, int resLayout, ArrayList<Setting> items, OnSettingsItemClicked listener) {
        this.items = items;
        this.resLayout = resLayout;
        this.listener = listener;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(resLayout, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Setting item = items.get(position);
        holder.title.setText(item.getTitle());

        // Holders are recycled, so each bind first restores the defaults: switch hidden, button
        // shown. Only the Wi-Fi row shows the switch again.
        holder.switchButton.setVisibility(View.GONE);
        holder.button.setVisibility(View.VISIBLE);

        switch (item.getType()) {
            case "STATIC_TYPE_MY_ACCOUNT":
                // When signed in, the subtitle falls back to the phone number if the email is null
                // or empty. For example, an account whose email is "" shows its phone number.
                if (UserManager.isUserLoggedIn()) {
                    String userEmail = UserManager.getUser().getEmail();
                    String subtitle = TextUtils.isEmpty(userEmail) ? UserManager.getUser().getPhoneNumber() : userEmail;
                    holder.subtitle.setText(subtitle);
                }else {
                    holder.subtitle.setVisibility(View.VISIBLE);
                    holder.subtitle.setText(R.string.sign_in_to_access_all_features);
                }
                break;
            case "STATIC_TYPE_LOGIN_LOGOUT":
                // Title, tablet button and subtitle all switch on the same login check. The arrow
                // slot gets the sign-out icon instead.
                holder.title.setText(UserManager.isUserLoggedIn() ? R.string.sign_out : R.string.sign_in);
                if (Z5App.isTablet) {
                    holder.button.setText(UserManager.isUserLoggedIn() ? R.string.sign_out : R.string.sign_in);
                }
                holder.subtitle.setText(UserManager.isUserLoggedIn() ? R.string.sign_out_of_your_account :
                        R.string.sign_in_on_your_account);
                holder.imgArrow.setImageResource(R.drawable.ic_sign_out);
                break;
            case "STATIC_TYPE_DOWNLOADS_WIFI":
                // This row is toggled through the switch; the rest binds as the default row.
                holder.switchButton.setVisibility(View.VISIBLE);
            default:
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(item.getSubTitle());
                holder.imgArrow.setImageResource(R.drawable.ic__settings_arrow);
                break;
        }

        // Tablet button text comes from the item, except for the login row, whose text was set in
        // the switch. This runs before the next check, so the my-account row ends with the
        // login/logout text rather than the item's text.
        if (Z5App.isTablet && !item.getType().equals("STATIC_TYPE_LOGIN_LOGOUT")) {
            holder.button.setText(item.getButtonText());
        }
        if (Z5App.isTablet && item.getType().equals("STATIC_TYPE_MY_ACCOUNT")){
            holder.button.setText(UserManager.isUserLoggedIn() ? R.string.logout : R.string.login);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.button)
        TextView button;
        @BindView(R.id.switch_button)
        Switch switchButton;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;

        /**
         * Binding must run before the switch listener is attached, because switchButton stays null
         * until ButterKnife fills it.
         */
        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            v.setOnClickListener(this);
            // Switch taps use the same position callback as row taps. NO_POSITION, which a holder
            // reports while the list is changing, is skipped.
            switchButton.setOnClickListener(v1 -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.settingsItemClicked(getAdapterPosition());
            });
        }

        @Override
        public void onClick(View v) {
            // Rows of type STATIC_TYPE_DOWNLOADS_WIFI ignore row taps, so they are reached only
            // through the switch listener above. A click during a change that gives NO_POSITION is
            // ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION && !items.get(getAdapterPosition()).getType().equals("STATIC_TYPE_DOWNLOADS_WIFI")) {
                if (listener != null) {
                    listener.settingsItemClicked(getAdapterPosition());
                }
            }


        }
    }
}
