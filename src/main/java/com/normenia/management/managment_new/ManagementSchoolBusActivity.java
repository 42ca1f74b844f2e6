/*
 * Lists every school bus the server returns, with the total in a header and the buses in a
 * RecyclerView. onCreate binds views, wires the back button and attaches a skeleton placeholder
 * over the list before listAllBuses runs, because that method calls show and hide on
 * skeletonScreen. On a non-empty success the callback swaps the skeleton for the real adapter. On
 * an empty list, a missing list or an unsuccessful reply it hides the bus detail layout, sets the
 * count to 0 and shows the server message in a dialog; a network failure gives a toast instead.
 */
package com.normenia.management.managment_new;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.ListAllBusesRequest;
import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementSchoolBusAdapter;
import com.garladex.dasmesh.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementSchoolBusActivity extends BaseActivity {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.bus_detail_layout)
    LinearLayout bus_layout;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    ManagementSchoolBusAdapter adapter;

    /**
     * Created once in skeleton() and reused by every listAllBuses call, which dereferences it
     * immediately.
     */
    RecyclerViewSkeletonScreen skeletonScreen;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_school_bus_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // skeleton() must run before listAllBuses, or skeletonScreen.show() there would throw a
        // NullPointerException. Without a network the request is skipped and the placeholder is
        // hidden.
        skeleton();

        if (MyFunctions.isNetworkAvailable(ManagementSchoolBusActivity.this)) {

            listAllBuses();
        } else {
            skeletonScreen.hide();
        }
    }

    /**
     * Replaces the RecyclerView's content with rows from layout_default_item_skeleton until hide
     * is called.
     */
    private void skeleton() {

        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();

    }

    private void listAllBuses() {

        // Shown again on each call; on the first call this repeats the show from skeleton().
        skeletonScreen.show();
        loading.setVisibility(View.VISIBLE);
        Call<ListAllBusesResponse> call = MyFunctions.getApi(this).getlistAllBuses(new ListAllBusesRequest(ManagementSchoolBusActivity.this));
        call.enqueue(new Callback<ListAllBusesResponse>() {
            @Override
            public void onResponse(Call<ListAllBusesResponse> call, Response<ListAllBusesResponse> response) {

                loading.setVisibility(View.GONE);

                ListAllBusesResponse resp = response.body();

                if (resp != null ) {
                    // Any non-null body first reveals the detail layout; every branch below except
                    // the non-empty success hides it again.
                    bus_layout.setVisibility(View.VISIBLE);

                    if (resp.isSuccess()) {

                        // Hidden before setAdapter below, since hiding hands the RecyclerView back
                        // the adapter the skeleton was bound with, which would otherwise overwrite
                        // the bus list.
                        skeletonScreen.hide();

                        if (resp.getParameters() != null) {

                            // An empty list counts as no buses: a successful reply with zero
                            // entries still ends with the header at 0 and the server message in
                            // the Alert dialog.
                            if (resp.getParameters().size() > 0) {

                                List<ListAllBusesResponse.ParametersBean> params = resp.getParameters();
                                // Concatenating with "" avoids setText(int), which would look the
                                // count up as a string resource id.
                                headBusNoTV.setText("" + params.size());
                                recyclerView.setAdapter(new ManagementSchoolBusAdapter(ManagementSchoolBusActivity.this, params));
                            } else {

                                bus_layout.setVisibility(View.GONE);
                                headBusNoTV.setText("0");

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                                alertDialog.setTitle("Alert");
                                alertDialog.setMessage(resp.getMessage());
                                alertDialog.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, final int which) {
                                                // Cancel only dismisses the dialog; the screen stays
                                                // with the zero header and the layout hidden.
                                                dialog.cancel();
                                            }
                                        });
                                alertDialog.show();
                            }
                        } else {

                            bus_layout.setVisibility(View.GONE);
                            headBusNoTV.setText("0");

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                            alertDialog.setTitle("Alert");
                            alertDialog.setMessage(resp.getMessage());
                            alertDialog.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int which) {
                                            dialog.cancel();
                                        }
                                    });
                            alertDialog.show();
                        }
                    } else {

                        // Unsuccessful reply: the same cleanup as the empty case, with the
                        // skeleton hidden here because the success branch's hide was not reached.
                        skeletonScreen.hide();
                        headBusNoTV.setText("0");
                        bus_layout.setVisibility(View.GONE);

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                        alertDialog.setTitle("Alert");
                        alertDialog.setMessage(resp.getMessage());
                        alertDialog.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        dialog.cancel();
                                    }
                                });
                        alertDialog.show();
                    }
                } else {

                    // Reached when body() is null, as Retrofit returns for a non-2xx status; the
                    // skeleton and layout are cleared and the count reset to 0.
                    skeletonScreen.hide();
                    bus_layout.setVisibility(View.GONE);
                    headBusNoTV.setText("0");

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ManagementSchoolBusActivity.this);
                    alertDialog.setTitle("Alert");

                    if (resp != null)
                    {

                        alertDialog.setMessage(resp.getMessage());
                    }

                    alertDialog.setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {
                                    dialog.cancel();
                                }
                            });
                    alertDialog.show();


                }


            }

            @Override
            public void onFailure(Call<ListAllBusesResponse> call, Throwable t) {
                // Network or conversion failure: a toast with the throwable's message replaces the
                // dialog, and the header count keeps whatever value it had.
                loading.setVisibility(View.GONE);
                bus_layout.setVisibility(View.GONE);

                skeletonScreen.hide();
                t.printStackTrace();
                MyFunctions.toastShort(ManagementSchoolBusActivity.this, t.getMessage());

            }
        });

    }


}
