/*
 * Binds and releases the view fields of ProjectWorkFragments. The constructor looks up each of the
 * ten views in the inflated layout by id and expected type, and unbind sets them all to null
 * again.
 */
package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

/**
 * Created by ButterKnife.bind, which returns it as the Unbinder that the fragment keeps.
 */
public class ProjectWorkFragments_ViewBinding implements Unbinder {
  private ProjectWorkFragments target;

  @UiThread
  public ProjectWorkFragments_ViewBinding(ProjectWorkFragments target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or has a different type.
    target.projectIMG = Utils.findRequiredViewAsType(source, R.id.project_IMG, "field 'projectIMG'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvSubmissionDate = Utils.findRequiredViewAsType(source, R.id.tv_submission_date, "field 'tvSubmissionDate'", TextView.class);
    target.tvGroups = Utils.findRequiredViewAsType(source, R.id.tv_groups, "field 'tvGroups'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTextReference = Utils.findRequiredViewAsType(source, R.id.tv_text_reference, "field 'tvTextReference'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of running again.
    ProjectWorkFragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectIMG = null;
    target.fab = null;
    target.tvNoticeTitle = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.tvSubmissionDate = null;
    target.tvGroups = null;
    target.tvContent = null;
    target.tvTextReference = null;
    target.tvReference = null;
  }
}
