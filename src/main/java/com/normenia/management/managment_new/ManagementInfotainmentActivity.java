/*
 * Loads the infotainment article list from the API and shows it as a vertical list, with the item
 * count in the header. onCreate binds the views, colours the bars, attaches a layout manager and
 * then starts getArticlesList. That method shows the loader and sends an asynchronous Retrofit
 * request. The callback either fills the list or reveals an error panel whose button leaves the
 * screen. The loader, the error panel and the count view are shared state that every callback path
 * updates.
 */
package com.normenia.management.managment_new;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.ApiRequest.ArticleRequest;
import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementInfotainmentAdapter;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementInfotainmentActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infotainment);
        // Must run after setContentView, because the @BindView fields are looked up in the
        // inflated layout and stay null until this call.
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back image and the error panel's button both end the screen the same
                // way, through onBackPressed.
                onBackPressed();
            }
        });

        Window window = getWindow();

        // The collapsing toolbar, toolbar and app bar views are passed in together with the
        // window, so the binding above must already have filled them.
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, ManagementInfotainmentActivity.this);

        // A RecyclerView with no layout manager lays out no children, so this must be set before
        // the adapter arrives from the callback; the default LinearLayoutManager stacks items
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(ManagementInfotainmentActivity.this));

        //Getting response

        getArticlesList();

    }


    /**
     * Fire-and-forget loader: the result is never returned, it only reaches the UI through the
     * callback below, which runs on the main thread as Retrofit does on Android, so views can be
     * changed there directly.
     */
    private void getArticlesList() {
        loader.setVisibility(View.VISIBLE);
        // The request body is built from this activity and sent through the API instance from
        // MyFunctions.getApi.
        Call<InfotainmentResponse> call = MyFunctions.getApi(ManagementInfotainmentActivity.this).getArticlesList(new ArticleRequest(this));

        call.enqueue(new Callback<InfotainmentResponse>() {
            @Override
            public void onResponse(Call<InfotainmentResponse> call, Response<InfotainmentResponse> response) {
                // The loader is hidden before any branch, so every outcome with a response leaves
                // it hidden.
                loader.setVisibility(View.GONE);
                InfotainmentResponse resp = response.body();
                if (resp != null) {
                    // Only a body that reports success and carries a non-null parameter list fills
                    // the list; a success with null parameters falls through to the same error
                    // panel as a failure.
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {

                            // The error panel is hidden explicitly so the list shows instead.
                            errorDialogLL.setVisibility(View.GONE);

                            List<InfotainmentResponse.ParametersBean> params = resp.getParameters();

                            // Concatenating with "" turns the int into text; passing the int to
                            // setText would make Android look it up as a string resource id. For
                            // example, 12 items show "12".
                            headInboxNoTV.setText("" + params.size());

                            // A new adapter is created per response and given the response list
                            // itself.
                            recyclerView.setAdapter(new ManagementInfotainmentAdapter(ManagementInfotainmentActivity.this, params));

                        } else {
                            // The panel's button is wired here rather than in onCreate, so it only
                            // acts once the panel is shown.
                            showNoDetails();

                            // The server's own message goes into the toast, while the panel text
                            // stays fixed.
                            MyFunctions.toastShort(ManagementInfotainmentActivity.this, resp.getMessage());

                        }
                    } else {
                        // Same panel and button as the null-parameters case, reached when the
                        // server reports no success.
                        showNoDetails();

                        MyFunctions.toastShort(ManagementInfotainmentActivity.this, resp.getMessage());
                    }
                } else {
                    // An error status or an empty body shows the same panel and button.
                    showNoDetails();
                }
            }

            @Override
            public void onFailure(Call<InfotainmentResponse> call, Throwable t) {
                // Reached on a network error or when the body cannot be converted; the throwable's
                // message is shown to the user as a toast.
                t.printStackTrace();
                loader.setVisibility(View.GONE);

                MyFunctions.toastShort(ManagementInfotainmentActivity.this, t.getMessage());
                // The error panel is shown after the failure, so a failed load still gives the
                // user a way back.
                showNoDetails();

            }
        });


    }

    /** Shows the "No Details Found" panel, whose button leaves the screen. */
    private void showNoDetails() {
        errorDialogLL.setVisibility(View.VISIBLE);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        headTextDialog.setText("Infotainment");
        subheadTextDialog.setText("No Details Found");
    }
}
