/*
 * Builds a role's home tab as a grid of tiles from the label and icon arrays that each subclass
 * supplies, and opens a module when a tile is tapped. The adapter calls labels() and icons() again
 * on every call instead of keeping copies, so both must return arrays in the same order. The icon
 * array must be at least as long as the label array. A tap hands the tile's label, not its
 * position, to onTile, which subclasses may override.
 */
package com.normenia.global;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garladex.dasmesh.R;

/**
 * A role's home tab: one tile for each module of the role, each opening its screen through
 * DashboardOnClick.
 */
public abstract class DashboardTilesFragment extends Fragment {

    /** The tiles' labels. */
    protected abstract String[] labels();

    /** The tiles' icons, one for each label. */
    protected abstract int[] icons();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = (GridView) inflater.inflate(R.layout.dashboard_tiles, container, false);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The tile count comes only from labels(), so a shorter icons() array fails in
                // getView.
                return labels().length;
            }

            @Override
            public Object getItem(int position) {
                return labels()[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                // A recycled row is reused, and both its image and its text are set again so that
                // it never keeps the previous tile's content.
                if (row == null) {
                    row = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_list_item, parent, false);
                }
                ((ImageView) row.findViewById(R.id.imBtFn)).setImageResource(icons()[position]);
                ((TextView) row.findViewById(R.id.TextView1)).setText(labels()[position]);
                return row;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label is passed on, so DashboardOnClick.typeOf has to recognise exactly the
                // text that the tile shows.
                onTile(labels()[position]);
            }
        });
        return grid;
    }

    /** Opens the module of the tapped tile. */
    protected void onTile(String label) {
        DashboardOnClick.openActivity(getActivity(), DashboardOnClick.typeOf(label));
    }
}
