/*
 * Shows a list of UUIDs from fields set by newInstance, and wires them and the click listener into
 * the list once its view exists.
 */
package com.weldeto.bleconsole.activity.console;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Lists the UUIDs of GATT services or characteristics and hands a tapped position to its listener.
 */
public class UuidListFragment extends ListFragment {

  private ArrayList<UUID> uuids;

  private AdapterView.OnItemClickListener onItemClickListener;

  static UuidListFragment newInstance(
      ArrayList<UUID> uuids, AdapterView.OnItemClickListener onItemClickListener) {
    UuidListFragment uuidListFragment = new UuidListFragment();
    // The fields are set directly on the new instance, keeping the caller's list and listener as
    // given.
    uuidListFragment.uuids = uuids;
    uuidListFragment.onItemClickListener = onItemClickListener;
    return uuidListFragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // ArrayAdapter shows each UUID through toString(), and row positions follow the list's order,
    // which the caller's listener depends on.
    setListAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, uuids));
    getListView().setOnItemClickListener(onItemClickListener);
  }
}
