/*
 * Shows a management summary for the current day. After the view is inflated and bound through
 * ButterKnife, onActivityCreated writes today's date into two headers and gives the lists vertical
 * layout managers. It also wires three cards to open other screens and starts two independent
 * Retrofit requests keyed by the same formatted date. The briefing reply fills the attendance,
 * homework, notice, gallery, video, project, competition, fee and inbox sections, while the class
 * test reply fills one line. Either callback may run after the view is gone, so each checks the
 * fragment's state before touching bound views, which onDestroyView clears through the Unbinder.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.ManagementBriefingDetailsRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementCompetitionsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementFeeAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementGalleryAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementProjectWorkAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementVideosAdapter;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.garladex.dasmesh.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementBriefFragment extends Fragment {

    @BindView(R.id.card_attendence)
    CardView cardAttendence;
    @BindView(R.id.card_staff)
    CardView cardStaff;
    @BindView(R.id.staffattendance_TV)
    TextView staffattendanceTV;
    @BindView(R.id.card_homework)
    CardView cardHomework;
    @BindView(R.id.homework_TV)
    TextView homeworkTV;
    @BindView(R.id.card_notice)
    CardView cardNotice;
    @BindView(R.id.recycle_class_progress)
    RecyclerView recycleClassProgress;
    @BindView(R.id.card_gallery)
    CardView cardGallery;
    @BindView(R.id.card_videos)
    CardView cardVideos;
    @BindView(R.id.recycle_projectwork)
    RecyclerView recycleProjectwork;
    @BindView(R.id.recycle_fee)
    RecyclerView recycleFee;
    @BindView(R.id.recycle_competition)
    RecyclerView recycleCompetition;
    @BindView(R.id.notices_TV)
    TextView noticesTV;
    @BindView(R.id.recycle_image)
    RecyclerView recycleImage;
    @BindView(R.id.image_TV)
    TextView imageTV;
    /**
     * Binding returned by ButterKnife.bind in onCreateView, kept so that onDestroyView can release
     * the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.videos_TV)
    TextView videosTV;
    @BindView(R.id.video_RV)
    RecyclerView videoRV;
    @BindView(R.id.project_TV)
    TextView projectTV;
    @BindView(R.id.competitions_TV)
    TextView competitionsTV;
    @BindView(R.id.homeworkToday_TV)
    TextView homeworkTodayTV;
    @BindView(R.id.date_HW)
    TextView dateHW;
    @BindView(R.id.class_date)
    TextView classDate;
    /**
     * Animated loading image, shown when the briefing request starts and hidden when its callback
     * runs while the fragment is still attached.
     */
    @BindView(R.id.coffe)
    GifImageView coffe;
    @BindView(R.id.class_txt_data)
    TextView classTxtData;
    @BindView(R.id.class_txt_date)
    TextView classTxtDate;
    /**
     * Container for the briefing sections, made visible once the briefing reply arrives, whether
     * or not that reply reports success.
     */
    @BindView(R.id.brief_LL)
    LinearLayout briefLL;
    @BindView(R.id.studentattendance_Tv)
    TextView studentattendanceTv;
    @BindView(R.id.card_progress)
    CardView cardProgress;
    RelativeLayout gifRL;
    @BindView(R.id.card_inbox)
    CardView cardInbox;
    @BindView(R.id.todaysNotice_RV)
    RecyclerView todaysNoticeRV;
    @BindView(R.id.inbox_TV)
    TextView inboxTV;

    GifDrawable gifFromResource;
    /**
     * Media controls created in onCreateView, with the animated gallery drawable as their player.
     */
    MediaController mc;

    /**
     * Android re-creates fragments through this no-argument constructor, so any state must come
     * from arguments or lifecycle callbacks rather than constructor parameters.
     */
    public ManagementBriefFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout without attaching it to the container, since the framework attaches the
     * returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_management_brief, container, false);
        // Binding has to happen here because onActivityCreated, which runs later, dereferences the
        // bound views right away.
        unbinder = ButterKnife.bind(this, view);
        GifImageButton gib = new GifImageButton(getActivity());
        gib.setImageResource(R.drawable.gallery_animated);
        mc = new MediaController(getActivity());
        // The cast relies on the GIF library decoding the animated resource into a GifDrawable,
        // which also serves as the player control the MediaController drives.
        mc.setMediaPlayer((GifDrawable) gib.getDrawable());
        mc.setAnchorView(gib);

        return view;
    }

    /**
     * Runs after onCreateView, so the bound views exist. It sets up the headers and lists, then
     * fires the briefing request and the class test request, whose replies may come back in either
     * order.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request date starts as today in day.month.year form and is passed through
        // MyFunctions.myFeeDateFormatter. Both requests send the resulting string.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String currentDateandTime = sdf.format(new Date());
        String dates = MyFunctions.myFeeDateFormatter(currentDateandTime);
        // A second display format, with an abbreviated month name, fills the two date headers,
        // each wrapped in parentheses.
        SimpleDateFormat sd = new SimpleDateFormat("dd MMM yyyy");
        String currentDate = sd.format(new Date());
        dateHW.setText("(" + currentDate + ")");
        classDate.setText("(" + currentDate + ")");
        ArrayList<String> arrayList1 = new ArrayList<>();
        arrayList1.add("3rd A(Maths) Test");
        arrayList1.add("10th C(Science) Monday Test");
        ArrayList<String> arrayList2 = new ArrayList<>();
        arrayList2.add("Marks Added");
        arrayList2.add("Created Today");
        // The lists get their LayoutManagers here, before any reply arrives, because the callbacks
        // only set adapters and a RecyclerView lays out nothing without a LayoutManager.
        recycleClassProgress.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleProjectwork.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> arrayList1project = new ArrayList<>();
        arrayList1project.add("VIII,X");
        arrayList1project.add("1,2,3,4");
        ArrayList<String> arrayList2project = new ArrayList<>();
        arrayList2project.add("Project Added");
        arrayList2project.add("Project Added");
        recycleFee.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> arrayList1fee = new ArrayList<>();
        arrayList1fee.add("Q1-9%");
        arrayList1fee.add("Q2-5%");
        ArrayList<String> arrayList2fee = new ArrayList<>();
        arrayList2fee.add("Fee Pending");
        arrayList2fee.add("Fee Pending");
        recycleCompetition.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> arrayList1comptition = new ArrayList<>();
        arrayList1comptition.add("Drawing");
        ArrayList<String> arrayList2competition = new ArrayList<>();
        arrayList2competition.add("Result Added");
        videoRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleImage.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getManagementBriefDetails declares a checked Exception, so the call is wrapped. The null
        // check skips the request when the fragment has no activity.
        try {
            if (getActivity() != null) {
                getManagementBriefDetails(dates);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Tapping the gallery card opens AlbumsListActivity, and tapping the videos card below
        // opens VideoGalleryActivity.
        cardGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AlbumsListActivity.class));
            }
        });
        cardVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), VideoGalleryActivity.class));
            }
        });

        // Tapping the progress card opens ManagementClassTeacherWiseReportActivity.
        cardProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ManagementClassTeacherWiseReportActivity.class));
            }
        });

        // Starts the class test request with the same date string. Its reply updates only
        // classTxtData.
        getAdminClassTestReport(dates);
    }

    /**
     * Requests the class test report for the given date. On a successful reply with parameters it
     * writes the not-punched test count into classTxtData. A reply that is unsuccessful, or
     * successful without parameters, shows the server message as a toast, and a null body does
     * nothing.
     */
    private void getAdminClassTestReport(String dates) {
        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(getActivity())
                .getAdminClassTestReport(new AdminClassTestReportRequest(getActivity(), dates));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                // getView() is null after onDestroyView, when unbind has already set classTxtData
                // to null, so the reply is dropped then.
                if (getView() == null) {
                    return;
                }
                AdminClassTestReportResponse resp = response.body();

                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            AdminClassTestReportResponse.ParametersBean params = resp.getParameters();

                           // A count of 3 gives the text 3 Class Test Not Punched Today.
                           classTxtData.setText(params.getTests_mark_not_punched_count()+" Class Test Not Punched Today");

                        } else {
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                        }

                    } else {
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                t.printStackTrace();
                // The stack trace is printed even when the fragment is detached. The toast needs a
                // Context, so it is skipped when there is no activity.
                if (getActivity() == null) return;
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });

    }

    /**
     * Shows the loading image, then sends the briefing request for the given date. A successful
     * reply with parameters fills the briefing sections. An unsuccessful reply, or one without
     * parameters, shows the server message instead.
     */
    private void getManagementBriefDetails(String dates) throws Exception {
        // The image is shown before enqueue so it covers the whole wait. Retrofit runs the call
        // off the main thread and, on Android, delivers the callbacks back on the main thread.
        coffe.setVisibility(View.VISIBLE);
        Call<ManagementBriefingDetailsResponse> call = MyFunctions.getApi(getActivity())
                .getManageBriefingDetails(new ManagementBriefingDetailsRequest(getActivity(), dates));
        call.enqueue(new Callback<ManagementBriefingDetailsResponse>() {
            @Override
            public void onResponse(Call<ManagementBriefingDetailsResponse> call, Response<ManagementBriefingDetailsResponse> response) {
                // The reply can arrive after the fragment has left its activity or lost its view;
                // the check skips all view updates in that case.
                if (getActivity() != null && getView() != null) {
                    // The loading image is hidden and the container shown before the body is
                    // checked, so a null or unsuccessful reply still reveals the container.
                    coffe.setVisibility(View.GONE);
                    briefLL.setVisibility(View.VISIBLE);
                    ManagementBriefingDetailsResponse resp = response.body();
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            if (getActivity() != null) {
                                if (resp.getParameters() != null) {
                                    if (getActivity() != null) {
                                        ManagementBriefingDetailsResponse.ParametersBean.StudentAttendanceBean studentParam = resp.getParameters().getStudent_attendance();
                                        // If getStudent_attendance returns null, the call on it
                                        // throws, the catch handles it, and the line falls back to
                                        // 0 Students Present Today. A count of 42 gives 42
                                        // Students Present Today.
                                        try {
                                            if (studentParam.getTot_stu_present() == 0) {
                                                studentattendanceTv.setText("0 Students Present Today");
                                            } else {
                                                studentattendanceTv.setText(studentParam.getTot_stu_present() + " Students Present Today");
                                            }
                                        } catch (Exception e) {
                                            studentattendanceTv.setText("0 Students Present Today");
                                            e.printStackTrace();
                                        }

                                        ManagementBriefingDetailsResponse.ParametersBean.StaffAttendanceBean staffParam = resp.getParameters().getStaff_attendance();

                                        // The staff line shows the absent count, so 2 gives 2
                                        // Teachers on Leave Today.
                                        staffattendanceTV.setText(staffParam.getTot_staff_absent() + " Teachers on Leave Today");
                                        ManagementBriefingDetailsResponse.ParametersBean.HomeworkBean.YesterdayBean homeworkyesterdayParam = resp.getParameters().getHomework().getYesterday();

                                        // Both homework lines insert getHomework_percent exactly
                                        // as returned, with no percent sign added.
                                        homeworkTV.setText(homeworkyesterdayParam.getHomework_percent() + " HomeWorks assigned Yesterday.");
                                        ManagementBriefingDetailsResponse.ParametersBean.HomeworkBean.TodayBean homeworktodayParam = resp.getParameters().getHomework().getToday();

                                        homeworkTodayTV.setText("Today Only " + homeworktodayParam.getHomework_percent() + " HomeWorks assigned");
                                        ManagementBriefingDetailsResponse.ParametersBean.NoticeBoardDetailsBean noticeParam = resp.getParameters().getNotice_board_details();

                                        // Each count is the size of one notice list, one line per
                                        // audience. With 2 public, 0 class and 5 staff notices,
                                        // the text reads PUBLIC - 2, CLASS - 0 and STAFF - 5
                                        // Notices added on three lines.
                                        noticesTV.setText("PUBLIC - " + noticeParam.getPublicX().size() + " Notices added \nCLASS - " + noticeParam.getClassX().size() + " Notices added \nSTAFF - " + noticeParam.getStaff().size() + " Notices added");
                                        List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean> imageParam = resp.getParameters().getImage_gallery_details();

                                        // Gallery, videos, projects and competitions follow one
                                        // pattern. An empty list shows its placeholder text view
                                        // and sets no adapter, while a non-empty list hides the
                                        // placeholder and gets a new adapter.
                                        if (imageParam.size() == 0) {
                                            imageTV.setText("No Albums Added");
                                            imageTV.setVisibility(View.VISIBLE);
                                        } else {
                                            imageTV.setVisibility(View.GONE);
                                            recycleImage.setAdapter(new ManagementGalleryAdapter(getActivity(), imageParam));
                                        }

                                        List<ManagementBriefingDetailsResponse.ParametersBean.VideoGalleryDetailsBean> videoParam = resp.getParameters().getVideo_gallery_details();

                                        Log.d("videoSize", videoParam.size() + "");

                                        if (videoParam.size() == 0) {
                                            videosTV.setText("No Videos Added");
                                            videosTV.setVisibility(View.VISIBLE);
                                        } else {
                                            videoRV.setAdapter(new ManagementVideosAdapter(getActivity(), videoParam));
                                            videosTV.setVisibility(View.GONE);
                                        }
                                        List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean> projectParam = resp.getParameters().getProject_work_details();
                                        if (projectParam.size() == 0) {
                                            projectTV.setText("No Projects Added");
                                            projectTV.setVisibility(View.VISIBLE);
                                        } else {
                                            projectTV.setVisibility(View.GONE);
                                            recycleProjectwork.setAdapter(new ManagementProjectWorkAdapter(getActivity(), projectParam));
                                        }
                                        List<ManagementBriefingDetailsResponse.ParametersBean.CompetitionDetailsBean> competitionParam = resp.getParameters().getCompetition_details();
                                        if (competitionParam.size() == 0) {
                                            competitionsTV.setText("No Competitions Added");
                                            competitionsTV.setVisibility(View.VISIBLE);
                                        } else {
                                            competitionsTV.setVisibility(View.GONE);
                                            recycleCompetition.setAdapter(new ManagementCompetitionsAdapter(getActivity(), competitionParam));
                                        }
                                        // Unlike the sections above, the fee list has no
                                        // placeholder, and its adapter is set even when the list
                                        // is empty.
                                        List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean> feeParam = resp.getParameters().getFee_details();
                                        recycleFee.setAdapter(new ManagementFeeAdapter(getActivity(), feeParam));
                                        List<ManagementBriefingDetailsResponse.ParametersBean.InboxDetailsBean> inboxParam = resp.getParameters().getInbox_details();
                                        // The inbox shows only the message count, so 4 gives 4
                                        // Messages Added.
                                        inboxTV.setText(inboxParam.size() + " Messages Added");

                                    }

                                } else {
                                    MyFunctions.toastShort(getActivity(), resp.getMessage());
                                }

                            }

                        } else {
                            // An unsuccessful reply shows the server message as a toast. The
                            // container has already been made visible above.
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                        }
                    }

                }

            }

            // On a network or conversion failure, the loading image is hidden and the throwable's
            // message is shown, but only while an activity is attached.
            @Override
            public void onFailure(Call<ManagementBriefingDetailsResponse> call, Throwable t) {
                t.printStackTrace();
                if (getActivity() != null) {
                    coffe.setVisibility(View.GONE);
                    MyFunctions.toastShort(getActivity(), t.getMessage());
                }
            }
        });

    }

    /**
     * After unbind every bound field is null, so any callback that arrives later must check
     * getView() or getActivity() before using them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
