/*
 * Binds nine view fields of SmartClassFrag to views found under the given root and clears them
 * again on unbind. The binding holds the fragment in target between those two calls, and unbind
 * may run only once.
 */
package com.normenia.student.students_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.dasmesh.R;

public class SmartClassFrag_ViewBinding implements Unbinder {
    private SmartClassFrag target;

    @UiThread
    public SmartClassFrag_ViewBinding(SmartClassFrag target, View source) {
        this.target = target;

        // The types must match the layout: istudy_RL must be a RelativeLayout, knowledge_LL a
        // LinearLayout, and so on. A missing view or a wrong type throws.
        target.istudyRL = Utils.findRequiredViewAsType(source, R.id.istudy_RL, "field 'istudyRL'", RelativeLayout.class);
        target.knowledgeLL = Utils.findRequiredViewAsType(source, R.id.knowledge_LL, "field 'knowledgeLL'", LinearLayout.class);
        target.booksLL = Utils.findRequiredViewAsType(source, R.id.books_LL, "field 'booksLL'", LinearLayout.class);
        target.careerLL = Utils.findRequiredViewAsType(source, R.id.career_LL, "field 'careerLL'", LinearLayout.class);
        target.viewmoreLL = Utils.findRequiredViewAsType(source, R.id.viewmore_LL, "field 'viewmoreLL'", LinearLayout.class);
        // knowledgecareer_LL, like currentaffairs_LL below, is bound as a RelativeLayout despite
        // the LL ending of its id.
        target.knowledgecareerLL = Utils.findRequiredViewAsType(source, R.id.knowledgecareer_LL, "field 'knowledgecareerLL'", RelativeLayout.class);
        target.arrowIMG = Utils.findRequiredViewAsType(source, R.id.arrow_IMG, "field 'arrowIMG'", ImageView.class);
        target.libraryRL = Utils.findRequiredViewAsType(source, R.id.library_RL, "field 'libraryRL'", RelativeLayout.class);
        target.currentaffairsLL = Utils.findRequiredViewAsType(source, R.id.currentaffairs_LL, "field 'currentaffairsLL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartClassFrag target = this.target;
        // Throws on a second call, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound above is nulled, so the fragment no longer holds these views.
        target.istudyRL = null;
        target.knowledgeLL = null;
        target.booksLL = null;
        target.careerLL = null;
        target.viewmoreLL = null;
        target.knowledgecareerLL = null;
        target.arrowIMG = null;
        target.libraryRL = null;
        target.currentaffairsLL = null;
    }
}
