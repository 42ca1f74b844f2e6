/*
 * Shows a staff member's timetable. It loads the list of active timetables and fills a spinner
 * with their names. For the chosen timetable it requests that staff member's timetable and shows
 * it in an expandable list. The staff id comes from the launching intent's adminStaff_id extra
 * when that is non-zero, and otherwise from the stored from_user_id preference. It is fixed in
 * onCreate before any request is sent. The list callback loads the first timetable at once, each
 * spinner selection reloads, and the latest timetable response is kept in resp so the view link
 * can pass it to the timetable view screen.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.TimeTableView.TimeTableViewActivity;
import com.normenia.api.request.StaffTimeTableRequest;
import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.listActiveTimeTableResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffTimeTableAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffTimeTableActtivity extends BaseActivity {

    /**
     * Rows of the latest successful staff timetable reply; it starts empty and is replaced on each
     * successful reply, possibly by null when the reply has no parameters.
     */
    List<StaffTimeTableResponse.ParametersBean> timeTableArray = new ArrayList<>();
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.expandable_list)
    ExpandableListView mExpandableList;

    @BindView(R.id.empty_tv)
    TextView emptyTv;

    @BindView(R.id.txt_view)
    TextView txt_view;

    @BindView(R.id.loader)
    ProgressBar loader;

    @BindView(R.id.name_class_text)
    TextView textView;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @BindView(R.id.class_list_spinner)
    Spinner classListSpinner;

    @BindView(R.id.class_list_LL)
    LinearLayout classLL;

    /**
     * Active timetables from the last successful list reply; spinner position i maps to index i
     * here because the spinner's names are built from this list in the same order.
     */
    List<listActiveTimeTableResponse.ParametersBean> parametersBean;

    List<listActiveTimeTableResponse.ParametersBean> categoriesArray = new ArrayList<listActiveTimeTableResponse.ParametersBean>();

    /**
     * staff_id is set once in onCreate and sent with every timetable request; time_table_id holds
     * the id of the last spinner selection.
     */
    String staff_id, time_table_id;
    /**
     * Body of the latest staff timetable reply, null before the first reply or when a reply had no
     * body; the view link opens the timetable view only when it is set.
     */
    StaffTimeTableResponse resp;


    /**
     * Binds views, resolves the staff id, then wires the back button, the spinner row and the view
     * link; the list request is sent partway through, but its callback runs later on the main
     * thread, so every view it touches is already bound.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        // A missing extra reads as 0 and falls back to the stored id; an extra of 57, for example,
        // gives staff_id "57".
        int adminStaff_id = getIntent().getIntExtra("adminStaff_id", 0);
        Log.d("teacher_Id", adminStaff_id + "");
        if (adminStaff_id != 0) {
            staff_id = String.valueOf(adminStaff_id);
        } else {
            // When no preference is stored, the default passed here becomes the staff id.
            staff_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        }

        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, toolbar, getString(R.string.time_table));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // With no network at creation nothing is requested and the spinner keeps no adapter;
        // nothing here retries later.
        if (MyFunctions.isNetworkAvailable(StaffTimeTableActtivity.this))
            getActiveTimetableList();

        // Tapping anywhere on the row opens the spinner's dropdown, so the whole row acts as the
        // spinner's touch target.
        classLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classListSpinner.performClick();
            }
        });

        txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resp is posted as a sticky event so the next screen can still read it after it
                // starts; the "from" extra carries the value "staff" to that screen.
                if (resp != null) {
                    EventBus.getDefault().postSticky(resp);
                    startActivity(new Intent(StaffTimeTableActtivity.this, TimeTableViewActivity.class).putExtra("from", "staff"));
                }

            }
        });
    }

    /**
     * Fetches the active timetables. A successful, non-empty list fills the spinner with their
     * names in order, then shows and loads the first one and installs the selection listener. A
     * failed or empty list leaves the spinner untouched, and only a network failure shows a
     * message.
     */
    private void getActiveTimetableList() {

        Call<listActiveTimeTableResponse> call = MyFunctions.getApi(this).getActiveTimetable();
        call.enqueue(new Callback<listActiveTimeTableResponse>() {
            @Override
            public void onResponse(Call<listActiveTimeTableResponse> call, final Response<listActiveTimeTableResponse> response) {

                // A null body, an unsuccessful flag or a null or empty parameter list all fall
                // through with nothing shown.
                if (response.body() != null && response.body().isSuccess()) {
                    if (response.body().getParameters() != null && !response.body().getParameters().isEmpty()) {

                        parametersBean = response.body().getParameters();
                        ArrayList<String> userNames = new ArrayList<String>();
                        for (int i = 0; i < parametersBean.size(); i++) {
                            userNames.add(parametersBean.get(i).getTime_table_name());
                        }
                        // The first timetable is loaded right away, before any selection is made.
                        getStudentTimeTableDetails(parametersBean.get(0).getTime_table_id() + "");
                        // creating adapter for spinner
                        textView.setText(parametersBean.get(0).getTime_table_name());
                        classListSpinner.setAdapter(new ArrayAdapter(StaffTimeTableActtivity.this, android.R.layout.simple_spinner_item, userNames));
                        classListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                // Position i indexes parametersBean directly; choosing the third
                                // name, for example, loads the id from parametersBean.get(2) and
                                // shows that entry's name in the header text.
                                String namesUser = parametersBean.get(i).getTime_table_id() + "";
                                Log.d("namesOfUser", namesUser);
                                time_table_id = parametersBean.get(i).getTime_table_id() + "";
                                textView.setText(parametersBean.get(i).getTime_table_name());
                                getStudentTimeTableDetails(time_table_id);

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                    }
                }

            }

            @Override
            public void onFailure(Call<listActiveTimeTableResponse> call, Throwable t) {
                // The failure message appears in the empty-state text, and the spinner is left
                // without an adapter.
                emptyTv.setVisibility(View.VISIBLE);
                emptyTv.setText(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Requests one staff member's timetable for the given timetable id and shows it in the
     * expandable list. The loader stays visible until the request completes.
     */
    private void getStudentTimeTableDetails(String time_table_id) {

        Log.d("staffId", staff_id + "\n Active-TimeTable->" + time_table_id);
        loader.setVisibility(View.VISIBLE);
        // The request carries this activity, the staff id and the chosen timetable id; the
        // parameter shadows the field of the same name.
        Call<StaffTimeTableResponse> call = MyFunctions.getApi(this).getStaffTimeTable(new StaffTimeTableRequest(this, staff_id, time_table_id));
        call.enqueue(new Callback<StaffTimeTableResponse>() {
            @Override
            public void onResponse(Call<StaffTimeTableResponse> call, Response<StaffTimeTableResponse> response) {
                // The loader is hidden here and on failure.
                loader.setVisibility(View.GONE);
                // Every reply that reaches onResponse overwrites resp, so the view link forwards
                // the latest one, including an unsuccessful reply.
                resp = response.body();
                // A null body hides the loader but leaves the list and the empty text as they
                // were.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // A success hides any earlier error text before the list is shown.
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        // An empty or null list clears the previous adapter and shows the empty text.
                        if (timeTableArray != null && timeTableArray.size() > 0)
                            mExpandableList.setAdapter(new StaffTimeTableAdapter(StaffTimeTableActtivity.this, timeTableArray));
                        else {
                            mExpandableList.setAdapter(new StaffTimeTableAdapter(StaffTimeTableActtivity.this, new ArrayList<StaffTimeTableResponse.ParametersBean>()));
                            emptyTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The server's message is shown as the empty-state text, and the previous
                        // timetable is cleared.
                        mExpandableList.setAdapter(new StaffTimeTableAdapter(StaffTimeTableActtivity.this, new ArrayList<StaffTimeTableResponse.ParametersBean>()));
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<StaffTimeTableResponse> call, Throwable t) {
                // A network failure prints the stack trace, hides the loader and shows the error.
                t.printStackTrace();
                loader.setVisibility(View.GONE);
                emptyTv.setVisibility(View.VISIBLE);
                emptyTv.setText(t.getLocalizedMessage());
            }
        });
    }

    private void callGetCategoriesList() {

    }
}
