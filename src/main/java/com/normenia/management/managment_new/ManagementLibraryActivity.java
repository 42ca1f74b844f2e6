/*
 * Shows a static library screen with a coloured toolbar and a back button, and tells the user in a
 * long toast that the collection is not yet available. No data is loaded; everything happens in
 * onCreate.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import pl.droidsonroids.gif.GifImageView;

public class ManagementLibraryActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.gif1)
    GifImageView gif1;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_library_activity);
        // Binding follows setContentView so the toolbar and back image exist when the next lines
        // use them.
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, ManagementLibraryActivity.this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The application context is used for the toast. Because onCreate runs again whenever the
        // activity is recreated, such as on rotation, the message is shown again each time.
        Toast.makeText(getApplicationContext(), "Book Collection in Progress. Visit Back soon for a your own School Online Library", Toast.LENGTH_LONG).show();

    }

}
