/*
 * Connects the activity's annotated fields and its barcode click handler to views in the inflated
 * layout, and later undoes that link. The constructor looks up each view by id and stores it in
 * the activity's package-visible fields; unbind then nulls those fields and detaches the click
 * listener, and may be called only once.
 */
package com.normenia.student.students_new.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class ReturnBookActivity_ViewBinding implements Unbinder {
    private ReturnBookActivity target;

    /**
     * Kept so unbind can remove the listener it attached.
     */
    private View imgBarcodeView;

    @UiThread
    public ReturnBookActivity_ViewBinding(ReturnBookActivity target) {
        // With no explicit root, views are searched under the window's decor view, which holds the
        // content set by setContentView, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnBookActivity_ViewBinding(final ReturnBookActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has the wrong type, naming the quoted
        // field in the message.
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
        target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", EditText.class);
        target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
        target.sampleLogoIv = Utils.findRequiredViewAsType(source, R.id.sampleLogo_iv, "field 'sampleLogoIv'", ImageView.class);
        target.bookIv = Utils.findRequiredViewAsType(source, R.id.book_iv, "field 'bookIv'", ImageView.class);
        target.selectUserFL = Utils.findRequiredViewAsType(source, R.id.selectUser_FL, "field 'selectUserFL'", FrameLayout.class);
        target.dateretunTv = Utils.findRequiredViewAsType(source, R.id.dateretun_tv, "field 'dateretunTv'", TextView.class);
        target.dateretunFL = Utils.findRequiredViewAsType(source, R.id.dateretun_FL, "field 'dateretunFL'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.img_barcode, "method 'click'");
        imgBarcodeView = view;
        // The debouncing listener ignores a second tap arriving before the first is handled, so
        // rapid taps don't start the permission check twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above and throw instead of
        // clearing the fields twice.
        this.target = null;

        target.ivNavImage = null;
        target.ivFutIcon = null;
        target.rlTopBar = null;
        target.dateTxtTv = null;
        target.dateFL = null;
        target.sampleLogoIv = null;
        target.bookIv = null;
        target.selectUserFL = null;
        target.dateretunTv = null;
        target.dateretunFL = null;

        imgBarcodeView.setOnClickListener(null);
        imgBarcodeView = null;
    }
}
