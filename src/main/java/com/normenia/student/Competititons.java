/*
 * Fragment that lists the selected student's competitions for the stored academic year in a
 * vertical RecyclerView. onCreateView binds the views, reads both ids from shared preferences and,
 * only when a network is available, starts an asynchronous Retrofit call. The callback hides the
 * progress bar and then either installs a new adapter over the returned list or shows the empty
 * message.
 */
package com.normenia.student;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CompetitionsAdapter;
import com.normenia.data.CompetitionsResponse;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Competititons extends Fragment {
String studendId;
String academicId;
LinearLayoutManager layoutManager;
CompetitionsAdapter adap;
/**
 * Starts empty and is replaced by the server's list only on a successful response with at least
 * one entry.
 */
List<CompetitionsResponse.Parameter> competitionsArray = new ArrayList<>();
@BindView(com.garladex.dasmesh.R.id.recyclerView)
RecyclerView recyclerView;
@BindView(R.id.loading)
ProgressBar loading;
@BindView(com.garladex.dasmesh.R.id.tvEmpty)
TextView tvEmpty;

@Nullable
@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
View view = inflater.inflate(com.garladex.dasmesh.R.layout.generic_recycler_view, container, false);
ButterKnife.bind(this, view);

//Initialize layout Manager
layoutManager = new LinearLayoutManager(getActivity());
layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
recyclerView.setLayoutManager(layoutManager);

// A missing preference gives an empty id, and that empty value is still sent to the API.
studendId = MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "");
academicId = MyFunctions.getSharedPrefs(getActivity(), "AcademicId", "");

// Offline, no request is made and no empty-message text is set.
if (MyFunctions.isNetworkAvailable(getActivity()))
    callGetCompetitions();

return view;
}

private void callGetCompetitions() {
loading.setVisibility(View.VISIBLE);
// Set before the request so that one text serves the empty, unsuccessful and failed cases.
tvEmpty.setText("Competitions not available");
Call<CompetitionsResponse> call = MyFunctions.getApi(getActivity()).getCompetitions(academicId, studendId);
call.enqueue(new Callback<CompetitionsResponse>() {
@Override
public void onResponse(Call<CompetitionsResponse> call, Response<CompetitionsResponse> response) {
loading.setVisibility(View.GONE);
// A null body, which Retrofit gives for a non-2xx status, hides the progress bar but shows no
// message.
if (response.body() != null) {
if (response.body().getSuccess()) {
if (response.body().getParameters() != null && !response.body().getParameters().isEmpty()) {
competitionsArray = response.body().getParameters();
adap = new CompetitionsAdapter(getActivity(), competitionsArray);
recyclerView.setAdapter(adap);
} else {
tvEmpty.setVisibility(View.VISIBLE);
}
} else {
tvEmpty.setVisibility(View.VISIBLE);
}
}
}

@Override
public void onFailure(Call<CompetitionsResponse> call, Throwable t) {
loading.setVisibility(View.GONE);
tvEmpty.setVisibility(View.VISIBLE);
}
});
}
}
