/*
 * Declares the callbacks through which LibraryManager hands a library screen each reply it
 * fetched, one method per kind of request, each receiving the whole response object with its
 * success flag and message.
 */
package com.normenia.student.students_new.library;

import com.normenia.api.response.GroupListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;

/**
 * A library screen, handed what LibraryManager fetched for it.
 */
public interface LibraryActions {

    /**
     * Implementers must provide every method, so a screen that needs only some replies leaves the
     * rest empty, as IssueBookActivity does.
     */
    void onBookGroupIdFetched(GetBookGroupResponse response);

    void onBookDetailFetched(BookDetailResponse response);

    void onIsbnDetailFetched(SearchISBNResponse response);

    void onGenerListFetched(GenerListResponse response);

    void onLanguageListFetched(LanguageListResponse response);

    void onRackListFetched(RackListResponse response);

    void onshelfListFetched(ShelfListResponse response);

    void onGroupListFetched(GroupListResponse response);

    void onAgeListFetched(AgeListResponse response);
}
