/*
 * Lets the user search the library by title, author, genre and language. onCreate asks
 * LibraryManager for the language and genre lists. Its LibraryActions callbacks fill the two
 * spinners and record the id behind each selection. The search button passes the trimmed title and
 * author, plus both selected ids, to LibraryBooksActivity with "from" set to "search". All other
 * callbacks have empty bodies.
 */
package com.normenia.student.students_new.library.SearchBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.AgeListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.GenerListResponse;
import com.normenia.student.students_new.library.GetBookGroupResponse;
import com.normenia.student.students_new.library.LanguageListResponse;
import com.normenia.student.students_new.library.LibraryActions;
import com.normenia.student.students_new.library.LibraryBooksActivity;
import com.normenia.student.students_new.library.LibraryManager;
import com.normenia.student.students_new.library.RackListResponse;
import com.normenia.student.students_new.library.ShelfListResponse;
import com.garladex.dasmesh.R;

import java.util.ArrayList;

public class SearchBookActivity extends BaseActivity implements LibraryActions {
    @BindView(R.id.edt_book_title)
    EditText edt_book_title;
    @BindView(R.id.edt_book_author)
    EditText edt_book_author;
    @BindView(R.id.spinner_genre)
    Spinner spinner_genre;
    @BindView(R.id.spinner_language)
    Spinner spinner_language;


    LibraryManager libraryManager;
    /**
     * Holds the genre's server id, not the spinner position. It stays 0 until a list arrives and a
     * selection is reported.
     */
    int selectedGenre;
    /**
     * Holds the language id from getLanguage_id; it also starts at 0.
     */
    int selectedLanguage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_book);
        ButterKnife.bind(this);
        // The manager is given this activity, which receives the list results through the
        // LibraryActions callbacks.
        libraryManager = new LibraryManager(this);
        // Both requests go out together. Each callback fills only its own spinner, so the order in
        // which they arrive does not matter.
        libraryManager.getLanguageList(this);
        libraryManager.getGenerList(this);


    }

    @OnClick(R.id.img_left_icon)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_search_book)
    void search() {
        String booktitle = edt_book_title.getText().toString().trim();
        String author = edt_book_author.getText().toString().trim();
        Intent intent = new Intent(this, LibraryBooksActivity.class);
        intent.putExtra("from", "search");
        // The fields are read again here rather than using the trimmed locals above, with the same
        // result.
        intent.putExtra("title", edt_book_title.getText().toString().trim());
        intent.putExtra("author", edt_book_author.getText().toString().trim());
        // Sent as ints. If a list never loaded, 0 is sent for that filter.
        intent.putExtra("genre_id", selectedGenre);
        intent.putExtra("language_id", selectedLanguage);

        startActivity(intent);

    }


    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse response) {

    }

    @Override
    public void onBookDetailFetched(BookDetailResponse response) {

    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse response) {

    }

    @Override
    public void onGenerListFetched(final GenerListResponse response) {
        ArrayList<String> generList = new ArrayList<>();
        // Names are added in the same order as the parameters, so a spinner position indexes
        // straight back into the response list.
        for (GenerListResponse.ParametersBean parametersBean : response.getParameters()) {
            generList.add(parametersBean.getGenre_name());

        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                generList);
        spinner_genre.setAdapter(adapter);

        // Android usually reports the initial item once the adapter is set, so the first entry's
        // id becomes the default without a tap.
        spinner_genre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, picking the third name stores the id of the third parameter.
                selectedGenre = response.getParameters().get(position).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onLanguageListFetched(final LanguageListResponse response) {
        ArrayList<String> languagelist = new ArrayList<>();
        for (LanguageListResponse.ParametersBean parametersBean : response.getParameters()) {
            languagelist.add(parametersBean.getLanguage_name());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                languagelist);
        spinner_language.setAdapter(adapter);

        spinner_language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Languages are keyed by getLanguage_id, not getId as genres are.
                selectedLanguage = response.getParameters().get(position).getLanguage_id();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * The remaining callbacks are required by the interface but not used by this screen.
     */
    @Override
    public void onRackListFetched(RackListResponse response) {

    }

    @Override
    public void onshelfListFetched(ShelfListResponse response) {

    }

    @Override
    public void onGroupListFetched(GroupListResponse response) {

    }

    @Override
    public void onAgeListFetched(AgeListResponse response) {

    }
}
