/*
 * Lists a staff member's homework grouped by class in an expandable list. onActivityCreated
 * resolves the staff id the same way as the date-wise fragment, sticky teacher event first and
 * shared preferences second. It calls loadHomeWorks only when the network is up, and the callback
 * passes the response list straight to StaffHomeworkSubjectAdapter.
 */
package com.normenia.staff.staff_new.Fragment;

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
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffHomeworkSubjectAdapter;
import com.payu.payuui.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffHwBySubject extends Fragment {

    @BindView(com.garladex.dasmesh.R.id.rlHomeworks)
    ExpandableListView rlHomeworks;
    @BindView(com.garladex.dasmesh.R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;


    String subjectwise = "subject";
    /**
     * Request type "2", where the date-wise fragment sends "1" with the same request class.
     */
    String typeClasswise = "2";
    ListAllTeachersResponse.ParametersBean teachersList;
    String staff_id;
    StaffHomeworkSubjectAdapter adapter;


    public StaffHwBySubject() {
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
        // Reading the sticky event leaves it posted.
        teachersList = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        if (teachersList != null) {
            staff_id = "" + teachersList.getStaff_id();
        } else {
            // Yields an empty string when no id was stored.
            staff_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
            Log.d("userId", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
        }
        if (MyFunctions.isNetworkAvailable(getActivity())) {
        loadHomeWorks();
    }

}

    private void loadHomeWorks() {
    loading.setVisibility(View.VISIBLE);
    // The call is asynchronous, and whichever callback runs hides the progress bar shown above.
    MyFunctions.getApi(getActivity()).getClassHomeworksByStaff(new StaffHomeworkRequest("" + staff_id, typeClasswise)).enqueue(new Callback<StaffClassWiseHomeworkResponse>() {
        @Override
        public void onResponse(Call<StaffClassWiseHomeworkResponse> call, Response<StaffClassWiseHomeworkResponse> response) {
            loading.setVisibility(View.GONE);
            StaffClassWiseHomeworkResponse body = response.body();
            if (body != null) {
                if (body.isSuccess()) {
                // The list goes to the adapter without a check, including when it is null or
                // empty.
                List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> mListData = body.getParameters().getHw_by_class();
                    adapter = new StaffHomeworkSubjectAdapter(getActivity(), mListData, subjectwise);
                    rlHomeworks.setAdapter(adapter);
            } else {
                // When the body is unsuccessful, the server message is toasted. A null body shows
                // nothing beyond hiding the progress bar.
                MyFunctions.toastShort(getActivity(), body.getMessage());
            }
        }
        }

        @Override
        public void onFailure(Call<StaffClassWiseHomeworkResponse> call, Throwable t) {
            loading.setVisibility(View.GONE);
            MyFunctions.toastShort(getActivity(), "Coundn't contact server");
        }
    });
}
    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }
}
