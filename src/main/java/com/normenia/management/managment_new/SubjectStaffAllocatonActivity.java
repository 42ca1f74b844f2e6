/*
 * Shows the subject-to-staff allocations of one section as a three-column grid. onCreate binds the
 * views, styles the status bar and fills a palette of color resource ids. It then reads the
 * section id and a from_classWise value from the launching intent and, only when a network is
 * available, calls getSubjectStaffAllocation. That method sends the section id through the
 * Retrofit API. On success it shows the row count in the header and hands the rows, the palette
 * and the from_classWise value to SubjectStaffAllocationAdapter.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.SubjectStaffAllocationRequest;
import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.SubjectStaffAllocationAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectStaffAllocatonActivity extends BaseActivity {
   /**
    * Section id sent in the request; onCreate overwrites it with the "section_ID" intent extra, so
    * it becomes null if the launcher omits that extra.
    */
   String sec_ID="";
   @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.subject_staff_allocation);
      // Binding has to come before the next lines, because statusbarColor and the back listener
      // use the bound fields; declaring those fields below onCreate makes no difference in Java.
      ButterKnife.bind(this);
      Window window = getWindow();
      MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);
      backIMG.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onBackPressed();
         }
      });
      recycleClasses.setLayoutManager(new GridLayoutManager(SubjectStaffAllocatonActivity.this,3));//int value is the number of columns
      // May be null if the extra is absent; it is passed unchanged to the adapter when the
      // response arrives.
      from_classWise= getIntent().getStringExtra("from_classWise");
      // create colors
      colors.add(R.color.royalblue);
      colors.add(R.color.purpishblue);
      colors.add(R.color.brightviolet);
      colors.add(R.color.red);
      colors.add(R.color.pinkred);
      colors.add(R.color.midgreen);
      colors.add(R.color.redorange);
      colors.add(R.color.md_deep_orange_300);

      // The palette holds color resource ids, not resolved colors, and is filled before the
      // request starts, so it is complete when onResponse builds the adapter with it.
      colors.add(R.color.p1);
      colors.add(R.color.p3);
      colors.add(R.color.p4);
      colors.add(R.color.p5);
      colors.add(R.color.p6);
      colors.add(R.color.p7);
      colors.add(R.color.p8);
      colors.add(R.color.p9);
      colors.add(R.color.p10);
      colors.add(R.color.p11);
      colors.add(R.color.p12);
      colors.add(R.color.p13);
      colors.add(R.color.p14);
      colors.add(R.color.p15);
      colors.add(R.color.p16);
      colors.add(R.color.p17);
      colors.add(R.color.p18);
      colors.add(R.color.p19);
      colors.add(R.color.p20);
      colors.add(R.color.p21);
      colors.add(R.color.p22);
      colors.add(R.color.green);
      sec_ID=getIntent().getStringExtra("section_ID");
      // With no network the request is skipped, the grid stays empty and no message is shown.
      if (MyFunctions.isNetworkAvailable(this)) {
         getSubjectStaffAllocation();
      }
   }

   @BindView(R.id.appbar) AppBarLayout appbar;
   @BindView(R.id.main_content) CoordinatorLayout mainContent;
   @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
   @BindView(R.id.back_IMG) ImageView backIMG;
  @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;

   @BindView(R.id.ivImage) ImageView ivImage;
   @BindView(R.id.tvTotalLable) TextView tvTotalLable;
   @BindView(R.id.head_inboxNo_TV) TextView headInboxNoTV;
   @BindView(R.id.head_sub_inbox_LL) LinearLayout headSubInboxLL;
   @BindView(R.id.recycle_classes) RecyclerView recycleClasses;
   @BindView(R.id.empty_TV) TextView emptyTV;
   @BindView(R.id.loader) ProgressBar loader;
   List<Integer> colors = new ArrayList<>();
   @BindView(R.id.toolbar) Toolbar toolbar;
   String from_classWise;
   private void getSubjectStaffAllocation() {
      SubjectStaffAllocationRequest request = new SubjectStaffAllocationRequest(sec_ID);
      Call<SubjectStaffAllocationResponse> call = MyFunctions.getApi(this).getSubjectStaffAllocation(request);
      call.enqueue(new Callback<SubjectStaffAllocationResponse>() {
         @Override
         public void onResponse(Call<SubjectStaffAllocationResponse> call, Response<SubjectStaffAllocationResponse> response) {
            // Retrofit leaves body() null for non-2xx responses, and in that case nothing on
            // screen changes.
            SubjectStaffAllocationResponse resp = response.body();
            if(resp!=null)
            {
                  if(resp.isSuccess())
                  {
                     // A successful reply without a parameters list shows the server message
                     // instead of a grid.
                     if(resp.getParameters()!=null){
                        List<SubjectStaffAllocationResponse.ParametersBean> params = resp.getParameters();
                        // The header shows the number of allocation rows; for example, 7 rows give
                        // the text "7".
                        headInboxNoTV.setText(params.size()+"");
                        // Each response installs a new adapter, replacing whatever the grid showed
                        // before.
                        recycleClasses.setAdapter(new SubjectStaffAllocationAdapter(SubjectStaffAllocatonActivity.this,params,colors,from_classWise));
                     }
                     else {
                        MyFunctions.toastShort(SubjectStaffAllocatonActivity.this, resp.getMessage());
                     }
                  }
                  else {
                     MyFunctions.toastShort(SubjectStaffAllocatonActivity.this, resp.getMessage());
                  }
            }
         }
         @Override
         public void onFailure(Call<SubjectStaffAllocationResponse> call, Throwable t) {
            // Connection and conversion failures end here; the Throwable's message is toasted and
            // the grid is left unchanged.
            t.printStackTrace();
            MyFunctions.toastShort(SubjectStaffAllocatonActivity.this, t.getMessage());
         }
      });
   }

}
