/*
 * Adapts a list of CountryCode entries for a spinner. The closed spinner shows only the code, or
 * only the name, and each drop-down row shows the name, optionally followed by the code, with the
 * current choice highlighted. The highlight follows selectedPosition, which changes only when this
 * adapter is also registered as the spinner's item-selected listener.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinerix.z5.R;

import java.util.ArrayList;

public class CountryCodeAdapter extends ArrayAdapter implements AdapterView.OnItemSelectedListener {

    private ArrayList<CountryCode> countryCodes;
    /**
     * Until onItemSelected first runs, row 0 is drawn as the selected one.
     */
    private int selectedPosition = 0;
    private boolean showNameOnly;

    public CountryCodeAdapter(@NonNull Context context, @NonNull ArrayList<CountryCode> objects) {
        super(context, android.R.layout.simple_spinner_dropdown_item, objects);
        this.countryCodes = objects;
    }

    public CountryCodeAdapter(@NonNull Context context, @NonNull ArrayList<CountryCode> objects, boolean showNameOnly) {
        super(context, android.R.layout.simple_spinner_dropdown_item, objects);
        this.countryCodes = objects;
        this.showNameOnly = showNameOnly;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        view.setBackgroundResource(R.color.card_bg_gray);
        TextView item = view.findViewById(android.R.id.text1);
        if (item != null) {
            CountryCode countryCode = countryCodes.get(position);
            if (showNameOnly) {
                item.setText(countryCode.getName());
            } else {
                // For example, a name "Chile" with code "+56" shows as "Chile : +56".
                item.setText(countryCode.getName().concat(" : ").concat(countryCode.getCode()));
            }

            // Both branches set a color because row views are recycled, and a reused view would
            // otherwise keep the previous row's highlight.
            if (selectedPosition == position) {
                item.setTextColor(parent.getContext().getResources().getColor(R.color.colorPrimary));
            }
            else {
                item.setTextColor(parent.getContext().getResources().getColor(R.color.login_text_color));
            }
        }

        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only a TextView is restyled. setTextSize(14) is in scaled pixels, and the text replaces
        // whatever the default rendering of the item put there.
        if (view instanceof TextView) {
            TextView item = (TextView) view;
            item.setTextColor(parent.getContext().getResources().getColor(R.color.login_text_color));
            item.setTextSize(14);
            if (showNameOnly) {
                item.setText(countryCodes.get(position).getName());
            } else {
                item.setText(countryCodes.get(position).getCode());
            }
        }
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Leaves selectedPosition at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
