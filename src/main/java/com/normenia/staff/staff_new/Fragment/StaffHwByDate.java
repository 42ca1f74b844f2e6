/*
 * Lists a staff member's homework grouped by date in an expandable list and tells the host
 * activity how many homeworks fall on today's date. onAttach requires the host to implement
 * HomeWorkListener. onActivityCreated picks the staff id, from a sticky teacher event if one is
 * posted or else from shared preferences, and starts loadHomeWorks when the network is up. The
 * asynchronous callback counts today's homeworks, reports the total through that listener and
 * hands the list to StaffHomeWorkAdapter with a click listener of its own.
 */
package com.normenia.staff.staff_new.Fragment;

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

import com.normenia.api.request.StaffHomeworkRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffHomeWorkAdapter;
import com.normenia.staff.staff_new.HomeworkCountListener;
import com.normenia.staff.staff_new.StudentListener;
import com.payu.payuui.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffHwByDate extends Fragment implements StudentListener {

    @BindView(com.garladex.dasmesh.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(com.garladex.dasmesh.R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * The host activity, cast in onAttach. It is non-null once attached, because a host of any
     * other type makes attach throw.
     */
    HomeWorkListener mListener;
    int todaysTotalHomeWork;
    Context mcontext;
    String datewise = "class";
    /**
     * Request type sent along with the staff id: "1" here, where the subject-wise fragment sends
     * "2".
     */
    String typeDatewise = "1";
    ListAllTeachersResponse.ParametersBean teachersLists;
    /**
     * HomeworkCount holds the id last passed to the adapter's click listener.
     */
    String staff_id, todaysDate, HomeworkCount;

    StaffHomeWorkAdapter adapter;
    HomeworkCountListener homeworkListener;
    StudentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here, with its own name in the
            // message, rather than later when the count is reported.
            mListener = (HomeWorkListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement HomeWorkListener");
        }
    }

    public StaffHwByDate() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(com.garladex.dasmesh.R.layout.fragment_homework, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Formats as zero-padded year-month-day with ASCII digits regardless of device locale.
        // This string is compared for exact equality with each date entry in the response.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        todaysDate = currentDate.format(todayDate);
        Log.d("dateToday", todaysDate);
        // A posted sticky teacher event takes precedence. getStickyEvent only reads it and leaves
        // it posted.
        teachersLists = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        if (teachersLists != null) {
            staff_id = "" + teachersLists.getStaff_id();
            Log.d("adminStaffIdsss", "" + teachersLists.getStaff_id());
        } else {
            // Falls back to the stored "from_user_id", or an empty string if none was saved.
            staff_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
            Log.d("StaffIdsAdmin", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
        }

        // Without a network connection nothing is requested and the progress bar is never shown.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorks();
        }


    }

    private void loadHomeWorks() {
        Log.d("api_stafflist_id", "" + staff_id);
        // Either callback hides this again, provided the fragment is still attached.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(getActivity()).getHomeworksByStaff(new StaffHomeworkRequest("" + staff_id, typeDatewise)).enqueue(new Callback<StaffDateWiseHomeworkResponse>() {
            @Override
            public void onResponse(Call<StaffDateWiseHomeworkResponse> call, Response<StaffDateWiseHomeworkResponse> response) {
                // The callback can arrive after the fragment has left its activity, so UI work
                // below is skipped when getActivity returns null.
                if (getActivity() != null)
                    loading.setVisibility(View.GONE);
                StaffDateWiseHomeworkResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess() && getActivity() != null) {
                        List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean> mListData = body.getParameters().getHw_by_date();
                        // A null or empty list leaves the adapter unset, so the list keeps
                        // whatever it showed before.
                        if (mListData != null && mListData.size() > 0) {
                            // The total is computed and reported only when the first group is
                            // non-null, but the adapter is set either way.
                            if (mListData.get(0) != null) {
                                todaysTotalHomeWork = 0;
                                // Example: two groups whose entries for today hold 2 and 3
                                // homeworks give a total of 5. Entries for any other date add
                                // nothing.
                                for (int i = 0; i < mListData.size(); i++) {
                                    for (int j = 0; j < mListData.get(i).getDates().size(); j++) {
                                        if (mListData.get(i).getDates().get(j).getDate().equals(todaysDate)) {
                                            todaysTotalHomeWork += mListData.get(i).getDates().get(j).getHome_works().size();
                                        }
                                    }
                                }
                                Log.d("datePresent", "" + todaysTotalHomeWork);
                                // The count is reported even when no date matched, in which case
                                // it is 0.
                                mListener.getTotalHwCount(todaysTotalHomeWork);
                            }
                            // The adapter gets this local listener, not the field of the same
                            // name. A click stores the reported id in HomeworkCount and passes it
                            // to sendData.
                            StudentListener listener = new StudentListener() {
                                @Override
                                public void onStudentViewClicked(String student_id) {
                                    HomeworkCount = student_id;
                                    sendData(HomeworkCount);
                                    Log.d("hwwwww", student_id);
                                }
                            };

                            adapter = new StaffHomeWorkAdapter(getActivity(), mListData, datewise, listener);
                            rlHomeworks.setAdapter(adapter);
                        }
                    } else if (getActivity() != null) {
                        // When the body is present but unsuccessful, the server's message is
                        // toasted. A null body, which Retrofit returns for an HTTP error, shows
                        // nothing.
                        MyFunctions.toastShort(getActivity(), body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffDateWiseHomeworkResponse> call, Throwable t) {
                if (getActivity() != null) {
                    loading.setVisibility(View.GONE);
                    // Runs on a network or conversion failure, and only when the fragment is still
                    // attached.
                    MyFunctions.toastShort(getActivity(), "Coundn't contact server");
                }
            }
        });
    }

    private void sendData(String homeworkCount) {

    }

    /**
     * Implemented by the host activity, which receives today's homework total after each load that
     * returns a non-empty list.
     */
    public interface HomeWorkListener {
        void getTotalHwCount(int totalCount);
    }

    @Override
    public void onStudentViewClicked(String student_id) {

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }
}
