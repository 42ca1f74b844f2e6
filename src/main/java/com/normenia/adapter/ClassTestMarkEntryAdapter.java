/*
 * Binds a list of ClassTestData to reusable rows that hold a subject name and an editable mark.
 * Each row's EditText carries, as its tag, the TextWatcher for the item it currently shows, so
 * typing updates that item and recycling swaps the watcher.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.normenia.data.ClassTestData;

import java.util.ArrayList;

/**
 * A student's marks, one editable row per subject; what is typed is written back into the row's
 * ClassTestData, from which EnterStudentMarks saves.
 */
public class ClassTestMarkEntryAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<ClassTestData> tests;

    public ClassTestMarkEntryAdapter(Activity activity, ArrayList<ClassTestData> tests) {
        this.activity = activity;
        this.tests = tests;
    }

    @Override
    public int getCount() {
        return tests.size();
    }

    @Override
    public Object getItem(int position) {
        return tests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.staff_enter_marks_item, parent, false);
        }
        // Final so the watcher below writes into this item, not into whichever item the row shows
        // later.
        final ClassTestData data = tests.get(position);
        ((TextView) row.findViewById(R.id.tvSubject)).setText(data.getSubject_name());
        EditText etMark = (EditText) row.findViewById(R.id.etMark);
        // A recycled row drops the previous row's watcher before it shows this row's mark.
        if (etMark.getTag() instanceof TextWatcher) {
            // Without this, setText below would fire the old watcher and copy this row's mark into
            // the previously shown item.
            etMark.removeTextChangedListener((TextWatcher) etMark.getTag());
        }
        // The new watcher is added only after setText, so showing the stored mark does not write
        // it back.
        etMark.setText(data.getMarks());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setMarks(s.toString());
            }
        };
        etMark.addTextChangedListener(watcher);
        // The tag is how the next getView on this recycled row finds the watcher it must remove.
        etMark.setTag(watcher);
        return row;
    }
}
