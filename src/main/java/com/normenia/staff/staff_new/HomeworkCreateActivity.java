/*
 * Shows the allocations returned for a staff id as a three-column grid, along with how many there
 * are. onCreate binds views, resolves the staff id from the launching intent or from shared
 * preferences, and fills a fixed palette of five colours. When a network is available and an id
 * was found, it starts getStaffAllocation. That request runs asynchronously, and its callback
 * builds the adapter from the returned list and the colours, then updates the count.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffAllocationRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.HomeworkClassesAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkCreateActivity extends BaseActivity {
    @BindView(R.id.recycle_classes)
    RecyclerView recycle_classes;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    GridLayoutManager gridLayoutManager;
    HomeworkClassesAdapter adapter;
    @BindView(R.id.back_IMG)
    ImageView backIMG;

    ArrayList<Integer> colors = new ArrayList<>();
    String staffId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_create);

        ButterKnife.bind(this);

        // Three columns per row; setHasFixedSize tells the RecyclerView that adapter changes do
        // not alter its own size.
        gridLayoutManager=new GridLayoutManager(this,3);
        recycle_classes.setLayoutManager(gridLayoutManager);
        recycle_classes.setHasFixedSize(true);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent inten = getIntent();
        inten.getStringExtra("staff_homework");
        // getIntExtra returns 0 when staff_ids is missing, so an intent carrying 42 yields "42"
        // and one without it yields "0".
        String admin_staffId = String.valueOf(inten.getIntExtra("staff_ids",0));
        // A nonzero id passed in the intent takes priority; otherwise the stored "from_user_id" is
        // used, and nothing is loaded when it is absent.
        if(admin_staffId != null && !admin_staffId.equals("0"))
        {
            staffId = admin_staffId;
            Log.d("staffsIdFromAdmin",""+staffId);
        }
        else
        {
            // With an empty default, a missing preference leaves staffId empty, which the check
            // below treats as nothing to load.
            staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            Log.d("staffsIdFromUser",""+staffId);
        }
        // These are colour resource ids, not colour values, and the list is handed to the adapter
        // together with the allocations.
        colors.add(R.color.red);
        colors.add(R.color.sky_blue);
        colors.add(R.color.apply_btn);
        colors.add(R.color.staff_brief_wilot);
        colors.add(R.color.assessment__orange);

        // Without a network or an id, no request is made and none is retried, so the grid stays
        // empty and the count keeps its layout text.
        if (MyFunctions.isNetworkAvailable(this) && !TextUtils.isEmpty(staffId))
        {
            getStaffAllocation();
        }
    }

    private void getStaffAllocation() {
        Log.d("staffsId",""+staffId);
        Call<StaffAllocationResponse> call = MyFunctions.getApi(this).getStaffAllocation(new StaffAllocationRequest(staffId));
        call.enqueue(new Callback<StaffAllocationResponse>() {
            @Override
            public void onResponse(Call<StaffAllocationResponse> call, Response<StaffAllocationResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so those responses lead to no
                // update.
                StaffAllocationResponse resp = response.body();
                if (resp != null)
                {
                    if (resp.isSuccess())
                    {
                        if (resp.getParameters() != null)
                        {
                            List<StaffAllocationResponse.ParametersBean> param = resp.getParameters();
                            adapter = new HomeworkClassesAdapter(HomeworkCreateActivity.this ,colors,param);
                            recycle_classes.setAdapter(adapter);
                            // The count is the list size, so five allocations show "5", and an
                            // empty but non-null list still builds an adapter and shows "0".
                            headInboxNoTV.setText(""+param.size());
                        }
                    }
                }
            }

            // A failed call changes nothing on screen.
            @Override
            public void onFailure(Call<StaffAllocationResponse> call, Throwable t) {

            }
        });
    }
}
