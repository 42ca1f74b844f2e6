/*
 * Connects ManagementBriefFragment's fields to its views for ButterKnife. The constructor looks up
 * each view by id in the inflated layout and stores it in the matching fragment field, and unbind
 * sets those fields back to null. ButterKnife.bind constructs this class and returns it as the
 * Unbinder that the fragment keeps and releases in onDestroyView.
 */
package com.normenia.management.managment_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

import pl.droidsonroids.gif.GifImageView;

public class ManagementBriefFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private ManagementBriefFragment target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType lookup throws if the id is missing from
   * source or the view is not of the requested class, and the quoted field name goes into that
   * error message.
   */
  @UiThread
  public ManagementBriefFragment_ViewBinding(ManagementBriefFragment target, View source) {
    this.target = target;

    // There is one assignment per @BindView field of the fragment, 31 in all. A new @BindView
    // field needs a matching line here and in unbind.
    target.cardAttendence = Utils.findRequiredViewAsType(source, R.id.card_attendence, "field 'cardAttendence'", CardView.class);
    target.cardStaff = Utils.findRequiredViewAsType(source, R.id.card_staff, "field 'cardStaff'", CardView.class);
    target.cardHomework = Utils.findRequiredViewAsType(source, R.id.card_homework, "field 'cardHomework'", CardView.class);
    target.cardNotice = Utils.findRequiredViewAsType(source, R.id.card_notice, "field 'cardNotice'", CardView.class);
    target.recycleClassProgress = Utils.findRequiredViewAsType(source, R.id.recycle_class_progress, "field 'recycleClassProgress'", RecyclerView.class);
    target.cardGallery = Utils.findRequiredViewAsType(source, R.id.card_gallery, "field 'cardGallery'", CardView.class);
    target.cardVideos = Utils.findRequiredViewAsType(source, R.id.card_videos, "field 'cardVideos'", CardView.class);
    target.recycleProjectwork = Utils.findRequiredViewAsType(source, R.id.recycle_projectwork, "field 'recycleProjectwork'", RecyclerView.class);
    target.recycleFee = Utils.findRequiredViewAsType(source, R.id.recycle_fee, "field 'recycleFee'", RecyclerView.class);
    target.recycleCompetition = Utils.findRequiredViewAsType(source, R.id.recycle_competition, "field 'recycleCompetition'", RecyclerView.class);
    target.cardInbox = Utils.findRequiredViewAsType(source, R.id.card_inbox, "field 'cardInbox'", CardView.class);
    target.studentattendanceTv = Utils.findRequiredViewAsType(source, R.id.studentattendance_Tv, "field 'studentattendanceTv'", TextView.class);
    target.staffattendanceTV = Utils.findRequiredViewAsType(source, R.id.staffattendance_TV, "field 'staffattendanceTV'", TextView.class);
    target.homeworkTV = Utils.findRequiredViewAsType(source, R.id.homework_TV, "field 'homeworkTV'", TextView.class);
    target.todaysNoticeRV = Utils.findRequiredViewAsType(source, R.id.todaysNotice_RV, "field 'todaysNoticeRV'", RecyclerView.class);
    target.noticesTV = Utils.findRequiredViewAsType(source, R.id.notices_TV, "field 'noticesTV'", TextView.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycle_image, "field 'recycleImage'", RecyclerView.class);
    target.inboxTV = Utils.findRequiredViewAsType(source, R.id.inbox_TV, "field 'inboxTV'", TextView.class);
    target.imageTV = Utils.findRequiredViewAsType(source, R.id.image_TV, "field 'imageTV'", TextView.class);
    target.videosTV = Utils.findRequiredViewAsType(source, R.id.videos_TV, "field 'videosTV'", TextView.class);
    target.videoRV = Utils.findRequiredViewAsType(source, R.id.video_RV, "field 'videoRV'", RecyclerView.class);
    target.projectTV = Utils.findRequiredViewAsType(source, R.id.project_TV, "field 'projectTV'", TextView.class);
    target.competitionsTV = Utils.findRequiredViewAsType(source, R.id.competitions_TV, "field 'competitionsTV'", TextView.class);
    target.homeworkTodayTV = Utils.findRequiredViewAsType(source, R.id.homeworkToday_TV, "field 'homeworkTodayTV'", TextView.class);
    target.dateHW = Utils.findRequiredViewAsType(source, R.id.date_HW, "field 'dateHW'", TextView.class);
    target.classDate = Utils.findRequiredViewAsType(source, R.id.class_date, "field 'classDate'", TextView.class);
    target.coffe = Utils.findRequiredViewAsType(source, R.id.coffe, "field 'coffe'", GifImageView.class);
    target.classTxtData = Utils.findRequiredViewAsType(source, R.id.class_txt_data, "field 'classTxtData'", TextView.class);
    target.classTxtDate = Utils.findRequiredViewAsType(source, R.id.class_txt_date, "field 'classTxtDate'", TextView.class);
    target.briefLL = Utils.findRequiredViewAsType(source, R.id.brief_LL, "field 'briefLL'", LinearLayout.class);
    target.cardProgress = Utils.findRequiredViewAsType(source, R.id.card_progress, "field 'cardProgress'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementBriefFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding stops holding the fragment even before the
    // fields are reset.
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view hierarchy, so those
    // views are not kept alive while the fragment instance outlives its view.
    target.cardAttendence = null;
    target.cardStaff = null;
    target.cardHomework = null;
    target.cardNotice = null;
    target.recycleClassProgress = null;
    target.cardGallery = null;
    target.cardVideos = null;
    target.recycleProjectwork = null;
    target.recycleFee = null;
    target.recycleCompetition = null;
    target.cardInbox = null;
    target.studentattendanceTv = null;
    target.staffattendanceTV = null;
    target.homeworkTV = null;
    target.todaysNoticeRV = null;
    target.noticesTV = null;
    target.recycleImage = null;
    target.inboxTV = null;
    target.imageTV = null;
    target.videosTV = null;
    target.videoRV = null;
    target.projectTV = null;
    target.competitionsTV = null;
    target.homeworkTodayTV = null;
    target.dateHW = null;
    target.classDate = null;
    target.coffe = null;
    target.classTxtData = null;
    target.classTxtDate = null;
    target.briefLL = null;
    target.cardProgress = null;
  }
}
