/*
 * Lists the labels of R.array.library_menu as plain rows and starts one activity per tapped row.
 * The back image behaves like the system back key. Rows are matched to screens by position alone,
 * so the string array's order must follow the cases in screen().
 */
package com.normenia.student.students_new.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.garladex.dasmesh.R;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.AddBook.AddBookActivity;
import com.normenia.student.students_new.library.History.LibraryMyHostoryActivity;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksActivity;
import com.normenia.student.students_new.library.SearchBook.SearchBookActivity;

/**
 * The library's hub: the reader's catalogue, search and history, and the librarian's lists of
 * issues, the return, issue and add-book screens, one row each (R.array.library_menu).
 */
public class LibraryDashboard extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_dashboard);
        // Delegating to onBackPressed keeps the header's back image and the device back key on the
        // same path.
        findViewById(R.id.back_IMG).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ListView menu = (ListView) findViewById(R.id.library_menu_LV);
        // simple_list_item_1 shows each array string as one text row. The array length sets the
        // number of rows.
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.library_menu)));
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the 0-based index into the string array, the same number screen()
                // switches on.
                startActivity(screen(position));
            }
        });
    }

    /**
     * Rows 3 to 7 open the same IssuedBooksActivity and differ only in extras. Row 4 adds
     * show_all, row 5 adds type "return" plus show_all, row 6 adds type "expected" and row 7 adds
     * type "late". Row 0 tags the catalogue with from "browse". Any row past 9, say 10, takes the
     * default and opens AddBookActivity, so a row added to the array without its own case lands
     * there.
     */
    private Intent screen(int row) {
        switch (row) {
            case 0:
                return new Intent(this, LibraryBooksActivity.class).putExtra("from", "browse");
            case 1:
                return new Intent(this, SearchBookActivity.class);
            case 2:
                return new Intent(this, LibraryMyHostoryActivity.class);
            case 3:
                return new Intent(this, IssuedBooksActivity.class);
            case 4:
                return new Intent(this, IssuedBooksActivity.class).putExtra("show_all", true);
            case 5:
                return new Intent(this, IssuedBooksActivity.class).putExtra("type", "return").putExtra("show_all", true);
            case 6:
                return new Intent(this, IssuedBooksActivity.class).putExtra("type", "expected");
            case 7:
                return new Intent(this, IssuedBooksActivity.class).putExtra("type", "late");
            case 8:
                return new Intent(this, ReturnBookActivity.class);
            case 9:
                return new Intent(this, IssueBookActivity.class);
            default:
                return new Intent(this, AddBookActivity.class);
        }
    }
}
