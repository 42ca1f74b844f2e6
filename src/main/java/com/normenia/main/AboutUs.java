/*
 * Shows the app's version and the school's contact details, and turns the email, phone and website
 * lines into tappable actions. onCreate binds the views, wires the three contact TextViews to
 * onClick and reads the version name from the PackageManager. It starts the details request only
 * when a network is available. The Retrofit callback fills the views from the first element of the
 * returned parameter list. onClick later builds its intents from whatever text those views show at
 * the moment of the tap, so until a response arrives they act on the text the views already had.
 */
package com.normenia.main;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.SchoolDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class AboutUs extends BaseActivity implements View.OnClickListener {
 @BindView(com.garladex.dasmesh.R.id.tvVersionNumber)
 TextView tvVersionNumber;
    @BindView(com.garladex.dasmesh.R.id.tvAddress)
 TextView tvAddress;

    @BindView(com.garladex.dasmesh.R.id.tvSchoolMail)
 TextView tvSchoolMail;
    @BindView(com.garladex.dasmesh.R.id.tvSchoolPhoneNumber)
 TextView tvSchoolPhoneNumber;
    @BindView(com.garladex.dasmesh.R.id.tvSchooolWebsite)
 TextView tvSchooolWebsite;
    @BindView(R.id.loading)
 ProgressBar loading;

 /**
  * Replaced wholesale by the response list on success, and only element 0 of it is ever read.
  */
 List<SchoolDetailsResponse.Parameter> detailsArray = new ArrayList<>(   );

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.garladex.dasmesh.R.layout.about_us);
        // Must follow setContentView, because binding looks up the annotated ids in the layout
        // just set; before this call all bound fields are null.
        ButterKnife.bind(this);

        MyFunctions.changeActionBarColor(this);
        tvSchooolWebsite.setOnClickListener( this );
        tvSchoolMail.setOnClickListener( this );
        tvSchoolPhoneNumber.setOnClickListener( this );
        tvSchoolMail.setPaintFlags( Paint.UNDERLINE_TEXT_FLAG);
        tvSchooolWebsite.setPaintFlags( Paint.UNDERLINE_TEXT_FLAG );

        // A versionName of 2.0, for example, is shown as "Version 2.0". If the package lookup
        // fails with NameNotFoundException, the text falls back to "Version UNKNOWN".
        try {
            PackageManager manager = getBaseContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getApplicationContext()
                    .getPackageName(), 0);
            String name = info.versionName;
            tvVersionNumber.setText("Version " + name);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersionNumber.setText("Version UNKNOWN");
        }
        // Without a network no request is made, so the progress bar is never shown and the contact
        // views keep their initial text.
        if (MyFunctions.isNetworkAvailable(this)) {
            getSchoolDetails();
        }
    }

    private void getSchoolDetails() {
        // Shown before the asynchronous call starts and hidden again in both onResponse and
        // onFailure, so it disappears whatever the outcome.
        loading.setVisibility(View.VISIBLE);

        Call<SchoolDetailsResponse> call = MyFunctions.getApi(getApplicationContext()).
                getSchoolDetails();

        call.enqueue(new Callback<SchoolDetailsResponse>() {
            @Override
            public void onResponse(Call<SchoolDetailsResponse> call, retrofit2.Response<SchoolDetailsResponse> response) {
                loading.setVisibility(View.GONE);
                // A null body or a success flag of false leaves the contact views unchanged, with
                // only the progress bar hidden.
                if(response.body() != null && response.body().getSuccess()){

                    if(response.body().getParameters() != null && !response.body().getParameters().isEmpty()){
                        detailsArray = response.body().getParameters();
                        // Each comma becomes a comma plus a line break, so "Main Road, Town" is
                        // displayed on two lines.
                        tvAddress.setText(detailsArray.
                                get(0).getAddress().replace(",", ",\n"));
                        tvSchoolMail.setText(detailsArray.get(0).getEmailId());
                        tvSchoolPhoneNumber.setText( detailsArray.get( 0 ).getPhoneNumber() );
                        tvSchooolWebsite.setText( detailsArray.get(0).getWebsiteAddress() );

                    }
                }
            }

            @Override
            public void onFailure(Call<SchoolDetailsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            // The up arrow in the action bar behaves like the Back key; the call still falls
            // through to the superclass result below.
            case android.R.id.home:
                onBackPressed();
                break;



            default:

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.garladex.dasmesh.R.id.tvSchoolPhoneNumber:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. If no app handles it, ActivityNotFoundException is caught
                    // and a toast is shown.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + tvSchoolPhoneNumber.getText().toString()));
                    startActivity(callIntent);

                } catch (ActivityNotFoundException activityException) {
                    Toast.makeText(AboutUs.this, "No Application to Make Calls",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case com.garladex.dasmesh.R.id.tvSchoolMail:
                // A mailto URI with ACTION_SENDTO offers only apps that handle that scheme, and
                // the chooser lets the user pick one of them.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",tvSchoolMail.getText().toString(), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "School Mobile App reg.");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case com.garladex.dasmesh.R.id.tvSchooolWebsite:
                // The displayed website text is parsed as a URI exactly as shown. Any exception
                // from starting the view intent is caught and reported with a short toast.
                String urlString =  tvSchooolWebsite.getText().toString();
                Intent i = null;
                try {
                    i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(urlString));
                    startActivity(i);
                } catch (Exception e) {

                    MyFunctions.toastShort( this,"No application to open this.." );
                }
            default:
                break;
        }
    }
}
