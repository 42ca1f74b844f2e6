/*
 * Fetches homework grouped by subject, either for the user or for a report view, and shows it in
 * an expandable list. onActivityCreated reads the current module and the ids from shared
 * preferences to choose the request identity, then loads if the network is available. On success,
 * the callback builds the adapter from the subject list and the whole parameters object. It also
 * posts the number of subjects as a string on the default EventBus.
 */
package com.normenia.student.students_new.fragments;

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

import com.normenia.api.request.SubjectHomeworkRequest;
import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ExpNewSubHomeWorkAdapter;
import com.payu.payuui.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HwBySubject extends Fragment
{
    @BindView(com.garladex.dasmesh.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;

    @BindView(com.garladex.dasmesh.R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Passed to the adapter unchanged as an empty string.
     */
    String subjectwise = "";

    String sectionIdHomework = "";

    ExpNewSubHomeWorkAdapter adapter;

    String student_id = "";
    String is_student = "1";

    String todaysDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(com.garladex.dasmesh.R.layout.fragment_homework, container, false);

        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        String students_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        String pos = MyFunctions.getSharedPrefs(getActivity(),"sectionIdHomework","");
        sectionIdHomework = pos;

        String currentModule = MyFunctions.getSharedPrefs(getActivity(),"CURRENT_MODULE","");

        // Any module other than these two keeps the field defaults: an empty id and is_student
        // "1".
        if(currentModule.equals("Home Work"))
        {
            student_id = students_id;
            is_student = "1";
        }
        else  if(currentModule.equals("HomeWork Report")) {
            // The report module sends the section id where the student id goes, together with
            // is_student "0".
            student_id = pos;
            Log.d("studentIdFromStudent", ""+MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
            is_student = "0";
        }

        if (MyFunctions.isNetworkAvailable(getActivity())) {

            loadHomeWorks();
        }

        if (MyFunctions.isNetworkAvailable(getActivity())) {

            loadHomeWorks();
        }
    }

    private void loadHomeWorks()
    {

        Log.d("idhomeworkCheck", ""+student_id);

        // Shown while the request is pending. Either callback hides it, but only while the
        // activity is still attached.
        loading.setVisibility(View.VISIBLE);

        final SubjectHomeworkRequest homeRequest = new SubjectHomeworkRequest(student_id,is_student);
        Call<HomeworkSubResponse> call = MyFunctions.getApi(getActivity()).getSubjectWiseHomeworks(homeRequest);
        call.enqueue(new Callback<HomeworkSubResponse>() {
            @Override
            public void onResponse(Call<HomeworkSubResponse> call, Response<HomeworkSubResponse> response)
            {
                // The reply can arrive after the fragment has left its activity; it is then dropped.
                if (getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);

                HomeworkSubResponse homeResponse = response.body();

                // A null body is dropped without a message, leaving the list as it was.
                if (homeResponse != null) {
                    if (homeResponse.isSuccess())
                    {

                        List<HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity> entities = homeResponse.getParameters().getHwBySubjects();

                        HomeworkSubResponse.ParametersEntity parms = homeResponse.getParameters();

                        // The adapter receives the whole parameters object as well as the subject
                        // list.
                        adapter = new ExpNewSubHomeWorkAdapter(getActivity(), entities, subjectwise, parms);

                        // Subscribers get the count as a String event, for example "4" for four
                        // subjects, so they must subscribe to String.
                        EventBus.getDefault().post(entities.size()+"");

                        rlHomeworks.setAdapter(adapter);
                    }
                    else
                    {
                        MyFunctions.toastShort(getActivity(), homeResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeworkSubResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                // Network or conversion failures end here with a fixed toast. No retry is made.
                MyFunctions.toastShort(getActivity(), "Coundn't contact server");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
