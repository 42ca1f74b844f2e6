/*
 * Shows one homework entry: its HTML description in a WebView, an optional image in a zoomable
 * image view and an optional attachment behind a download button. The source of the data depends
 * on which intent extra is present. The extras staff_datewise, studentDateHomework and
 * studentSubjectHomework are checked in that order, and only their null-ness matters. If none is
 * set, a class-wise fallback runs. Most values are read from shared preferences under fixed keys,
 * while sticky EventBus events supply an entity per branch. The subject branch and the fallback
 * branch read display data from that entity and close the screen when it is absent.
 */
package com.normenia.staff.staff_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeWorkDetailsActivity extends BaseActivity {

    /**
     * Entity taken from the sticky event in the student date-wise branch; it stays null in the
     * other branches.
     */
    HwByDateEntity studentDatePojo;
    StaffHomeWorkDetailsActivity activity;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.hw_IMG)
    TouchImageView hwIMG;
    /**
     * Filled from the sticky event only in the student subject-wise branch; the attachment button
     * reads it again when clicked.
     */
    HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity studentSubjectHomeworkPojo;
    /**
     * Filled only in the fallback class-wise branch, which takes the toolbar title from it.
     */
    StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean homeworkDetails;
    /**
     * Filled from the sticky event only in the staff date-wise branch.
     */
    StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean homeworkDates;
    @BindView(R.id.web_VW)
    WebView webVW;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is bound right after setContentView because the annotated views only exist
        // once it is inflated; any access before binding would find them null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_homework_details_activity);
        ButterKnife.bind(this);

        Window w = getWindow();
        MyFunctions.statusbarToolbarColor(w, toolbar, this);


        // The toolbar back image behaves like the system back key.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Only null-ness is tested, so the first present extra wins. For example, an intent
        // carrying both staff_datewise and studentDateHomework takes the staff date-wise branch.
        String staff_datewise = getIntent().getStringExtra("staff_datewise");
        String studentDateHomework = getIntent().getStringExtra("studentDateHomework");
        String studentSubjectHomework = getIntent().getStringExtra("studentSubjectHomework");

        // Staff date-wise branch: description, image, subject, standard, section and attachment
        // all come from shared preferences.
        if (staff_datewise != null) {
            homeworkDates = EventBus.getDefault().getStickyEvent(StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean.class);
            String homework_description = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkDescription", "");

            if (homework_description != null) {
                // loadDataWithBaseURL renders the stored string as HTML. With the default of "" the
                // page is simply blank.
                webVW.loadDataWithBaseURL(null, homework_description, "text/html", "utf-8", null);
            }


            String staffHomeworkImage = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkImage", "");
            String standard = MyFunctions.getSharedPrefs(getApplicationContext(), "standardDesc", "");
            String section = MyFunctions.getSharedPrefs(getApplicationContext(), "sectionDesc", "");
            final String staffHomeworkSubjects = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjects", "");
            final String staffHomeworkAttach = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkAttach", "");
            // Title is built as subject, space, then standard-section in brackets. For example,
            // "English", "VI" and "B" give "English (VI-B)". With all three values empty, the
            // title is " (-)".
            tvToolbarTitle.setText(staffHomeworkSubjects + " " + "(" + standard + "-" + section + ")");
            // The image loads only for a non-null, non-empty path, and the path is trimmed first
            // so surrounding whitespace does not reach the URL. Picasso shows the launcher icon
            // until the load finishes.
            if (staffHomeworkImage != null) {
                if (!staffHomeworkImage.equals("")) {
                    Picasso.with(this).load(staffHomeworkImage.trim()).placeholder(R.drawable.ic_launcher).into(hwIMG);
                }
            }

            Log.d("staffHomeworkImgAttach", staffHomeworkAttach);

            // The download button is shown only for a non-empty attachment. The click hands the
            // string read here to downloadFile, so a later change to the preference does not
            // affect an open screen.
            if (staffHomeworkAttach != null) {
                if (!staffHomeworkAttach.equals("")) {
                    fab.setVisibility(View.VISIBLE);
                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, staffHomeworkAttach);
                        }
                    });

                } else {
                    fab.setVisibility(View.GONE);
                }
            } else {
                fab.setVisibility(View.GONE);
            }


        } else if (studentDateHomework != null) {
            // Student date-wise branch: apart from the sticky entity, every shown value comes from
            // shared preferences under "student…" keys.
            studentDatePojo = EventBus.getDefault().getStickyEvent(HwByDateEntity.class);
            String studentHomeworkDescription = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkDescription", "");
            String studentHomeworkSUbject = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkSUbject", "");
            String studentHomeworkImage = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkImage", "");
            final String attachment = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkAttach", "");

            Log.d("sharedHomeworkDesc", studentHomeworkDescription);
            Log.d("sharedHomeworkSubject", studentHomeworkDescription);
            Log.d("sharedHomeworkImagestu", studentHomeworkImage.trim());

            webVW.loadDataWithBaseURL(null, studentHomeworkDescription, "text/html", "utf-8", null);


            // Unlike the staff branches, the title is the subject name alone, with no class
            // suffix.
            tvToolbarTitle.setText(studentHomeworkSUbject);
            // The path is trimmed before loading, matching the staff branch.
            if (!studentHomeworkImage.equals("")) {

                Picasso.with(this).load(studentHomeworkImage.trim()).placeholder(R.drawable.ic_launcher).into(hwIMG);

            }

            // Same show-or-hide rule for the button as the staff branch, using the
            // "studentHomeworkAttach" preference.
            if (attachment != null) {
                if (!attachment.equals("")) {
                    fab.setVisibility(View.VISIBLE);
                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, attachment);
                        }
                    });

                } else {
                    fab.setVisibility(View.GONE);
                }
            } else {
                fab.setVisibility(View.GONE);
            }


        } else if (studentSubjectHomework != null) {
            // This branch reads everything except the title from the sticky event. If no
            // HomeWorksEntity was posted, the screen closes.
            studentSubjectHomeworkPojo = EventBus.getDefault().getStickyEvent(HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity.class);
            if (studentSubjectHomeworkPojo == null) {
                finish();
                return;
            }
            // Only the title comes from preferences here; the description, image and attachment
            // come from the entity.
            String subjectName = MyFunctions.getSharedPrefs(getApplicationContext(), "studentSubjectName", "");

            tvToolbarTitle.setText(subjectName);
            webVW.loadDataWithBaseURL(null, studentSubjectHomeworkPojo.getHomeworkDescription(), "text/html", "utf-8", null);

            // Log.d rejects null messages, so the entity's description and image path, which may
            // be null, are logged as text.
            Log.d("sharedDesc", "" + studentSubjectHomeworkPojo.getHomeworkDescription());


            // The image is loaded from the entity's path when it is non-null and non-empty, again
            // trimmed.
            if (studentSubjectHomeworkPojo.getImage_path() != null) {
                if (!studentSubjectHomeworkPojo.getImage_path().equals("")) {
                    Picasso.with(this).load(studentSubjectHomeworkPojo.getImage_path().trim()).placeholder(R.drawable.ic_launcher).into(hwIMG);
                }
            }


            Log.d("studentSubHomeworkImg", "" + studentSubjectHomeworkPojo.getImage_path());


            // The button appears only when the entity has a non-empty attachment.
            if (studentSubjectHomeworkPojo.getAttachment() != null) {
                if (!studentSubjectHomeworkPojo.getAttachment().equals("")) {
                    fab.setVisibility(View.VISIBLE);
                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The attachment is read from the field at click time rather than
                            // captured when the listener is created.
                            new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, studentSubjectHomeworkPojo.getAttachment());
                        }
                    });

                } else {
                    fab.setVisibility(View.GONE);
                }
            } else {
                fab.setVisibility(View.GONE);
            }

        } else {

            // The title needs a posted ClassBean sticky event. If none exists, the screen closes.
            homeworkDetails = EventBus.getDefault().getStickyEvent(StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean.class);
            if (homeworkDetails == null) {
                finish();
                return;
            }
            // Title follows the staff format but uses the entity's fields. For example, subject
            // "Science", standard "8" and section "C" give "Science (8-C)".
            tvToolbarTitle.setText(homeworkDetails.getSubject_name() + " (" + homeworkDetails.getStandard() + "-" + homeworkDetails.getSection() + ")");


            // The description shares the "staffHomeworkDescription" key with the staff date-wise
            // branch. The image and attachment use separate "staffHomeworkSubject…" keys.
            final String homework_description = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkDescription", "");
            final String staffHomeworkSubjectImage = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjectImage", "");
            final String staffHomeworkSubjectAttach = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjectAttach", "");

            if (homework_description != null) {
                webVW.loadDataWithBaseURL(null, homework_description, "text/html", "utf-8", null);
            }

            if (staffHomeworkSubjectImage != null) {
                if (!staffHomeworkSubjectImage.equals("")) {
                    Picasso.with(this).load(staffHomeworkSubjectImage.trim()).placeholder(R.drawable.ic_launcher).into(hwIMG);
                }
            }

            Log.d("staffHomeworkSubImage", staffHomeworkSubjectImage);
            Log.d("staffHomeworkSubAttach", staffHomeworkSubjectAttach);

            // Same visibility rule as the other branches, using the class-wise attachment key.
            if (staffHomeworkSubjectAttach != null) {
                if (!staffHomeworkSubjectAttach.equals("")) {
                    fab.setVisibility(View.VISIBLE);
                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, staffHomeworkSubjectAttach);
                        }
                    });

                } else {
                    fab.setVisibility(View.GONE);
                }

            } else {
                fab.setVisibility(View.GONE);
            }

        }
    }
}
