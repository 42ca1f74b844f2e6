/*
 * Lists achievement messages in a RecyclerView, one row per
 * FilteredInboxMessageResponse.ParametersBean. onBindViewHolder fills in the date, category name,
 * HTML message body and category image. It shows a download button only for rows that have an
 * attachment and makes each row open InboxDetailActivity. The detail screen gets its data through
 * a sticky EventBus event carrying the tapped position and the whole list, not through the intent.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AchievementsListModel;
import com.normenia.student.students_new.InboxDetailActivity;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementAchievementsAdapter extends RecyclerView.Adapter<ManagementAchievementsAdapter.ViewHolder>{
   Activity activity;
   /**
    * Replaced by the constructor argument; getItemCount reads its size, so a null list passed in
    * would throw there.
    */
   List<FilteredInboxMessageResponse.ParametersBean> filterType= new ArrayList<>();

   public ManagementAchievementsAdapter(Activity achievementActivity, List<FilteredInboxMessageResponse.ParametersBean> parameters) {
      activity = achievementActivity;
      filterType = parameters;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.management_achievements_adapter,parent,false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder,final int position) {
      // position is final so the click listeners below refer to the position this row was bound
      // with.
      final FilteredInboxMessageResponse.ParametersBean params=filterType.get(position);
      holder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(params.getSent_at()));
      holder.tvDiscipline.setText(params.getMessage_category_name());
      holder.tvDescription.setText(Html.fromHtml(params.getMessage()));//html format

      //display the category image
      Picasso.with(activity).load(activity.getResources().getString(R.string.image_base_url) + params.getCategory_image()).placeholder(R.drawable.futuristic_icon).into(holder.ivImage);
      Log.d("categoryImages",activity.getResources().getString(R.string.image_base_url) + params.getCategory_image());

      //checking the attachment url and download attachment
      if (params.getAttachment_url()!=null && !params.getAttachment_url().equals("")){
         // Visibility is set in both branches because holders are reused; without the GONE branch,
         // a row with no attachment could keep the visible button of an earlier row.
         holder.ivNoticeNext.setVisibility(View.VISIBLE);
         holder.ivNoticeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Downloads the attachment URL of the params captured when this row was bound.
               new MyFunctions().downloadFile(activity,params.getAttachment_url());
            }
         });
      }
      else {
         holder.ivNoticeNext.setVisibility(View.GONE);
      }

      //open the full message in InboxDetailActivity
      holder.llNotice.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The event is posted sticky before the activity starts, so the detail screen still
            // receives it when it registers later; the "achievementsAdap" extra marks the launch
            // as coming from this adapter.
            EventBus.getDefault().postSticky(new AchievementsListModel(position,filterType));
            activity.startActivity(new Intent(activity, InboxDetailActivity.class).putExtra("achievementsAdap","adap"));
         }
      });
   }

   @Override
   public int getItemCount() {
      return filterType.size();
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.iv_image) ImageView ivImage;
      @BindView(R.id.iv_attach) ImageView ivAttach;
      @BindView(R.id.tv_notice_title) TextView tvNoticeTitle;
      @BindView(R.id.iv_notice_next) ImageView ivNoticeNext;
      @BindView(R.id.iv_date) ImageView ivDate;
      @BindView(R.id.tv_notice_date) TextView tvNoticeDate;
      @BindView(R.id.tv_discipline) TextView tvDiscipline;
      @BindView(R.id.tvDescription) TextView tvDescription;
      @BindView(R.id.ivExpand) ImageView ivExpand;
      @BindView(R.id.notice_LL) LinearLayout noticeLL;
      @BindView(R.id.ll_notice) LinearLayout llNotice;

      public ViewHolder(View v) {
         super(v);
         // Runs the generated ViewBinding, which throws if any bound id is absent from the row
         // layout.
         ButterKnife.bind(this, v);
      }
   }
}
