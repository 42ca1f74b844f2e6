/*
 * Shows a list of comment texts for a book, taken from EventBus sticky events. onCreate binds the
 * views, then takes whichever of a library-history bean or a book-list bean was posted. It gives
 * the RecyclerView a CommentsAdapter for that bean's comments. If neither bean was posted, no
 * adapter is set and the list stays empty. The back image leaves through onBackPressed.
 */
package com.normenia.student.students_new.library.Comments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;

public class CommentsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LibraryHistoryResponse.ParametersBean parametersBean;
    BookListResponse.ParametersBean bookListComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        // Binding must come after setContentView so that the toolbar and recyclerView ids can be
        // found.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Sticky events are taken off as they are read, so only the bean just posted is found.
        parametersBean = EventBus.getDefault().removeStickyEvent(LibraryHistoryResponse.ParametersBean.class);
        bookListComment = EventBus.getDefault().removeStickyEvent(BookListResponse.ParametersBean.class);

        getIntent().getIntExtra("position",0);

        if (parametersBean != null) {
            recyclerView.setAdapter(new CommentsAdapter(parametersBean.getComments()));
        }

        // When both beans are present, this adapter replaces the history one.
        if (bookListComment != null) {
            recyclerView.setAdapter(new CommentsAdapter(this,bookListComment.getComments()));
        }

    }

    @OnClick(R.id.img_back)
    public void click() {
        // The back image behaves exactly like the system back action.
        onBackPressed();
    }
}
