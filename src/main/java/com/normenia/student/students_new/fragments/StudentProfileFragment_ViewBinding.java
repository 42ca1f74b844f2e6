/*
 * Connects StudentProfileFragment's eleven annotated fields to views in its inflated layout,
 * matched by id and type, and releases them in unbind. The constructor runs on the UI thread
 * against the already inflated source view. unbind nulls every field the constructor set and can
 * be called only once, because it clears target as it goes.
 */
package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class StudentProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, and a null value marks the
   * bindings as already cleared.
   */
  private StudentProfileFragment target;

  @UiThread
  public StudentProfileFragment_ViewBinding(StudentProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated class, naming the
    // field in the message, so a layout that drops one of these ids fails at bind time rather than
    // later.
    target.studentIMG = Utils.findRequiredViewAsType(source, R.id.student_IMG, "field 'studentIMG'", ImageView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", TextView.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.layScore = Utils.findRequiredViewAsType(source, R.id.lay_score, "field 'layScore'", LinearLayout.class);
    target.layBadges = Utils.findRequiredViewAsType(source, R.id.lay_badges, "field 'layBadges'", LinearLayout.class);
    target.layChampion = Utils.findRequiredViewAsType(source, R.id.lay_champion, "field 'layChampion'", LinearLayout.class);
    target.medalTv = Utils.findRequiredViewAsType(source, R.id.medal_tv, "field 'medalTv'", TextView.class);
    target.championsTv = Utils.findRequiredViewAsType(source, R.id.champions_tv, "field 'championsTv'", TextView.class);
    target.lay_profile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'lay_profile'", RelativeLayout.class);
    target.lay_achievements = Utils.findRequiredViewAsType(source, R.id.lay_achievements, "field 'lay_achievements'", RelativeLayout.class);
    target.lay_leaderboard = Utils.findRequiredViewAsType(source, R.id.lay_leaderboard, "field 'lay_leaderboard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentProfileFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null until a new binding is made.
    target.studentIMG = null;
    target.stuName = null;
    target.headInboxNoTV = null;
    target.layScore = null;
    target.layBadges = null;
    target.layChampion = null;
    target.medalTv = null;
    target.championsTv = null;
    target.lay_profile = null;
    target.lay_achievements = null;
    target.lay_leaderboard = null;
  }
}
