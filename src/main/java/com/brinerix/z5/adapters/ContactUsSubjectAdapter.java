/*
 * Feeds a spinner of contact subjects. It draws the closed view and the dropdown rows in the app's
 * colors and highlights the subject last chosen. When set as the spinner's item-selected listener,
 * it records the chosen index, and getDropDownView reads that index to color the row with the
 * primary color. Rows use the platform simple dropdown layout, and their text is read from the
 * same list given to the base adapter.
 */
package com.brinerix.z5.adapters;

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

public class ContactUsSubjectAdapter extends ArrayAdapter
        implements AdapterView.OnItemSelectedListener {

    private Context mContext;


    private final ArrayList<String> listOfSubjects;

    /**
     * Starts at 0, so the first subject is highlighted until a selection arrives.
     */
    private int selectedPosition = 0;

    public ContactUsSubjectAdapter(@NonNull Context context, @NonNull ArrayList<String> listOfSubjects) {
        super(context, android.R.layout.simple_spinner_dropdown_item, listOfSubjects);
        this.mContext = context;
        this.listOfSubjects = listOfSubjects;
    }

    /**
     * Turns the spinner's child at index 0, the view showing the current choice, white and stores
     * the position for the dropdown highlight. The cast assumes that child is a TextView.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) parent.getChildAt(0))
                .setTextColor(mContext.getResources().getColor(R.color.white));

        selectedPosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        view.setBackgroundResource(R.color.card_bg_gray);

        // The platform layout's text view has the id text1. The null check keeps a layout without
        // it from failing.
        TextView tv = (TextView) view.findViewById(android.R.id.text1);
        if (tv != null) {
            tv.setText(listOfSubjects.get(position));
            tv.setTextColor(selectedPosition == position ?
                    parent.getContext().getResources().getColor(R.color.colorPrimary) :
                    parent.getContext().getResources().getColor(R.color.login_text_color));
        }

        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // The closed spinner view is the layout's root TextView. It gets 14sp text, because the
        // float setTextSize uses scaled pixels.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(parent.getContext().getResources().getColor(R.color.login_text_color));
            textView.setTextSize(14f);
            textView.setText(listOfSubjects.get(position));
        }

        return view;
    }
}
