/*
 * Fetches the user's homework grouped by date, shows it in an expandable list and tells the
 * hosting activity how many homework items fall on today's date. onAttach keeps the activity as a
 * HomeWorkListener, and onCreateView inflates and binds the views. onActivityCreated then formats
 * today's date and picks the request identity from shared preferences. It starts the network call
 * only when a connection is available. The Retrofit callback counts today's items, passes that
 * count through the listener and builds the list adapter from the same response.
 */
package com.normenia.student.students_new.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.DateHomeworkRequest;
import com.normenia.api.response.HwDateResponse;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StudentListener;
import com.normenia.student.students_new.students_adapter.ExpNewHomeWorkAdapter;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements StudentListener with an empty handler. The host activity must implement
 * HomeWorkListener, or attaching fails.
 */
public class HwByDate extends Fragment implements StudentListener
{
    @BindView(com.garladex.dasmesh.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;

    @BindView(com.garladex.dasmesh.R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.loading)
    ProgressBar loading;

    String datewise = "";

    Context mcontext;

    String sectionIdHomework = "";

    ExpNewHomeWorkAdapter adapter;
    String standard, section, todaysDate;

    /**
     * Holds the number of homework items under today's date in the latest response. It is set from
     * zero each time a non-empty response is processed.
     */
    int todaysTotalHomeWork;

    ArrayList<String> adminSectionId;

    String student_id = "";
    String is_student = "1";

    HomeWorkListener mListener;

    /**
     * The host activity implements this to receive today's count. It is called once per successful
     * response whose list is non-empty and whose first entry is non-null.
     */
    public interface HomeWorkListener
    {
        public void getTotalHwCount(int todaysTotalHomeWork);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without the interface fails here, at attach time, with a ClassCastException
            // naming the context, rather than later inside the network callback.
            mListener = (HomeWorkListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement HomeWorkListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(com.garladex.dasmesh.R.layout.fragment_homework, container, false);

        // Binding must happen here, because onActivityCreated reaches the loading view through
        // loadHomeWorks.
        ButterKnife.bind(this, v);

        return v;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

       // The server's date strings are matched against this text, so the pattern must stay
       // identical to theirs, e.g. "05, Mar 2024(Tuesday)"; it formats with English month and
       // day names in the device's default time zone.
       SimpleDateFormat currentDate = new SimpleDateFormat("dd, MMM yyyy(EEEE)", Locale.ENGLISH);
       Date todayDate = new Date();
        // Kept as a field so the response callback can compare each entry's date string with it.
        todaysDate = currentDate.format(todayDate);
        Log.d("dateeee", todaysDate);

        final String students_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        MyFunctions.getSharedPrefs(getActivity(), "adminHomework", "");

        String pos = MyFunctions.getSharedPrefs(getActivity(), "sectionIdHomework", "");
        sectionIdHomework = pos;

        standard = MyFunctions.getSharedPrefs(getActivity(), "stdNameHomework", "");
        section = MyFunctions.getSharedPrefs(getActivity(), "secNameHomework", "");

        String currentModule = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");


        Log.d("studentIdFromAdmin", "" + sectionIdHomework);
        Log.d("studentIdFromStudent", "" + MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));

        // These defaults cover any module value other than the two checked below: the user's own
        // id, sent with is_student "1".
        student_id = students_id;
        is_student = "1";

        if (currentModule.equals("Home Work")) {
            student_id = students_id;
            is_student = "1";
        } else if (currentModule.equals("HomeWork Report")) {
            // The report module sends the stored section id where the student id goes, together
            // with is_student "0".
            student_id = pos;
            Log.d("studentIdFromStudent", "" + MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
            is_student = "0";
        }

        // When offline, nothing is requested and no message is shown.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }
    }

    private void loadHomeWorks() {

        Log.d("studentidhomeworkCheck", "" + student_id);

        // Shown before the call. Each callback hides it again only if the activity is still
        // attached.
        loading.setVisibility(View.VISIBLE);

        final DateHomeworkRequest homeRequest = new DateHomeworkRequest(student_id,is_student);
        Call<com.normenia.api.response.HwDateResponse> call = MyFunctions.getApi(getActivity()).getDatewiseHomeworks(homeRequest);
        call.enqueue(new Callback<HwDateResponse>() {
            @Override
            public void onResponse(Call<HwDateResponse> call, Response<HwDateResponse> response) {


                // The reply can arrive after the fragment has detached, so views and toasts are
                // touched only while getActivity() is non-null.
                if(getActivity() != null) {
                    loading.setVisibility(View.GONE);
                }

                HwDateResponse homeResponse = response.body();

                // A null body, as with an unsuccessful HTTP status, is ignored without any message
                // and leaves the list unchanged.
                if (homeResponse != null) {

                    if (homeResponse.isSuccess() && getActivity() != null) {

                        List<HwByDateEntity> entities = homeResponse.getParameters().getHwByDate();

                        if (entities != null && entities.size() > 0) {
                            {

                                if (entities.get(0) != null) {
                                    // Example: entries dated yesterday with 2 items and today with
                                    // 3 items give a count of 3.
                                    todaysTotalHomeWork = 0;
                                    for (int i = 0; i < entities.size(); i++) {
                                    // When several entries carry today's date, the last one's
                                    // homework count wins; with none, the count is zero.
                                    if(entities.get(i).getDate().equals(todaysDate))
                                    {
                                        todaysTotalHomeWork = entities.get(i).getHomeworks().size();

                                        Log.d("datesHw",entities.get(0).getDate());
                                    }

                                    Log.d("hwDateTodaysDate", ""+entities.get(i).getDate().equals(todaysDate));
                                        Log.d("hwSize", ""+entities.get(i).getHomeworks().size());
                                        Log.d("totHw", ""+todaysTotalHomeWork);
                                        Log.d("datesHw",entities.get(0).getDate());
                                }

                                    // Reported even when the count is zero.
                                    mListener.getTotalHwCount(todaysTotalHomeWork);
                                }



                                // The adapter gets the full list for all dates, not only today's,
                                // along with the standard and section names read from preferences.
                                adapter = new ExpNewHomeWorkAdapter(getActivity(), entities, datewise, (StudentListener) mcontext,standard,section);

                                rlHomeworks.setAdapter(adapter);

                            }
                        }
                    } else {

                        if(getActivity() != null) {
                            // When the server reports failure, its own message is shown as a short
                            // toast.
                            MyFunctions.toastShort(getActivity(), homeResponse.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HwDateResponse> call, Throwable t) {
                if(getActivity() != null) {
                    loading.setVisibility(View.GONE);
                    MyFunctions.toastShort(getActivity(), "Coundn't contact server");
                }
            }
        });
    }

    /**
     * Required by StudentListener; a click does nothing here.
     */
    @Override
    public void onStudentViewClicked(String student_id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
