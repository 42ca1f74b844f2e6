/*
 * Lists the school holidays in an expandable list, with a count in the header. onCreate binds the
 * views, sets the toolbar title and back action, and starts a single request if the network is up.
 * The callbacks hide the loader overlay. When the reply succeeds with at least one holiday, they
 * show the count and install a HolidaysExpAdapter. The request runs only once per creation of the
 * activity, so the list does not refresh while the activity lives.
 */
package com.normenia.student.students_new;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.HolidaysRequest;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.HolidaysExpAdapter;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HolidaysListActivity extends BaseActivity {

    /**
     * Replaced only when a successful reply carries at least one holiday.
     */
    HolidaysExpAdapter adapter;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.expandable_list)
    ExpandableListView expandableList;

    ProgressDialog pd;

    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    /**
     * This layout is what the request shows and hides as its loading indicator.
     */
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.holidays_list_exp);

        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvToolbarTitle.setText(getString(R.string.HOLIDAYS));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Without a network no request is made and no message appears, so the list stays empty.
        if (MyFunctions.isNetworkAvailable(this))
            loadHolidays();

        pd = new ProgressDialog(this);
        pd.setMessage("loading");
    }

    private void loadHolidays() {

        loaderDialogLL.setVisibility(View.VISIBLE);

        Call<HolidayListResponse> call =
                MyFunctions.getApi(HolidaysListActivity.this).getHolidaysList(new HolidaysRequest(HolidaysListActivity.this));

        call.enqueue(new Callback<HolidayListResponse>() {
            @Override
            public void onResponse(Call<HolidayListResponse> call, Response<HolidayListResponse> response) {

                // Hidden first in both callbacks, so the overlay goes away whatever the outcome.
                loaderDialogLL.setVisibility(View.GONE);

                HolidayListResponse body = response.body();

                if (body != null) {
                    if (body.isSuccess()) {
                        List<HolidayListResponse.ParametersEntity> holidays = body.getParameters();

                        // A null or empty list leaves the count and the adapter untouched, so the
                        // header keeps its layout default.
                        if (holidays != null && holidays.size() > 0) {

                            // The number shown comes from the reply's own count field, not from
                            // holidays.size().
                            nosTV.setText(body.getCount());

                            adapter = new HolidaysExpAdapter(HolidaysListActivity.this,
                                    holidays);
                            expandableList.setAdapter(adapter);
                        }
                    } else {
                        MyFunctions.toastShort(HolidaysListActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HolidayListResponse> call, Throwable t) {

                loaderDialogLL.setVisibility(View.GONE);

                // A failed call (no reply received) shows the exception's own message, while a
                // reply marked unsuccessful shows the server's message.
                MyFunctions.toastShort(HolidaysListActivity.this, t.getMessage());
            }
        });
    }
}
