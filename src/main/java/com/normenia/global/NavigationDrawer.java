/*
 * Sets up the activity's side drawer: the drawer list gets a Drawer_Menu adapter, and tapping a
 * row closes the drawer and opens the module for that row. setUpNavigationDrawer finds its views
 * in the activity's layout, so it has to run after that layout is set. It must also run before
 * isDrawerOpen, openDrawer or closeDrawer, which all use the drawerLayout it stores.
 */
package com.normenia.global;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garladex.dasmesh.R;
import com.normenia.main.Drawer_Menu;

/**
 * The dashboard's side drawer: the role's rows from Drawer_Menu, each opening its module.
 */
public class NavigationDrawer {

    private final Activity activity;
    private DrawerLayout drawerLayout;

    public NavigationDrawer(Activity activity) {
        this.activity = activity;
    }

    public void setUpNavigationDrawer(Bundle savedInstanceState) {
        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        final ListView list = (ListView) activity.findViewById(R.id.left_drawer);
        list.setAdapter(new Drawer_Menu(activity));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                closeDrawer();
                // The tapped row's item is read as a String label. DashboardOnClick.typeOf turns
                // that label into the value that openActivity uses to start the module.
                DashboardOnClick.openActivity(activity, DashboardOnClick.typeOf((String) list.getItemAtPosition(position)));
            }
        });
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
