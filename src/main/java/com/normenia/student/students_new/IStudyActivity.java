/*
 * Fetches a student's list of study parameters from the smart-class API and shows it in a vertical
 * list, with an empty-state image when the list is empty. onCreate binds the views, reads name,
 * section, standard and image from the launching intent, and starts the request before it builds
 * the adapter. The enqueued callback runs later, so the adapter exists by the time a response
 * arrives. The adapter shares the parameters list that the success callback fills. The whole
 * successful response is also posted as a sticky EventBus event, so a follow-up screen can read it
 * without a second request.
 */
package com.normenia.student.students_new;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyRequest;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.student.students_new.students_adapter.IStudyMainListAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IStudyActivity extends BaseActivity {

    @BindView(R.id.recycle_istudy_main)
    RecyclerView recycle_istudy_main;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    IStudyMainListAdapter iStudyMainListAdapter;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar progress;
    @BindView(R.id.img_no_data)
    ImageView img_no_data;
    /**
     * These default to empty, but onCreate overwrites them with getStringExtra, which yields null
     * for any extra the intent lacks.
     */
    String name = "";
    String image = "";
    String section = "";
    String standard = "";
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;

    /*variables*/
    private ArrayList<IStudyResponse.ParametersBean> parameters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("true".equalsIgnoreCase("true")) {
            // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_istudy);
        ButterKnife.bind(this);

        name = getIntent().getStringExtra("name");
        section = getIntent().getStringExtra("section");
        standard = getIntent().getStringExtra("standard");
        image = getIntent().getStringExtra("image");

        // The list must exist before loadIStudyList runs, because the success callback appends to
        // it.
        parameters = new ArrayList<>();
        loadIStudyList();

        if ("DASMESH".equals("SMARTCLASS")) {
            ivFutIcon.setImageResource(R.drawable.ic_exit_to_app);
            ivFutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyFunctions.getConfirmDialog(IStudyActivity.this, "Log Out?", "Are You sure, You want to log out?", new YesNoAlert() {
                        @Override
                        public void PositiveMethod(DialogInterface dialog, int id) {
                            MyFunctions.logOutActions(IStudyActivity.this);
                        }

                        @Override
                        public void NegativeMethod(DialogInterface dialog, int id) {
                        }
                    });
                }
            });
        }

        linearLayoutManager = new LinearLayoutManager(this);
        recycle_istudy_main.setLayoutManager(linearLayoutManager);
        // The adapter is built after the request is enqueued; this works because Retrofit on
        // Android delivers the callback on the main thread, so it runs only after onCreate
        // returns.
        iStudyMainListAdapter = new IStudyMainListAdapter(this, parameters, name, image, section, standard);

        String smart_class_user_id = MyFunctions.getSharedPrefs(IStudyActivity.this, "smart_class_user_id", "");

        MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER" + smart_class_user_id);

        Log.d("zcxc", "" + smart_class_user_id);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void loadIStudyList() {
        // Both callbacks hide the spinner, so it shows only while the request is pending.
        progress.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(IStudyActivity.this).getIStudyListDetails(new IStudyRequest(IStudyActivity.this)).enqueue(new Callback<IStudyResponse>() {
            @Override
            public void onResponse(Call<IStudyResponse> call, Response<IStudyResponse> response) {
                // A missing body or one that reports no success leaves the list untouched and
                // shows no message; the spinner is still hidden below.
                if (response != null && response.body() != null && response.body().isSuccess()) {
                    parameters.addAll(response.body().getParameters());
                    // The adapter is attached only on success, so a load that fails or is rejected
                    // leaves the list with no adapter.
                    recycle_istudy_main.setAdapter(iStudyMainListAdapter);

                    // For example, a successful response with zero parameters shows the no-data
                    // image and removes the list from the layout.
                    if (parameters.size() == 0) {
                        img_no_data.setVisibility(View.VISIBLE);
                        recycle_istudy_main.setVisibility(View.GONE);
                    } else {
                        img_no_data.setVisibility(View.GONE);
                        recycle_istudy_main.setVisibility(View.VISIBLE);
                    }

                    // The response is stored as sticky so a screen opened later can read it with
                    // getStickyEvent; a newer post of the same type replaces it.
                    EventBus.getDefault().postSticky(response.body());
                }
                progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<IStudyResponse> call, Throwable t) {
                // Network and parsing failures end here, with a short toast and a log line.
                progress.setVisibility(View.INVISIBLE);
                Toast.makeText(IStudyActivity.this, "Network Error...", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "onFailure: Error->" + call.toString());
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
