/*
 * Shows a list of integer codes as plan icons. The adapter inflates one plan icon layout per row,
 * the holder binds its image view when it is created, and bind maps each code to a drawable.
 */
package com.brinerix.z5.subscription.premiumContent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinerix.z5.R;

import java.util.List;

public class PlanIconAdapter extends RecyclerView.Adapter<PlanIconAdapter.PIHolder> {


    private List<Integer> iconList;
    private Context mContext;

    public PlanIconAdapter(Context context, List<Integer> iconList) {
        this.mContext = context;
        this.iconList = iconList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        if (iconList != null) {
            return iconList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PIHolder holder, int position) {
        holder.bind(iconList.get(position));
    }

    @NonNull
    @Override
    public PIHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.plan_icon_layout, parent, false);
        return new PIHolder(view);
    }

    public class PIHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_svod)
        ImageView img_thumbnail;

        public PIHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int icon) {

            // Only codes 1, 2 and 3 set an image; any other code leaves the view showing whatever
            // it held before, such as an icon from a recycled row.
            if (icon == 1) {
                img_thumbnail.setImageResource(R.drawable.ic_svod_1);

            } else if (icon == 2) {
                img_thumbnail.setImageResource(R.drawable.ic_svod_2);

            } else if (icon == 3) {
                img_thumbnail.setImageResource(R.drawable.ic_svod_3);

            }
        }
    }
}
