/*
 * Binds a list of paired devices to rows inflated through data binding, and forwards each row's
 * sign-out click to a `SignOutCallBack` with that device's id. The list is replaced as a whole
 * through `setDevicesList`, which redraws every row. Until a list is set, the adapter reports no
 * items.
 */
package com.brinerix.z5.subscription.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerix.z5.R;
import com.brinerix.z5.databinding.ItemDevicesLayoutBinding;

import java.util.List;

public class PairingDevicesAdapter extends RecyclerView.Adapter<PairingDevicesAdapter.DevicesViewHolder> {

    private List<DevicesList> mDataList;
    private Context mContext;
    public SignOutCallBack callBack;
    public PairingDevicesAdapter(Context context, SignOutCallBack callBack) {
        mContext = context;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public List<DevicesList> getList() {
        return mDataList;
    }

    /**
     * Keeps the given list reference and refreshes every row. Passing null empties the view
     * because `getItemCount` returns 0.
     */
    public void setDevicesList(List<DevicesList> dataList) {

        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DevicesViewHolder holder, int position) {
        // The device is also handed to the binding so that the layout's bound fields show it.
        DevicesList devicesList = mDataList.get(position);
        holder.binding.setDevice(devicesList);
        holder.onBind(devicesList);
    }

    @NonNull
    @Override
    public DevicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDevicesLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_devices_layout, parent, false);
        return new DevicesViewHolder(binding);
    }

    public class DevicesViewHolder extends RecyclerView.ViewHolder {
        ItemDevicesLayoutBinding binding;

        private DevicesViewHolder(@NonNull ItemDevicesLayoutBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * The listener is reset on every bind and captures the device being bound, so a recycled
         * holder reports the id of its current row.
         */
        public void onBind(DevicesList devicesList) {

            binding.tvSignOut.setOnClickListener(v -> callBack.onButtonClick(devicesList.getId()));

        }
    }
    public interface SignOutCallBack {
        void onButtonClick(String deviceId);
    }

}
