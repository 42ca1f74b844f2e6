/*
 * Shows the school's contact screen. onCreate binds the views, tints the status bar and fills the
 * version label from the installed package, then starts getSchoolDetails if the network is up.
 * That request runs asynchronously. Its callback copies address, email, phone and website from the
 * first returned parameter into the text views, and only then attaches the map click handler, so
 * the map area does nothing until a successful response arrives. detailsArray is shared between
 * that callback and the click handler.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.SchoolDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;

    @BindView(R.id.mailus_TV)
    TextView mailusTV;
    @BindView(R.id.mailId_TV)
    TextView mailIdTV;
    @BindView(R.id.phoneNo_TV)
    TextView phoneNoTV;
    @BindView(R.id.website_TV)
    TextView websiteTV;
    @BindView(R.id.visit_TV)
    TextView visitTV;
    @BindView(R.id.home_TV)
    TextView homeTV;

    @BindView(R.id.map_RL)
    RelativeLayout mapRL;

    @BindView(R.id.phoneContact_IMG)
    ImageView phoneContactIMG;
    @BindView(R.id.phonetextContact_IMG)
    ImageView phonetextContactIMG;
    @BindView(R.id.call_TV)
    TextView callTV;

    @BindView(R.id.mailContact_IMG)
    ImageView mailContactIMG;
    @BindView(R.id.mailtextContact_IMG)
    ImageView mailtextContactIMG;

    @BindView(R.id.webContact_IMG)
    ImageView webContactIMG;
    @BindView(R.id.webtextContact_IMG)
    ImageView webtextContactIMG;
    @BindView(R.id.web_TV)
    TextView webTV;

    @BindView(R.id.homeContact_IMG)
    ImageView homeContactIMG;
    @BindView(R.id.textContact_IMG)
    ImageView textContactIMG;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Resolved through a different package's R class rather than the app's own, so this layout
     * must still contain a ProgressBar with that id.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * Set only inside a successful response callback; the map click handler reads entry 0 of it
     * each time it fires.
     */
    List<SchoolDetailsResponse.Parameter> detailsArray;

    String mTitle;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        ButterKnife.bind(this);

        // change status bar color
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Reads versionName of this app's own package. NameNotFoundException is a checked
        // exception even when the app queries itself, so the catch supplies a fallback label.
        try {
            PackageManager pm = getBaseContext().getPackageManager();
            PackageInfo pInfo = null;
            pInfo = pm.getPackageInfo(getApplicationContext().getPackageName(), 0);
            String versionName = pInfo.versionName;
            tvVersion.setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("Version UNKNOWN");
        }

        // Without a connection no request is made, so the views keep their layout text and the map
        // area never gets a click handler.
        if (MyFunctions.isNetworkAvailable(this)) {
            getSchoolDetails();
        }
    }

    private void getSchoolDetails() {
        // The spinner is hidden again in both onResponse and onFailure, so it does not stay up
        // once the call completes.
        loading.setVisibility(View.VISIBLE);
        Call<SchoolDetailsResponse> myDetailsCall = MyFunctions.getApi(getApplicationContext()).getSchoolDetails();

        // enqueue runs the call off the main thread. Retrofit on Android delivers these callbacks
        // on the main thread, which is why views are updated directly inside them.
        myDetailsCall.enqueue(new Callback<SchoolDetailsResponse>() {
            @Override
            public void onResponse(Call<SchoolDetailsResponse> call, Response<SchoolDetailsResponse> response) {
                loading.setVisibility(View.GONE);
                // Each nesting level is a guard. A null body (as for a non-2xx response), a false
                // success flag or null or empty parameters all leave the screen unchanged.
                if (response.body() != null) {
                    if (response.body().getSuccess()) {
                        if (response.body().getParameters() != null && !response.body().getParameters().isEmpty()) {
                            detailsArray = response.body().getParameters();
                            // Breaks the address after every comma; e.g. "12 Main Rd, Town, State"
                            // becomes the lines "12 Main Rd,", " Town," and " State".
                            homeTV.setText(detailsArray.get(0).getAddress().replace(",", ",\n"));
                            mailIdTV.setText(detailsArray.get(0).getEmailId());
                            phoneNoTV.setText(detailsArray.get(0).getPhoneNumber());
                            websiteTV.setText(detailsArray.get(0).getWebsiteAddress());
                            mapRL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Builds a maps query of the form q=loc:<latitude>,<longitude>
                                    // (<school name>); latitude 30.7 and longitude 76.8 give
                                    // loc:30.7,76.8 followed by the name in parentheses.
                                    // ACTION_VIEW lets the system choose an app to open it.
                                    String geoUri = "http://maps.google.com/maps?q=loc:" + detailsArray.get(0).getLatitude() + "," + detailsArray.get(0).getLongitude() + " (" + getResources().getString(R.string.school_name) + ")";
                                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUri));
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SchoolDetailsResponse> call, Throwable t) {
                // A failed call only hides the spinner; the views keep whatever they showed
                // before.
                loading.setVisibility(View.GONE);
            }
        });

    }
}
