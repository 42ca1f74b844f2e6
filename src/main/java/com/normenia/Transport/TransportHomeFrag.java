package com.normenia.Transport;

import com.garladex.dasmesh.R;
import com.normenia.global.DashboardTilesFragment;

/**
 * The transport user's home tab on the dashboard: a tile for each of the role's modules.
 */
public class TransportHomeFrag extends DashboardTilesFragment {

    @Override
    protected String[] labels() {
        return new String[]{"Bus Tracker", "Notice Board", "Holiday List", "About Us", "Settings"};
    }

    @Override
    protected int[] icons() {
        return new int[]{R.drawable.ic_bus, R.drawable.notice_board, R.drawable.ic_holiday_list, R.drawable.ic_about_us, R.drawable.ic_settings};
    }
}
