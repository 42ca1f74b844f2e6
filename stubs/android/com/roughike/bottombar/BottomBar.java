/*
 * Stand-in for the roughike BottomBar library (not served here), with the members the app calls:
 * a row of tabs read from the XML resource named by app:bb_tabXmlResource (<tab id icon title>),
 * the first selected at start; a tab click selects it and tells the listener, which is also told
 * of the selected tab when it is set.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private BottomBarTab current;
    private OnTabSelectListener listener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int attr = context.getResources().getIdentifier("bb_tabXmlResource", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int xml = a.getResourceId(0, 0);
        a.recycle();
        if (xml != 0) {
            readTabs(context, xml);
        }
    }

    private void readTabs(Context context, int xml) {
        try (XmlResourceParser parser = context.getResources().getXml(xml)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                    String title = titleRes != 0 ? context.getString(titleRes) : parser.getAttributeValue(null, "title");
                    addTab(new BottomBarTab(context, parser.getAttributeResourceValue(null, "id", View.NO_ID),
                            parser.getAttributeResourceValue(null, "icon", 0), title));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad tab resource", e);
        }
        if (!tabs.isEmpty()) {
            select(tabs.get(0), false);
        }
    }

    private void addTab(final BottomBarTab tab) {
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected tells the listener again in this stub;
                // the library tells only its reselect listener then.
                select(tab, true);
            }
        });
    }

    private void select(BottomBarTab tab, boolean notify) {
        if (current != null) {
            current.setActive(false);
        }
        current = tab;
        tab.setActive(true);
        if (notify && listener != null) {
            listener.onTabSelected(tab.getId());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (current != null) {
            listener.onTabSelected(current.getId());
        }
    }

    public BottomBarTab getCurrentTab() {
        return current;
    }
}
