/*
 * Connects InboxDescFragment's view fields to views in the layout the fragment inflated, and
 * clears them again on unbind. Only a constructor taking an explicit source view exists, because a
 * fragment's views live under its own inflated root rather than the activity window. Every lookup
 * is required, so each of these sixteen ids must exist in fragment_notice_desc with the listed
 * view type. Otherwise construction fails with an exception.
 */
package com.normenia.student.students_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class InboxDescFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, and null afterwards marks the bindings as cleared.
     */
    private InboxDescFragment target;

    @UiThread
    public InboxDescFragment_ViewBinding(InboxDescFragment target, View source) {
        this.target = target;

        // Each call finds the id under source and casts it to the given class. The field-name
        // string appears only in the exception message when the lookup fails.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
        target.web_vw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'web_vw'", WebView.class);
        target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
        target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
        target.ivDate2 = Utils.findRequiredViewAsType(source, R.id.iv_date2, "field 'ivDate2'", ImageView.class);
        target.tvNoticeDate2 = Utils.findRequiredViewAsType(source, R.id.tv_notice_date2, "field 'tvNoticeDate2'", TextView.class);
        target.tvDiscipline2 = Utils.findRequiredViewAsType(source, R.id.tv_discipline2, "field 'tvDiscipline2'", TextView.class);
        target.webVw2 = Utils.findRequiredViewAsType(source, R.id.web_vw2, "field 'webVw2'", WebView.class);
        target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
        target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", LinearLayout.class);
        target.inboxSV = Utils.findRequiredViewAsType(source, R.id.inboxSV, "field 'inboxSV'", ScrollView.class);
        target.noticeSv = Utils.findRequiredViewAsType(source, R.id.noticeSv, "field 'noticeSv'", ScrollView.class);
    }

    /**
     * A second unbind throws IllegalStateException. The target reference is nulled before the
     * fields so that check holds. Every bound field is then reset to null, dropping the fragment's
     * references to its old views.
     */
    @Override
    @CallSuper
    public void unbind() {
        InboxDescFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvContent = null;
        target.tvTitle = null;
        target.tvNoticeDate = null;
        target.web_vw = null;
        target.ivDate = null;
        target.fabAttach = null;
        target.categoryIMG = null;
        target.ivDate2 = null;
        target.tvNoticeDate2 = null;
        target.tvDiscipline2 = null;
        target.webVw2 = null;
        target.inboxLL = null;
        target.noticeLL = null;
        target.inboxSV = null;
        target.noticeSv = null;
    }
}
