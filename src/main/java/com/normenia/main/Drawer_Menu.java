/*
 * Supplies the navigation drawer rows, each an icon and a label, chosen once in the constructor
 * from the stored login type. Types 4, 3, and 1, 2 or 7 each get their own fixed menu. getView reuses
 * recycled rows through a view holder kept in the row tag.
 */
package com.normenia.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

public class Drawer_Menu extends BaseAdapter {
    /**
     * Parallel to data: the icon at index i belongs to the label at index i.
     */
    int[] image;
    String[] data;
    Context context;

    public Drawer_Menu(Activity c) {
        context = c;

        // Defaults to "1" when the preference is unset. A non-numeric stored value makes parseInt
        // throw NumberFormatException.
        int type_of_user_id = Integer.parseInt(MyFunctions.getSharedPrefs(c, "loginType", "1"));

        // Any other type value leaves both data and image null. Transport (7) shares the
        // management menu, as it shares the management profile on the dashboard.
        if (type_of_user_id == 4) {

            // Type 4 gets twelve entries. Both arrays must keep the same length and order, because
            // getView indexes them with the same position.
            data = new String[]{"Attendance", "Assesment", "Homework", "Fees Details", "News", "Calendar", "Articles", "Notice Board", "Gallery", "Today's Thoughts", "Holiday List", "Progress Report"};
            image = new int[]{R.drawable.attendance_effect, R.drawable.marks_effect, R.drawable.homework, R.drawable.fees, R.drawable.news_new, R.drawable.date_picker, R.drawable.articles, R.drawable.notice_board, R.drawable.ic_gallery,
                    R.drawable.ic_thought_of_the_day, R.drawable.ic_holiday_list, R.drawable.ic_progress_report};

        } else if (type_of_user_id == 3) {
            data = new String[]{"Class Attendance", "Calendar", "Articles", "News", "Notice Board", "Gallery", "Today's Thoughts", "Holiday List"};
            image = new int[]{R.drawable.attendance_effect, R.drawable.date_picker, R.drawable.articles, R.drawable.news_new, R.drawable.notice_board, R.drawable.ic_gallery,
                    R.drawable.ic_thought_of_the_day, R.drawable.ic_holiday_list};

        } else if (type_of_user_id == 2 || type_of_user_id == 1 || type_of_user_id == 7) {
            data = new String[]{"Dashboard", "Bus Tracker", "Articles", "News", "Notice Board", "Gallery", "Today's Thoughts", "Holiday List", "Profile"};
            image = new int[]{R.drawable.ic_dashboard,R.drawable.ic_bus, R.drawable.articles, R.drawable.news_new, R.drawable.notice_board,
                    R.drawable.ic_gallery, R.drawable.ic_thought_of_the_day, R.drawable.ic_holiday_list, R.drawable.ic_profile};

        }
    }

    @Override
    public int getCount() {

        return data.length;
    }

    @Override
    public Object getItem(int i) {
        return data[i];
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so ids change if the arrays are reordered.
        return i;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View row = v;
        MyViewHolder holder = null;
        // A new row is inflated only when there is no recycled view to reuse. The holder is stored
        // in the row's tag so that later calls skip the findViewById lookups.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.drawer_list_item, parent, false);
            holder = new MyViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (MyViewHolder) row.getTag();
        }

        holder.image.setImageResource(image[position]);
        holder.text.setText(data[position]);

        return row;
    }
    class MyViewHolder {
        ImageView image;
        TextView text;

        MyViewHolder(View v) {
            image = (ImageView) v.findViewById(R.id.imBtFn);
            text = (TextView) v.findViewById(R.id.TextView1);
        }
    }
}
