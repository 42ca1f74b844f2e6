/*
 * Feeds an ExpandableListView with holidays grouped by month: each ParametersEntity is a group,
 * and its getHolidays list supplies the children. Group rows show the month name, a holiday count
 * and a background image that Glide loads from the base URL plus the month's image path. Child
 * rows show the holiday title and either a single date with its weekday or a from-to range. Views
 * are reused through convertView, and ids are plain positions.
 */
package com.normenia.student.students_new.students_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.List;

public class HolidaysExpAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<HolidayListResponse.ParametersEntity> holidays;

    public HolidaysExpAdapter(Context context, List<HolidayListResponse.ParametersEntity> holidays) {
        this.context = context;
        this.holidays = holidays;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return holidays.get(groupPosition).getHolidays().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are child positions, so they are unique only within one group.
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolidayListResponse.ParametersEntity month = holidays.get(groupPosition);
        final HolidayListResponse.ParametersEntity.HolidaysEntity month_holidays = month.getHolidays().get(childPosition);
        // The view is inflated without a parent, hence the lint suppression; a reused convertView
        // already holds the child layout.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.exp_holidays_child, null);
        }
        // The views are looked up on every call because no holder is cached on the row.
        TextView tvEvent = (TextView) convertView.findViewById(R.id.tvEvent);
        TextView tvDate = (TextView) convertView.findViewById(R.id.tvDate);

        tvEvent.setText(month_holidays.getTitle());
        // getEndDate must not be null. An empty end date means a one-day holiday shown as "Date:
        // <date>(<weekday>)"; otherwise the row shows "From <start> to <end>", with both dates
        // passed through myDateFormatter.
        if (month_holidays.getEndDate().equals(""))
            tvDate.setText("Date: " + MyFunctions.myDateFormatter(month_holidays.getDate()) + "(" + MyFunctions.dateToDayOfWeek(month_holidays.getDate()) + ")");
        else
            tvDate.setText("From " + MyFunctions.myDateFormatter(month_holidays.getDate()) + " to " + MyFunctions.myDateFormatter(month_holidays.getEndDate()));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null holiday list counts as zero children rather than throwing.
        int list_size = 0;
        if (holidays.get(groupPosition).getHolidays() != null)
            list_size = holidays.get(groupPosition).getHolidays().size();
        return list_size;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return holidays.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return holidays.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the group position.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HolidayListResponse.ParametersEntity month = holidays.get(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.exp_holidays_header, null);
        }
        TextView tvMonths = (TextView) convertView.findViewById(R.id.tvMonths);
        TextView tvCount = (TextView) convertView.findViewById(R.id.tvCount);
        ImageView ivBgImage = (ImageView) convertView.findViewById(R.id.ivBgImage);

        // The URL is R.string.image_base_url joined with month.getImage(); whitebg shows while the
        // image loads.
        Glide.with(context).load(context.getResources().getString(R.string.image_base_url) + month.getImage())
                .placeholder(R.drawable.whitebg)
                .into(ivBgImage);

        Log.d("holidayImg", context.getResources().getString(R.string.image_base_url) + month.getImage());

        tvMonths.setText(month.getMonth());
        // Uses getChildrenCount, so a month with a null list shows a count of zero.
        tvCount.setText(getChildrenCount(groupPosition) + " Holidays");

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Returns false because ids come from positions, which shift whenever the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so child clicks reach the list's listeners.
        return true;
    }
}
