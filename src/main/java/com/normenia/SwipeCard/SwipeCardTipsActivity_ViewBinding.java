/*
 * Connects SwipeCardTipsActivity's annotated fields and click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id and fails with the field's
 * description if a view is missing or has the wrong type. It gives both buttons debouncing
 * listeners that forward to target.click. It keeps the two clickable views so that unbind can
 * later detach their listeners.
 */
package com.normenia.SwipeCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normenia.SwipeCard.cardstackview.CardStackView;
import com.garladex.dasmesh.R;

public class SwipeCardTipsActivity_ViewBinding implements Unbinder {
    private SwipeCardTipsActivity target;

    /**
     * The two button views kept for unbind. Both hold listeners that reference the activity.
     */
    private View view2131755658;
    private View view2131755659;

    @UiThread
    public SwipeCardTipsActivity_ViewBinding(SwipeCardTipsActivity target) {
        // When only the activity is given, the window's decor view is the search root, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwipeCardTipsActivity_ViewBinding(final SwipeCardTipsActivity target, View source) {
        this.target = target;

        View view;
        target.swipe_card_view = Utils.findRequiredViewAsType(source, R.id.swipe_card_view, "field 'swipe_card_view'", CardStackView.class);
        view = Utils.findRequiredView(source, R.id.lay_prev, "field 'lay_prev' and method 'click'");
        target.lay_prev = Utils.castView(view, R.id.lay_prev, "field 'lay_prev'", LinearLayout.class);
        view2131755658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_next, "field 'lay_next' and method 'click'");
        target.lay_next = Utils.castView(view, R.id.lay_next, "field 'lay_next'", LinearLayout.class);
        view2131755659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
        target.txt_tool = Utils.findRequiredViewAsType(source, R.id.txt_tool, "field 'txt_tool'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwipeCardTipsActivity target = this.target;
        // A second unbind fails at once, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_card_view = null;
        target.lay_prev = null;
        target.lay_next = null;
        target.ivNavImage = null;
        target.txt_tool = null;

        // Removing the listeners drops the views' references to the activity.
        view2131755658.setOnClickListener(null);
        view2131755658 = null;
        view2131755659.setOnClickListener(null);
        view2131755659 = null;
    }
}
