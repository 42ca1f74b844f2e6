/*
 * Wires the notice row's views into a ManagementNoticeBoardAdapter.VIewHolder and later detaches
 * them. The constructor looks up each id under the given item view and stores the typed view into
 * the matching holder field. unbind nulls every one of those fields and drops the holder
 * reference, so each binding can be undone only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ManagementNoticeBoardAdapter$VIewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets it to null, and that null also marks the
     * bindings as already cleared.
     */
    private ManagementNoticeBoardAdapter.VIewHolder target;

    @UiThread
    public ManagementNoticeBoardAdapter$VIewHolder_ViewBinding(ManagementNoticeBoardAdapter.VIewHolder target,
                                                               View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent from the layout or the view has a
        // different type. The quoted field name is used only in that error message.
        target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
        target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
        target.ivBurn = Utils.findRequiredViewAsType(source, R.id.iv_burn, "field 'ivBurn'", ImageView.class);
        target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", RelativeLayout.class);
        target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
        target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagementNoticeBoardAdapter.VIewHolder target = this.target;
        // A second unbind call stops here with an exception instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDate = null;
        target.tvNoticeDate = null;
        target.ivBurn = null;
        target.noticeLL = null;
        target.ivAttach = null;
        target.tvNoticeTitle = null;
        target.ivNoticeNext = null;
        target.tvNoticeContent = null;
        target.card = null;
    }
}
