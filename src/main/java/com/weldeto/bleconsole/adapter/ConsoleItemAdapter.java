/*
 * Stores console lines as strings and shows each in a single-line row. addConsoleMessage appends a
 * line and notifies its position; ConsoleActivity calls it from its main-looper handler and then
 * scrolls to the last item.
 */
package com.weldeto.bleconsole.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the console lines in the order they arrive.
 */
public class ConsoleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> consoleMessages = new ArrayList<>();

    public void addConsoleMessage(String consoleMessage) {
        consoleMessages.add(consoleMessage);
        // Notifies only the new last position, for example position 4 for the fifth line, so
        // earlier rows are not rebound.
        notifyItemInserted(consoleMessages.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view of simple_list_item_1 is what onBindViewHolder casts to TextView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(consoleMessages.get(position));
    }

    @Override
    public int getItemCount() {
        return consoleMessages.size();
    }
}
