/*
 * Generic base for two-level homework lists. Subclasses say how to get a group's children and how
 * to label groups and children, and this class handles the counts, lookups and row views.
 * children(group) is called again for each count, lookup and row, so it must return the same list
 * each time for a given group.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garladex.dasmesh.R;

import java.util.List;

/**
 * Homework in groups (by day, subject or class): a group row with its name and the number of its
 * homework, a child row per homework; a row whose onChild gives a listener opens something.
 */
public abstract class HomeworkGroupsAdapter<G, C> extends BaseExpandableListAdapter {

    protected final Context context;
    protected final List<G> groups;

    protected HomeworkGroupsAdapter(Context context, List<G> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * The homework under a group; both the child count and the number in the group label are this
     * list's size.
     */
    protected abstract List<C> children(G group);

    protected abstract String groupText(G group);

    protected abstract String childText(G group, C child);

    /** What a tap on this homework does; null when it does nothing. */
    protected View.OnClickListener onChild(G group, C child) {
        // By default no homework row is tappable.
        return null;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the current lists, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.homework_group_item, parent, false);
        G group = groups.get(groupPosition);
        ((TextView) view.findViewById(R.id.group_TV)).setText(groupText(group) + " (" + children(group).size() + ")");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.homework_child_item, parent, false);
        G group = groups.get(groupPosition);
        C child = children(group).get(childPosition);
        ((TextView) view.findViewById(R.id.child_TV)).setText(childText(group, child));
        View.OnClickListener click = onChild(group, child);
        if (click != null) {
            view.setOnClickListener(click);
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report selectable; whether a tap does anything is decided by the listener set
        // in getChildView.
        return true;
    }
}
