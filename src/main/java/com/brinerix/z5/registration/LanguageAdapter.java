/*
 * Supplies the language names from the user_language string array to a spinner. The closed view
 * and the drop-down rows are styled differently, and the row last reported as selected is
 * highlighted.
 */
package com.brinerix.z5.registration;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinerix.z5.R;

public class LanguageAdapter extends ArrayAdapter<String> implements AdapterView.OnItemSelectedListener {
    /**
     * Updated only through onItemSelected, so it stays 0 until this adapter is registered as the
     * spinner's listener and a selection arrives; row 0 is highlighted until then.
     */
    private int selectedPosition;

    public LanguageAdapter(@NonNull Context context) {
        super(context, android.R.layout.simple_spinner_dropdown_item, context.getResources().getStringArray(R.array.user_language));
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        view.setBackgroundResource(R.color.card_bg_gray);

        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        if (textView != null) {

            textView.setText(getItem(position));
            // The selected row uses colorPrimary and every other row login_text_color; with
            // selectedPosition 2, only the third row gets colorPrimary.
            textView.setTextColor(selectedPosition == position ?
                    parent.getContext().getResources().getColor(R.color.colorPrimary) :
                    parent.getContext().getResources().getColor(R.color.login_text_color)
            );
        }
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(parent.getContext().getResources().getColor(R.color.login_text_color));
            ((TextView) view).setText(getItem(position));
            ((TextView) view).setTextSize(14);
        }
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.selectedPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
