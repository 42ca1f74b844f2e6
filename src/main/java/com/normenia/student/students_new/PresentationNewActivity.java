/*
 * Shows the presentation for the chapter id stored in shared preferences as a full-screen pager
 * that screenshots cannot capture. onCreate sets the window features and flags, which must come
 * before setContentView, binds the views and starts one request. The reply builds the pager
 * adapter from the first returned entry's image URL, and the loader is visible only while that
 * request is pending.
 */
package com.normenia.student.students_new;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.PresentationRequest;
import com.normenia.api.response.PresentationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresentationNewActivity extends BaseActivity {

    PresentationNewPagerAdapter myCustomPagerAdapter;
    /**
     * Entries from the last successful reply; only the first one's image URL goes to the adapter.
     */
    List<PresentationResponse.ParametersBean> imageUrls;
    @BindView(R.id.viewPager )
    ViewPager viewPager;
    @BindView(R.id.rlTopBar )
    LinearLayout linearLayout;
    @BindView (R.id.loader)
    ProgressBar loader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if("true".equalsIgnoreCase("true")){
            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.presentation_new);
        ButterKnife.bind(this);

        // Reads the app's display label, using "(unknown)" when the package lookup fails.
        final PackageManager pm = getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo( getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
        Log.d("TAG-name", "onCreate: AppName->"+applicationName);
        if(applicationName.equals("Futuristic Schools (Demo)") )
        {
            linearLayout.setVisibility(View.GONE);

        } else {
            linearLayout.setVisibility(View.GONE);

        }

        viewPager = (ViewPager)findViewById(R.id.viewPager);

        // The chapter id comes only from shared preferences, so the caller must store it there
        // before starting this screen.
        String chapter_id =  MyFunctions.getSharedPrefs(PresentationNewActivity.this , "smart_chapter_id","");

        getPresentationListNew(chapter_id);
    }

    /**
     * Requests the chapter's presentations; the request is built from this activity and the
     * chapter id.
     */
    private void getPresentationListNew(String chapter_id) {
        loader.setVisibility(View.VISIBLE);
        Call<PresentationResponse> call = MyFunctions.getSmartClassApi(this).getPresentations(new PresentationRequest(this,chapter_id));
        call.enqueue(new Callback<PresentationResponse>() {
            @Override
            public void onResponse(Call<PresentationResponse> call, Response<PresentationResponse> response) {
                loader.setVisibility(View.GONE);
                PresentationResponse resp = response.body();
                if(resp!=null){
                    if(resp.isSuccess()){
                        if(resp.getParameters()!=null && !resp.getParameters().isEmpty()){
                            imageUrls = resp.getParameters();
                            // Only the first entry's image_url reaches the adapter, so any later
                            // entries in the reply are not shown.
                            myCustomPagerAdapter = new PresentationNewPagerAdapter(PresentationNewActivity.this,imageUrls.get(0).getImage_url());
                            viewPager.setAdapter(myCustomPagerAdapter);
                        }
                    }else {
                        // An unsuccessful result toasts the server message; a null body only hides
                        // the loader.
                        MyFunctions.toastShort(PresentationNewActivity.this,resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PresentationResponse> call, Throwable throwable) {
                // On a network or conversion failure, hides the loader and toasts the exception
                // message.
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(PresentationNewActivity.this,throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }



}
