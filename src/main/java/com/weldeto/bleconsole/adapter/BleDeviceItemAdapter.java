/*
 * Keeps found BLE devices in discovery order and shows each as a two-line row: the name, or
 * unknown_device when there is none, above the address. New devices are appended and announced
 * with notifyItemInserted at the last index. Each bound row gets a click listener that passes the
 * device address to the presenter's connectToDevice.
 */
package com.weldeto.bleconsole.adapter;

import android.bluetooth.BluetoothDevice;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldeto.bleconsole.R;
import com.weldeto.bleconsole.activity.find.FindBleDeviceActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists each BLE device found once; a tap connects to it through the presenter.
 */
public class BleDeviceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final FindBleDeviceActivityPresenter findBleDeviceActivityPresenter;

    /**
     * Insertion order is row order, so adapter positions index straight into this list.
     */
    private final List<BluetoothDevice> bleDevices = new ArrayList<>();

    public BleDeviceItemAdapter(FindBleDeviceActivityPresenter findBleDeviceActivityPresenter) {
        this.findBleDeviceActivityPresenter = findBleDeviceActivityPresenter;
    }

    /**
     * Devices are equal when their addresses are, so a device reported again is not added twice.
     */
    public void addBleDevice(BluetoothDevice bleDevice) {
        if (!bleDevices.contains(bleDevice)) {
            bleDevices.add(bleDevice);
            // After the add, the new index is size minus one; for example, the third device is
            // inserted at position 2.
            notifyItemInserted(bleDevices.size() - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        // An empty anonymous ViewHolder is enough because rows look up their text views by
        // android.R ids on each bind.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BluetoothDevice bleDevice = bleDevices.get(position);
        TextView nameTextView = holder.itemView.findViewById(android.R.id.text1);
        TextView addressTextView = holder.itemView.findViewById(android.R.id.text2);
        String name = bleDevice.getName();
        // getName can return null for a device with no known name, so a placeholder string is
        // shown instead.
        if (name == null) {
            nameTextView.setText(R.string.unknown_device);
        } else {
            nameTextView.setText(name);
        }
        addressTextView.setText(bleDevice.getAddress());
        // The listener is set on every bind, replacing any listener a recycled row kept from its
        // earlier device.
        holder.itemView.setOnClickListener(
                view -> findBleDeviceActivityPresenter.connectToDevice(bleDevice.getAddress()));
    }

    @Override
    public int getItemCount() {
        return bleDevices.size();
    }
}
