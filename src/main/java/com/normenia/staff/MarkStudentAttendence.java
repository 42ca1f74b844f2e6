/*
 * onActivityCreated reads the section chosen in the host ConsolidatedAttendanceActivity, fetches
 * its students with Volley and shows them in a multiple-choice list with every row checked.
 * studentIds keeps the student ids in the same order as the rows, so save can pair each row's
 * checked state with its id. save posts one mark per student for today through the Retrofit api
 * and pops the fragment off the back stack when the server reports success.
 */
package com.normenia.staff;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.normenia.api.request.MarkAttendanceRequest;
import com.normenia.api.response.GenericResponse;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Today's attendance of the section chosen on the consolidated screen: every student starts
 * ticked as present; untick the absent ones and save.
 */
public class MarkStudentAttendence extends Fragment {

    private ListView lvStudents;
    /**
     * Row i of lvStudents and entry i here are the same student. Each load appends to this list.
     */
    private final ArrayList<String> studentIds = new ArrayList<>();
    private String sectionId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.staff_mark_attendance, container, false);
        lvStudents = (ListView) view.findViewById(R.id.lvStudents);
        // Multiple choice lets save read each row's checked state with isItemChecked.
        lvStudents.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        view.findViewById(R.id.btSaveAttendance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment must be hosted by ConsolidatedAttendanceActivity, because any other host
        // makes this cast throw.
        ConsolidatedAttendanceActivity host = (ConsolidatedAttendanceActivity) getActivity();
        // With no section ids, the student list is never requested and stays empty.
        if (host.section_id == null || host.section_id.isEmpty()) {
            MyFunctions.toastShort(host, "Please select a section");
            return;
        }
        // The spinner's selected position indexes section_id, so both must be in the same order.
        sectionId = host.section_id.get(host.spSection.getSelectedItemPosition());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "listStudents.php?section_id=" + sectionId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                try {
                    // When success is false, the server's message is toasted and the list is left
                    // without an adapter.
                    if (!json.getBoolean("success")) {
                        MyFunctions.toastShort(getActivity(), json.getString("message"));
                        return;
                    }
                    JSONArray rows = json.getJSONArray("parameters");
                    ArrayList<String> names = new ArrayList<>();
                    for (int i = 0; i < rows.length(); i++) {
                        studentIds.add(rows.getJSONObject(i).getString("student_id"));
                        names.add(rows.getJSONObject(i).getString("first_name"));
                    }
                    lvStudents.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, names));
                    // Checking every row after the adapter is set makes present the default.
                    // Unchecked rows are saved as absent.
                    for (int i = 0; i < names.size(); i++) {
                        lvStudents.setItemChecked(i, true);
                    }
                } catch (JSONException e) {
                    MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
            }
        });
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void save() {
        List<MarkAttendanceRequest.StudentMark> marks = new ArrayList<>();
        for (int i = 0; i < studentIds.size(); i++) {
            // A checked row gives "1" and an unchecked row gives "0", and the same code is passed
            // for both mark arguments of StudentMark. If no students were loaded, an empty list is
            // sent.
            String mark = lvStudents.isItemChecked(i) ? "1" : "0";
            marks.add(new MarkAttendanceRequest.StudentMark(studentIds.get(i), mark, mark));
        }
        // Locale.US keeps the year-month-day digits in ASCII whatever the device locale is.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        MyFunctions.getApi(getActivity()).markStudentAttendance(new MarkAttendanceRequest(getActivity(), sectionId, today, marks)).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, retrofit2.Response<GenericResponse> response) {
                GenericResponse body = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP status, and then nothing is
                // shown.
                if (body == null) {
                    return;
                }
                MyFunctions.toastShort(getActivity(), body.getMessage());
                if (body.isSuccess()) {
                    // The screen is left only on success. On failure the message stays visible,
                    // and the user can change the ticks and save again.
                    getFragmentManager().popBackStack();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }
}
