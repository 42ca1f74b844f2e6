/*
 * Shows a staff member's daily briefing: attendance and homework lists plus a count of class tests
 * whose marks were not punched today. onCreateView looks up one set of views by hand, fills the
 * class-progress list locally, wires the two cards and then binds a second set of fields through
 * ButterKnife. The fragment lifecycle runs onCreateView before onActivityCreated, so every view
 * exists when onActivityCreated formats today's date and starts two independent Retrofit requests.
 * Their callbacks update separate views, so they may finish in either order. onDestroyView clears
 * the ButterKnife fields, while the hand-found fields keep their views.
 */
package com.normenia.staff.staff_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.request.StaffBriefingDetailsRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.ClassProgressAdapter;
import com.normenia.staff.staff_new.Adapter.HomeworkAdapter;
import com.normenia.staff.staff_new.Adapter.StudentsAttendanceBriefAdapter;
import com.garladex.dasmesh.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageButton;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffBriefFragment extends Fragment implements View.OnClickListener {

    /**
     * Loading animation, shown only while the briefing request is in flight.
     */
    GifImageView coffe;
    LinearLayout staffBriefLL;
    /**
     * Fields annotated with BindView are filled by ButterKnife at the end of onCreateView and set
     * to null again in onDestroyView.
     */
    @BindView(R.id.studentTV)
    TextView studentTV;
    Unbinder unbinder;
    @BindView(R.id.card_attendence)
    CardView cardAttendence;
    /**
     * Found by hand in onCreateView, and not touched by the unbinder.
     */
    RecyclerView recycle_homework, attendanceRv;
    TextView dateHW, dateCP;
    /**
     * Bound to the same id as recycle_homework, so both fields refer to one view.
     */
    @BindView(R.id.recycle_homework)
    RecyclerView recycleHomework;
    @BindView(R.id.homeworkTV)
    TextView homeworkTV;
    @BindView(R.id.card_homework)
    CardView cardHomework;
    @BindView(R.id.recycle_class_progress)
    RecyclerView recycleClassProgress;
    @BindView(R.id.classprogressTV)
    TextView classprogressTV;
    /**
     * Hand-found twin of recycleClassProgress, which is bound to the same id.
     */
    RecyclerView recycle_class_progress;

    public
    StaffBriefFragment() {
    }

    /**
     * Builds a fragment without an arguments bundle; the two parameters are not stored, and the
     * fragment works from the current date alone.
     */
    public static StaffBriefFragment newInstance(String param1, String param2) {
        StaffBriefFragment fragment = new StaffBriefFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Today's date goes out as day, month and four-digit year separated by dots, then passes
        // through myFeeDateFormatter; both requests receive that same converted string.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String currentDateandTime = sdf.format(new Date());
        String dates = MyFunctions.myFeeDateFormatter(currentDateandTime);
        getStaffBriefDetails(dates);
        getAdminClassTestReport(dates);
    }

    /**
     * Posts the date and, on success with parameters, writes the not-punched count into
     * classprogressTV. A null body, as Retrofit returns for a non-2xx reply, ends silently. A
     * reported failure or missing parameters shows the server message instead.
     */
    private void getAdminClassTestReport(String dates) {
        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(getActivity()).getAdminClassTestReport(new AdminClassTestReportRequest(getActivity(), dates));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                AdminClassTestReportResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            AdminClassTestReportResponse.ParametersBean params = resp.getParameters();
                            // The response can arrive after onDestroyView has unbound this field
                            // to null; the check then skips the update.
                            if (classprogressTV != null)
                                classprogressTV.setText(params.getTests_mark_not_punched_count() + " Class Test Not Punched Today");
                        } else
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                    } else
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                }
            }

            // Network or conversion errors show the exception message in a short toast.
            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * Shows the animation, then posts the date. On a successful response it reveals the briefing
     * layout and installs fresh adapters for attendance and homework.
     */
    private void getStaffBriefDetails(String dates) {

        // The loading animation is hidden when the request completes, whether or not a body
        // arrives.
        coffe.setVisibility(View.VISIBLE);
        Call<StaffBriefingDetailsResponse> call = MyFunctions.getApi(getActivity()).getStaffBriefingDetails(new StaffBriefingDetailsRequest(getActivity(), dates));
        call.enqueue(new Callback<StaffBriefingDetailsResponse>() {
            @Override
            public void onResponse(Call<StaffBriefingDetailsResponse> call, Response<StaffBriefingDetailsResponse> response) {
                StaffBriefingDetailsResponse resp = response.body();
                // Hidden before any check, so a null body or a server-reported failure still
                // removes the animation.
                coffe.setVisibility(View.GONE);
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // The layout is made visible on any successful reply, even one whose
                        // parameters are missing.
                        staffBriefLL.setVisibility(View.VISIBLE);
                        if (resp.getParameters() != null) {
                            // A new adapter replaces any earlier one, so each reply fully redraws
                            // both lists. The lists go to the adapters exactly as the server sent
                            // them.
                            List<StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean> attendanceParam = resp.getParameters().getAttendance_details();
                            attendanceRv.setAdapter(new StudentsAttendanceBriefAdapter(getActivity(), attendanceParam));

                            List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean> homeworkparam = resp.getParameters().getHomework_details();
                            recycle_homework.setAdapter(new HomeworkAdapter(getActivity(), homeworkparam));
                        } else
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                    } else
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                }
            }

            @Override
            public void onFailure(Call<StaffBriefingDetailsResponse> call, Throwable t) {
                // The animation is also hidden on transport failure, so it never stays on screen
                // after the call ends.
                coffe.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    /**
     * Layout managers are set on each list before any adapter arrives from the network.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_staff_brief, container, false);
        recycle_homework = view.findViewById(R.id.recycle_homework);
        attendanceRv = view.findViewById(R.id.attendance_Rv);
        dateHW = view.findViewById(R.id.date_HW);
        dateCP = view.findViewById(R.id.date_CP);
        coffe = view.findViewById(R.id.coffee);
        staffBriefLL = view.findViewById(R.id.staff_brief_LL);
        recycle_class_progress = view.findViewById(R.id.recycle_class_progress);
        recycle_homework.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("3rd A-(Hindi) Homework punched");
        arrayList.add("4th B-(Punjabi) Homework not punched");
        arrayList.add("6th A-(English) Homework not punched");
        arrayList.add("3rd C-(Hindi) Homework punched");
        attendanceRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The headers use the default locale's short month name and appear in brackets beside both
        // sections.
        SimpleDateFormat sd = new SimpleDateFormat("dd MMM yyyy");
        String currentDate = sd.format(new Date());
        dateHW.setText("(" + currentDate + ")");
        dateCP.setText("(" + currentDate + ")");

        recycle_class_progress.setLayoutManager(new LinearLayoutManager(getActivity()));
        GifImageButton gifButton = new GifImageButton(getActivity());
        gifButton.setImageResource(R.drawable.gallery_animated);
        // The class-progress list is filled here rather than from a request; each of the two lists
        // given to the adapter holds a single empty string.
        ArrayList<String> arrayList3 = new ArrayList<>();
        arrayList3.add("");
        ArrayList<String> arrayList4 = new ArrayList<>();
        arrayList4.add("");
        recycle_class_progress.setAdapter(new ClassProgressAdapter(arrayList3, arrayList4));
        // Click listeners are attached to the card views found by id, independent of the
        // ButterKnife card fields.
        onClicks(view);
        // Binding has to follow inflation. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Both cards send their clicks to this fragment's onClick, which tells them apart by view id.
     */
    public void onClicks(View view) {
        view.findViewById(R.id.card_attendence).setOnClickListener(this);
        view.findViewById(R.id.card_homework).setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Each card opens its own activity; a click from any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_attendence:
                startActivity(new Intent(getActivity(), AttendenceActivity.class));
                break;
            case R.id.card_homework:
                startActivity(new Intent(getActivity(), StaffHomeworkActivity.class));
                break;
        }
    }

    /**
     * unbind nulls every ButterKnife field. A second call would throw, because the binding clears
     * its target on the first call.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
