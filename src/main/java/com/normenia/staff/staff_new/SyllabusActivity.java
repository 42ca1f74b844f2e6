/*
 * Shows the under_construction layout and nothing else; it holds no state and sends no requests.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.normenia.global.BaseActivity;
import com.garladex.dasmesh.R;

public class SyllabusActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.under_construction);

    }
}
