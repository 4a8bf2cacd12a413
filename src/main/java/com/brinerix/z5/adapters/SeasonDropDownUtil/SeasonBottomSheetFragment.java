/*
 * Shows a bottom sheet listing numbered seasons, highlights the preselected one and reports which
 * row the user taps. The caller builds it with newInstance, which stores the count and the
 * selected index as arguments, then calls show, which keeps the listener and attaches the dialog
 * to the activity's fragment manager. The Android lifecycle then reads the arguments in onCreate,
 * builds the list adapter in onCreateView and forces the sheet fully open in onStart. A tap
 * dismisses the sheet and passes the zero-based row index to the listener.
 */
package com.brinerix.z5.adapters.SeasonDropDownUtil;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ItemSeasonSelectionLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class SeasonBottomSheetFragment extends BottomSheetDialogFragment {
    private static final String KEY_SIZE = "season_size";
    private static final String KEY_SELECTED = "season_selected";
    private OnSeasonSelectListener listener;
    private Context mContext;
    private int seasonSize;
    private LinearLayoutManager linearLayoutManager;
    private SeasonTextAdapter adapter;
    private int selectedNumber;

    /**
     * Builds one label per season, numbered from 1, from the season string resource followed by a
     * space and the number; with seasonSize 3 this gives labels ending in 1, 2 and 3. A size of 0
     * or less gives an empty list.
     */
    private List<String> getSeasonsList() {
        List<String> list = new ArrayList<>();
        int number = 1;
        for (int i = 0; i < seasonSize; i++) {
            list.add(mContext.getString(R.string.season) + " " + number);
            number++;
        }

        return list;
    }

    /**
     * Values travel in the argument bundle rather than in fields, so they are read back in
     * onCreate if the system recreates the fragment.
     */
    public static SeasonBottomSheetFragment newInstance(int size, int selected) {
        SeasonBottomSheetFragment bottomSheetDialog = new SeasonBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_SIZE, size);
        args.putInt(KEY_SELECTED, selected);
        bottomSheetDialog.setArguments(args);
        return bottomSheetDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Saved here because onAttach runs before onCreate and onCreateView, which both use
        // mContext.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(mContext);
        // Without arguments, both values stay 0, so the list is empty.
        if (getArguments() != null) {
            seasonSize = getArguments().getInt(KEY_SIZE);
            selectedNumber = getArguments().getInt(KEY_SELECTED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ItemSeasonSelectionLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_season_selection_layout, container, false);

        binding.seasonsRv.setLayoutManager(linearLayoutManager);
        binding.seasonsRv.setHasFixedSize(true);
        // The list index is compared with selectedNumber, so the selected value is zero-based: 0
        // highlights the row labelled 1.
        adapter = new SeasonTextAdapter(getSeasonsList(), selectedNumber);
        binding.seasonsRv.setAdapter(adapter);
        // Hands over a listener set by show before the view existed; show cannot reach the adapter
        // until this point.
        adapter.setItemClickListener(listener);
        binding.cancel.setOnClickListener(view -> dismissAllowingStateLoss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet container comes from the Material bottom sheet dialog layout; its background
        // is cleared so the inflated layout's own background shows.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundColor(Color.TRANSPARENT);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
        // Skipping the collapsed state makes a swipe down dismiss the sheet instead of leaving it
        // half open.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * May be called before or after the view exists, so the listener is stored in the field and
     * also given to any adapter already built.
     */
    public void show(Context context, OnSeasonSelectListener listener) {
        if (adapter != null) {
            adapter.setItemClickListener(listener);
        }
        this.listener = listener;
        // Any other context type shows nothing, although the listener is still stored.
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            show(activity.getSupportFragmentManager(), TAG);
        } else if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            show(activity.getSupportFragmentManager(), TAG);
        }
    }


    public static final String TAG = "SeasonBottomSheetFragment";

    /**
     * Inner, non-static class, so its rows can use the fragment's mContext and dismiss the dialog.
     */
    public class SeasonTextAdapter extends RecyclerView.Adapter<SeasonTextAdapter.SeasonViewHolder> {
        private final List<String> list;
        private OnSeasonSelectListener itemClickListener;
        private int selectedNumber;

        SeasonTextAdapter(List list, int selectedNumber) {
            this.list = list;
            this.selectedNumber = selectedNumber;
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        public void setItemClickListener(OnSeasonSelectListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
            holder.bind((String) list.get(position), position);
        }

        @NonNull
        @Override
        public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_season_text, parent, false);
            return new SeasonViewHolder(view);
        }

        public class SeasonViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            public SeasonViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_season_title);
                // The dialog is dismissed before the listener runs, so the callback sees the sheet
                // already closing.
                itemView.setOnClickListener(view -> {
                    dismissAllowingStateLoss();
                    if (itemClickListener != null) {
                        // getAdapterPosition gives the row's current index, the same zero-based
                        // value used for highlighting.
                        itemClickListener.onSelectedPosition(getAdapterPosition());
                    }
                });
            }

            public void bind(String title, int position) {
                // The selected row gets white text and the larger dimension; every other row is
                // set back to light gray and the smaller size, because recycled views keep the
                // styling of the rows they last showed.
                if (position == selectedNumber) {
                    titleView.setTextColor(mContext.getResources().getColor(R.color.white));
                    titleView.setTextSize(mContext.getResources().getDimension(R.dimen._5sdp));
                } else {
                    titleView.setTextColor(mContext.getResources().getColor(R.color.lighter_gray));
                    titleView.setTextSize(mContext.getResources().getDimension(R.dimen._4sdp));
                }
                titleView.setText(title);
            }
        }
    }

    public interface OnSeasonSelectListener {
        void onSelectedPosition(int pos);
    }
}
