/*
 * Shows one chapter's study categories as tiles in a two-column grid, and puts some of them behind
 * a smart-class QR activation. onCreate reads the chapter from the launching intent, and
 * loadAllChapterList then fetches every tutorial category. Once the five category lists are
 * filled, loadData turns the non-empty ones into tiles, and the fetched data is posted as a sticky
 * EventBus event for screens opened later. getISQrcodeActivated, CheckValidityForSmartClass and
 * ScannedQrCodeCoupen form a chain: dashboard check, then validity check, then a camera scan whose
 * result comes back through onActivityResult. The tapped position is kept both in Position and in
 * shared preferences under key "1", so the scan result opens the same screen.
 */
package com.normenia.student.students_new;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.Swipe.SwipeCardActivity;
import com.normenia.SwipeCard.SwipeCardTipsActivity;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.IStudyTutorialsModel;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.TestStartActivity;
import com.normenia.student.students_new.students_adapter.DummyAdapter;
import com.normenia.student.students_new.students_adapter.IStudySubjectChaptersAdapter;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class IStudySubjectChaptersActivity extends BaseActivity {

    @BindView(R.id.recycle_istudy_subject_chapter)
    RecyclerView recycle_istudy_subject_chapter;

    /**
     * The progress bar id comes from a different package's R class, so the layout must declare
     * that exact id or binding fails.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    GridLayoutManager gridLayoutManager;

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @BindView(R.id.headerTV)
    TextView headertv;


    /**
     * The adapter actually attached to the grid. It is replaced each time loadData runs.
     */
    DummyAdapter dummyAdapter;

    IStudySubjectChaptersAdapter iStudySubjectChaptersAdapter;
    /**
     * Parameters of the last successful chapter response. The same object is posted as the sticky
     * event.
     */
    AllChapterTutorialResponse.ParametersBean parametersBean;

    /**
     * titles and images are parallel lists of six entries filled in onCreate, so index i of one
     * pairs with index i of the other.
     */
    public ArrayList<String> titles;
    public ArrayList<Integer> images;
    public ArrayList<IStudyTutorialsModel> iStudyTutorialsModels;


    /**
     * The five category lists start empty in onCreate and are filled once by loadAllChapterList.
     * loadData uses their sizes to decide which tiles appear.
     */
    ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentation;
    ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revision_notes;
    ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> points_to_remember;
    ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> youtube_tutorials;
    ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> school ;

    /**
     * Taken from the intent extra and passed to IStudySubjectChaptersAdapter. loadData reads its
     * chapter id from preferences instead.
     */
    String chapter_id = "";

    /**
     * String form of the tapped tile. The routing branches compare it with "2", "4" and "5".
     */
    String Position;
    /**
     * Request code for QRCodeActivity. onActivityResult handles only results carrying this code.
     */
    int REQUEST_QRCODE = 100;
    int QR_CODE_TYPE;

    /**
     * Recomputed before each smart-class request, so a stale value is never sent.
     */
    String auth_token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both literals are equal, so FLAG_SECURE is always set. This blocks screenshots and hides
        // the window in the recent-apps preview.
        if ("true".equalsIgnoreCase("true")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_subject_chapters);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);


        gridLayoutManager = new GridLayoutManager(this,2);
        recycle_istudy_subject_chapter.setLayoutManager(gridLayoutManager);
        recycle_istudy_subject_chapter.setHasFixedSize(true);

        titles = new ArrayList<>();
        images = new ArrayList<>();

        presentation = new ArrayList<>();
        revision_notes = new ArrayList<>();
        points_to_remember = new ArrayList<>();
        youtube_tutorials = new ArrayList<>();
        school = new ArrayList<>();

        // Drawable order matches the title order added below.
        images.add(R.drawable.revision);
        images.add(R.drawable.school_tutorial);
        images.add(R.drawable.presentation);
        images.add(R.drawable.youtube_tutorial);
        images.add(R.drawable.points_to_remember);
        images.add(R.drawable.chapter_test);

        titles.add("Revision Notes");
        titles.add("School Tutorials");
        titles.add("Presentations");
        titles.add("Youtube Tutorials");
        titles.add(getString(R.string.tutor_tips));
        titles.add("Chapter Test");


        // getStringExtra returns null when the extra is absent, and that null is then saved to
        // preferences and shown in the header.
        chapter_id = getIntent().getStringExtra("chapter_id");
        String chapter_name = getIntent().getStringExtra("chapter_name");

        MyFunctions.setSharedPrefs(getApplicationContext(), "chapter_name", chapter_name);
        headertv.setText(chapter_name);

        // The grid stays empty until this request returns successfully.
        loadAllChapterList(chapter_name);


        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }



    /**
     * Builds the tile list from the filled category lists and attaches a fresh DummyAdapter. It
     * must run only after loadAllChapterList has copied the response in, otherwise every category
     * looks empty.
     */
    private void loadData(String chapter_name) {
        String student_id = MyFunctions.getSharedPrefs(this, "smart_class_user_id", "");
        String chapter_id = MyFunctions.getSharedPrefs(this, "smart_chapter_id", "");

        String auth_token = MyFunctions.md5("<smart-class-salt>" + student_id + chapter_id);


        Log.d("ggggggggg", "" + student_id);
        Log.d("ggggggggg", "" + chapter_id);

        // A new list on each call, so calling again does not duplicate tiles.
        iStudyTutorialsModels = new ArrayList<>();

        // The trailing number is fixed per category (0 to 5), so it does not equal the tile's
        // index once earlier categories are left out.
        IStudyTutorialsModel revision = new IStudyTutorialsModel(R.drawable.revision_new, "Revision Notes", new IStudySubjectNotesActivity(), 0);
        IStudyTutorialsModel school_tutorial = new IStudyTutorialsModel(R.drawable.school_tutorial, "School Tutorials", new IStudySubjectNotesActivity(), 1);
        IStudyTutorialsModel presentationModel = new IStudyTutorialsModel(R.drawable.presentation_new, "Presentations", new IStudySubjectNotesActivity(), 2);
        IStudyTutorialsModel youtube_tutorial = new IStudyTutorialsModel(R.drawable.youtube_tutorial_new, "Youtube Tutorials", new IStudyYoutbeActivity(), 3);
        IStudyTutorialsModel points_to_remember_model = new IStudyTutorialsModel(R.drawable.points_to_remember_new, getString(R.string.tutor_tips), new SwipeCardActivity(), 4);
        IStudyTutorialsModel chapter_test = new IStudyTutorialsModel(R.drawable.chapter_test_new, "Chapter Test", new TestStartActivity(), 5);


        // Example: if only revision notes and YouTube tutorials have items, the grid holds
        // Revision Notes (0), Youtube Tutorials (3) and Chapter Test (5), in that order.
        if (revision_notes.size() != 0)
            iStudyTutorialsModels.add(revision);

        if (school.size() != 0)
            iStudyTutorialsModels.add(school_tutorial);

        if (presentation.size() != 0)
            iStudyTutorialsModels.add(presentationModel);

        if (youtube_tutorials.size() != 0)
            iStudyTutorialsModels.add(youtube_tutorial);

        if (points_to_remember.size() != 0)
            iStudyTutorialsModels.add(points_to_remember_model);

        // Added without a check, so a successful response always yields at least one tile.
        iStudyTutorialsModels.add(chapter_test);


        dummyAdapter = new DummyAdapter(this, iStudyTutorialsModels,chapter_name);

        recycle_istudy_subject_chapter.setAdapter(dummyAdapter);

    }

    /**
     * Shows the spinner and fetches every tutorial category for the chapter asynchronously. The
     * callback runs on the main thread, so it can touch views directly.
     */
    private void loadAllChapterList(String chapter_name) {
        loading.setVisibility(View.VISIBLE);
        Call<AllChapterTutorialResponse> call = MyFunctions.getSmartClassApi(IStudySubjectChaptersActivity.this).getAllChapterTutorial(new IStudyNotesRequest(this));

        call.enqueue(new retrofit2.Callback<AllChapterTutorialResponse>() {
            @Override
            public void onResponse(Call<AllChapterTutorialResponse> call, retrofit2.Response<AllChapterTutorialResponse> response) {
                if (response.body() != null) {

                    Log.d("fffffffffff",response.body().getMessage());
                    Log.d("fffffffffff",""+response.body().isSuccess());

                    // When the server reports failure, no tiles are built, but the spinner is
                    // still hidden below.
                    if (response.body().isSuccess()) {

                        parametersBean = response.body().getParameters();

                        // addAll appends to the lists created in onCreate. This runs once per
                        // onCreate, so entries are not duplicated.
                        presentation.addAll(parametersBean.getPresentation());
                        revision_notes.addAll(parametersBean.getRevision_notes());
                        school.addAll(parametersBean.getSchool());
                        points_to_remember.addAll(parametersBean.getPoints_to_remember());
                        youtube_tutorials.addAll(parametersBean.getYoutube_tutorials());


                        iStudySubjectChaptersAdapter = new IStudySubjectChaptersAdapter(IStudySubjectChaptersActivity.this, chapter_id, parametersBean, presentation, revision_notes, school, points_to_remember, youtube_tutorials, chapter_name);


                        // Sticky, so IStudySubjectNotesActivity can read it with getStickyEvent
                        // after it starts. A newer post of the same type replaces it.
                        EventBus.getDefault().postSticky(parametersBean);


                        // Called last, so the size checks in loadData see the lists already
                        // filled.
                        loadData(chapter_name);


                    }

                    loading.setVisibility(View.GONE);


                } else Log.d("fffffffffff","no");
            }

            @Override
            public void onFailure(Call<AllChapterTutorialResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("IStudySubjectChapters", "" + t);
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

    /**
     * Fetches the dashboard for the user saved under "from_user_id" and decides how to open the
     * tile at this position. When QR activation is on, it defers to CheckValidityForSmartClass;
     * otherwise it opens the screen directly.
     */
    public void getISQrcodeActivated(final int position){
        loading.setVisibility(View.VISIBLE);
        try {
            final Call<GetDashboardResponse> call = MyFunctions.getApi(this).getDashboardParameters(MyFunctions.getSharedPrefs(this, "from_user_id", ""));
            call.enqueue(new retrofit2.Callback<GetDashboardResponse>() {

                @Override
                public void onResponse(final Call<GetDashboardResponse> call, final Response<GetDashboardResponse> response) {
                    // Hidden first, so the spinner disappears whichever branch follows.
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse dashboardResponse = response.body();

                    if (dashboardResponse != null) {
                        Log.d("response", new Gson().toJson(dashboardResponse));
                        if (dashboardResponse.getSuccess()) {
                            if (IStudySubjectChaptersActivity.this != null) {
                                // Only the first parameter entry is consulted.
                                GetDashboardResponse.Parameter dashboardData = dashboardResponse.getParameters().get(0);
                                try {

                                    // A flag of exactly "1" (case ignored) sends the tap through
                                    // the smart-class validity check. Any other value opens the
                                    // screen without it.
                                    if (dashboardData.getIs_qr_code_activated().equalsIgnoreCase("1")) {
                                        CheckValidityForSmartClass(position);
                                    }
                                    else
                                    {
                                        // Position 4 opens SwipeCardTipsActivity with extra
                                        // "position" set to 4. Position 2 opens
                                        // PresentationNewActivity. Other positions start nothing
                                        // here.
                                        if (position == 4) {
                                            Intent i = new Intent(IStudySubjectChaptersActivity.this, SwipeCardTipsActivity.class);
                                            i.putExtra("position", 4);
                                            startActivity(i);
                                        } else if (position == 2) {
                                            Intent i = new Intent(IStudySubjectChaptersActivity.this, PresentationNewActivity.class);
                                            startActivity(i);
                                        } else if (position == 5) {


                                            // The two literals differ, so this condition is false
                                            // and position 5 starts no screen.
                                            if ("DASMESH".equalsIgnoreCase("Demo")) {
                                                Intent it1 = new Intent(IStudySubjectChaptersActivity.this, TestStartActivity.class);
                                                startActivity(it1);
                                            }


                                        }
                                    }

                                } catch (Exception e) {

                                    // Exceptions from the branch above, such as a null activation
                                    // flag, are printed and then ignored.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(final Call<GetDashboardResponse> call, final Throwable throwable) {
                    // A failed dashboard call only logs and hides the spinner; nothing is opened.
                    throwable.printStackTrace();
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Asks the smart-class server whether the user's access is still valid. A valid user goes
     * straight to the tile's screen. Otherwise the server message is shown and a QR scan is
     * offered.
     */
    public void CheckValidityForSmartClass(final int position) {


     // Kept in a field for the callbacks below, and saved to preferences for ScannedQrCodeCoupen.
     Position = String.valueOf(position);

        loading.setVisibility(View.VISIBLE);

        // Remember the tapped tile so it can be opened after a QR scan
        MyFunctions.setSharedPrefs(this,"1",Position);


        // md5 of a fixed prefix plus the smart-class user id. Unlike the token in loadData, it
        // does not include the chapter id.
        auth_token =  MyFunctions.md5("<smart-class-salt>"+MyFunctions.getSharedPrefs(this, "smart_class_user_id", ""));


        CheckQrCodeValidity_smart_class_Request checkQrCodeValidity_smart_class_request = new CheckQrCodeValidity_smart_class_Request(MyFunctions.getSharedPrefs(this, "smart_class_user_id", ""),auth_token);

        retrofit2.Call<CheckQrCodeValidity_smart_class_Response> qrCodeValidity_smartClassResponseCall = MyFunctions.getSmartClassApi(this).checkValiditySmartClass(checkQrCodeValidity_smart_class_request);
        qrCodeValidity_smartClassResponseCall.enqueue(new retrofit2.Callback<CheckQrCodeValidity_smart_class_Response>() {
            @Override
            public void onResponse(retrofit2.Call<CheckQrCodeValidity_smart_class_Response> call, Response<CheckQrCodeValidity_smart_class_Response> response) {

                loading.setVisibility(View.GONE);

                CheckQrCodeValidity_smart_class_Response qrCodeValidity_smart_class_response = response.body();

                if (response != null) {
                    if (response.body().isSuccess()) {

                        // On a valid check, preference key "0" is set to "0".
                        MyFunctions.setSharedPrefs(IStudySubjectChaptersActivity.this, "0", "0");

                        // Same routing as getISQrcodeActivated, except that positions other than
                        // 2, 4 and 5 show the server message. Example: Position "3" produces only
                        // a toast.
                        if(Position.equals("5"))
                        {
                            if ("DASMESH".equalsIgnoreCase("Demo")) {
                                Intent it1 = new Intent(IStudySubjectChaptersActivity.this,TestStartActivity.class);
                                startActivity(it1);
                            }

                        }
                        else
                        {
                            if(Position.equals("4"))
                            {
                                Intent i = new Intent(IStudySubjectChaptersActivity.this, SwipeCardTipsActivity.class);
                                i.putExtra("position",4);
                                startActivity(i);
                            }
                            else
                            {
                                if (Position.equals("2")) {
                                    Intent i = new Intent(IStudySubjectChaptersActivity.this, PresentationNewActivity.class);
                                    startActivity(i);

                                } else {
                                    Toast.makeText(IStudySubjectChaptersActivity.this, qrCodeValidity_smart_class_response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }



                    } else {


                        // Invalid access: show the server's message, then ask for the camera
                        // permission needed to scan a QR code.
                        Toast.makeText(IStudySubjectChaptersActivity.this, qrCodeValidity_smart_class_response.getMessage(), Toast.LENGTH_SHORT).show();

                        Dexter.checkPermission(new PermissionListener() {
                            @Override public void onPermissionGranted(PermissionGrantedResponse response) {

                                // Set just before the scan starts, and only after the permission
                                // is granted.
                                QR_CODE_TYPE = 1;
                                Intent intent = new Intent(IStudySubjectChaptersActivity.this, QRCodeActivity.class);
                                // The scan result comes back in onActivityResult under
                                // REQUEST_QRCODE (100).
                                startActivityForResult(intent, REQUEST_QRCODE);

                            }

                            // A denied permission starts nothing. The spinner was already hidden
                            // in onResponse.
                            @Override public void onPermissionDenied(PermissionDeniedResponse response) {

                            }

                            @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Lets Dexter go on to the system permission dialog without
                                // showing a rationale first.
                                token.continuePermissionRequest();
                            }
                        }, Manifest.permission.CAMERA);

                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CheckQrCodeValidity_smart_class_Response> call, Throwable t) {

                // A failed request only hides the spinner.
                loading.setVisibility(View.GONE);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan or any other request code is ignored.
        if (requestCode == REQUEST_QRCODE && resultCode == Activity.RESULT_OK) {
            // The scanned text is read from the "qr_data" extra.
            String qrCodeResult = data.getStringExtra("qr_data");
            ScannedQrCodeCoupen(qrCodeResult);
        }
    }

    /**
     * Sends the scanned QR text to the smart-class server. On success, it opens the screen for the
     * tile saved before the scan.
     */
    public void ScannedQrCodeCoupen(String qrCodeResult){
        loading.setVisibility(View.VISIBLE);


        // Read back from preferences rather than from the field. The default "1" matches none of
        // the routes, so without a saved value a success only shows the message.
        Position = MyFunctions.getSharedPrefs(this, "1", "1");
        auth_token =  MyFunctions.md5("<smart-class-salt>"+MyFunctions.getSharedPrefs(this, "smart_class_user_id", ""));

        // The request carries the user id, the same md5 token form as the validity check, and the
        // raw scanned text.
        ScannedQrCodeForSmartClassRequest scannedQrCodeForSmartClassRequest = new ScannedQrCodeForSmartClassRequest(MyFunctions.getSharedPrefs(this, "smart_class_user_id", ""),auth_token,qrCodeResult);

        retrofit2.Call<ScannedQrCodeForSmartClassResponse> qrCodeForSmartClassResponseCall = MyFunctions.getSmartClassApi(this).ScannedQrCode(scannedQrCodeForSmartClassRequest);
        qrCodeForSmartClassResponseCall.enqueue(new retrofit2.Callback<ScannedQrCodeForSmartClassResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ScannedQrCodeForSmartClassResponse> call, Response<ScannedQrCodeForSmartClassResponse> response) {

                loading.setVisibility(View.GONE);
                ScannedQrCodeForSmartClassResponse smartClassResponse = response.body();
                if (response != null) {
                    if (smartClassResponse.isSuccess()) {
                        // Routing matches CheckValidityForSmartClass. Position "5" again starts
                        // nothing, because the literals in the condition differ.
                        if(Position.equals("5"))
                        {
                            if ("DASMESH".equalsIgnoreCase("Demo")) {
                                Intent it1 = new Intent(IStudySubjectChaptersActivity.this,TestStartActivity.class);
                                startActivity(it1);
                            }

                        }else
                        {
                            if(Position.equals("4"))
                            {
                                Intent i = new Intent(IStudySubjectChaptersActivity.this, SwipeCardTipsActivity.class);
                                i.putExtra("position",4);
                                startActivity(i);
                            }
                            else
                            {
                                if (Position.equals("2")) {
                                    Intent i = new Intent(IStudySubjectChaptersActivity.this, PresentationNewActivity.class);
                                    startActivity(i);

                                } else {
                                    Toast.makeText(IStudySubjectChaptersActivity.this, smartClassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }


                    } else {
                        // A rejected code shows the server message and opens nothing.
                        Toast.makeText(IStudySubjectChaptersActivity.this, smartClassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ScannedQrCodeForSmartClassResponse> call, Throwable t) {

                // A failed request only hides the spinner.
                loading.setVisibility(View.GONE);

            }
        });

    }
}
