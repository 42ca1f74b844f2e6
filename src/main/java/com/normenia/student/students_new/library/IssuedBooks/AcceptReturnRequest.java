package com.normenia.student.students_new.library.IssuedBooks;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * Body of a return the librarian accepts: the issue, the fine collected and the day it came back.
 */
public class AcceptReturnRequest {

    private String login_id;
    private String issue_book_id;
    private String fine;
    private String return_date;

    public AcceptReturnRequest(Context context, String issueBookId, String fine, String returnDate) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.issue_book_id = issueBookId;
        this.fine = fine;
        this.return_date = returnDate;
    }
}
