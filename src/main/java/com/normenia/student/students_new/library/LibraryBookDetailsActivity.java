/*
 * Shows one library book's language, title and author, then fills in its summary once a detail
 * request completes. The book comes from whichever sticky EventBus event is present: a book-list
 * entry or an issued-book entry. LibraryManager runs the detail fetch and calls back into this
 * activity through LibraryActions. Only onBookDetailFetched reacts; the other callbacks are empty.
 */
package com.normenia.student.students_new.library;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;

public class LibraryBookDetailsActivity extends BaseActivity implements LibraryActions {
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_author)
    TextView txt_author;
    @BindView(R.id.txt_summmary)
    TextView txt_summmary;
    /**
     * Only one of these two is used to fill the screen; parametersBean wins when both are present.
     */
    BookListResponse.ParametersBean parametersBean;
    IssuedBooksResponse.ParametersBean issuedbean;
    LibraryManager libraryManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.librarybookdetails_activity);
        ButterKnife.bind(this);

        // The events are taken off as they are read, so a book opened earlier never stands in for
        // the one just tapped.
        parametersBean = EventBus.getDefault().removeStickyEvent(BookListResponse.ParametersBean.class);
        issuedbean = EventBus.getDefault().removeStickyEvent(IssuedBooksResponse.ParametersBean.class);


        libraryManager = new LibraryManager(this);
        if (parametersBean != null) {
            // String concatenation turns a null getter result into the text "null" rather than
            // throwing.
            txt_name.setText("" + parametersBean.getLanguage_name());
            txt_title.setText("" + parametersBean.getTitle());
            txt_author.setText("" + parametersBean.getAuthor());

            // The fetch is asynchronous; the summary stays empty until onBookDetailFetched runs.
            libraryManager.getBookDetail(parametersBean.getBook_id(), this);
        } else {
            // If neither sticky event exists, the labels stay empty and no request is made.
            if (issuedbean != null) {
                txt_name.setText("" + issuedbean.getLanguage_name());
                txt_title.setText("" + issuedbean.getTitle());
                txt_author.setText("" + issuedbean.getAuthor());

                // For an issued book the request is keyed by getIssue_book_id(), not by a book id
                // as in the branch above.
                libraryManager.getBookDetail(issuedbean.getIssue_book_id(), this);
            }
        }

    }

    @OnClick(R.id.img_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Intentionally empty; these callbacks exist only to satisfy LibraryActions.
     */
    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse groupResponse) {

    }

    @Override
    public void onBookDetailFetched(BookDetailResponse bookDetailResponse) {
        // Assumes getParameters() is non-null; a null description shows as "null".
        txt_summmary.setText("" + bookDetailResponse.getParameters().getDescription());
    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse searchISBNResponse) {

    }

    @Override
    public void onGenerListFetched(GenerListResponse generListResponse) {

    }

    @Override
    public void onLanguageListFetched(LanguageListResponse languageListResponse) {

    }

    @Override
    public void onRackListFetched(RackListResponse rackListResponse) {

    }

    @Override
    public void onshelfListFetched(ShelfListResponse body) {

    }

    @Override
    public void onGroupListFetched(GroupListResponse groupListResponse) {

    }

    @Override
    public void onAgeListFetched(AgeListResponse ageListResponse) {

    }
}
