/*
 * Builds the add-book form and sends it to the server in one request. onCreate binds the views,
 * fills the two fixed spinners from string arrays and asks LibraryManager for the language, genre,
 * rack, group and age lists. Each answer comes back through a LibraryActions callback on this
 * activity, which fills a spinner and its parallel id list. Picking a rack loads its shelves, and
 * picking a group loads its next index number. Submit gathers every field into a map for addBook
 * and closes the screen only on success.
 */
package com.normenia.student.students_new.library.AddBook;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.dasmesh.R;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.AgeListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.GenerListResponse;
import com.normenia.student.students_new.library.GetBookGroupResponse;
import com.normenia.student.students_new.library.LanguageListResponse;
import com.normenia.student.students_new.library.LibraryActions;
import com.normenia.student.students_new.library.LibraryManager;
import com.normenia.student.students_new.library.RackListResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;
import com.normenia.student.students_new.library.ShelfListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The librarian adds a book to the catalogue: its ISBN (typed or scanned; "go" fills in what the
 * catalogue already knows of it), its particulars, where it stands (rack and shelf), its group (which
 * gives the next index number) and a picture of it.
 */
public class AddBookActivity extends BaseActivity implements LibraryActions {

    /**
     * Request codes that tell onActivityResult whether the scanner or the image picker answered.
     */
    private static final int SCAN_ISBN = 1;
    private static final int PICK_IMAGE = 2;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.edt_book_no)
    EditText edt_book_no;
    @BindView(R.id.edt_book_name)
    EditText edt_book_name;
    @BindView(R.id.edt_author)
    EditText edt_author;
    @BindView(R.id.spinner_language)
    Spinner spinner_language;
    @BindView(R.id.edt_publisher)
    EditText edt_publisher;
    @BindView(R.id.edt_age)
    EditText edt_age;
    @BindView(R.id.edt_pages)
    EditText edt_pages;
    @BindView(R.id.edt_binding)
    EditText edt_binding;
    @BindView(R.id.edt_h)
    EditText edt_h;
    @BindView(R.id.edt_w)
    EditText edt_w;
    @BindView(R.id.edt_d)
    EditText edt_d;
    @BindView(R.id.edt_weight)
    EditText edt_weight;
    @BindView(R.id.edt_year)
    EditText edt_year;
    @BindView(R.id.edt_standard)
    EditText edt_standard;
    @BindView(R.id.edt_subject)
    EditText edt_subject;
    @BindView(R.id.edt_accession_no)
    EditText edt_accession_no;
    @BindView(R.id.edt_price)
    EditText edt_price;
    @BindView(R.id.edt_acq_date)
    EditText edt_acq_date;
    @BindView(R.id.spinner_genre)
    Spinner spinner_genre;
    @BindView(R.id.spinner_shelf)
    Spinner spinner_shelf;
    @BindView(R.id.spinner_rack)
    Spinner spinner_rack;
    @BindView(R.id.edt_index_no)
    EditText edt_index_no;
    @BindView(R.id.spinner_type)
    Spinner spinner_type;
    @BindView(R.id.spinner_issuability_type)
    Spinner spinner_issuability_type;
    @BindView(R.id.spinner_group_type)
    Spinner spinner_group_type;
    @BindView(R.id.spinner_age)
    Spinner spinner_age;
    @BindView(R.id.img_book)
    ImageView img_book;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    /**
     * Created in onCreate before any list is requested; its answers arrive through the
     * LibraryActions methods below.
     */
    LibraryManager libraryManager;
    /** The ids of the spinners' rows, in the order shown. */
    final List<Integer> languageIds = new ArrayList<>(), genreIds = new ArrayList<>(), rackIds = new ArrayList<>(),
            shelfIds = new ArrayList<>(), groupIds = new ArrayList<>(), ageIds = new ArrayList<>();
    /** The picked picture of the book, Base64 encoded; "" while none is picked. */
    String bookImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_book_activity);
        // Must follow setContentView, because the @BindView fields are looked up in the layout
        // just set.
        ButterKnife.bind(this);
        // The navigation image acts as the back button.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These two spinners have no id list; submit sends the text of the chosen row.
        fill(spinner_type, toList(getResources().getStringArray(R.array.library_book_types)));
        fill(spinner_issuability_type, toList(getResources().getStringArray(R.array.library_issuability_types)));
        libraryManager = new LibraryManager(this);
        libraryManager.getLanguageList(this);
        libraryManager.getGenerList(this);
        libraryManager.getRackList(this);
        libraryManager.getGroupList(this);
        libraryManager.getAgeList(this);
        // rackIds is filled in the same order as the rack names, so the spinner position picks the
        // matching id. That rack's shelves then replace the shelf spinner in onshelfListFetched.
        spinner_rack.setOnItemSelectedListener(new Picked() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                libraryManager.getShelfList(rackIds.get(position), AddBookActivity.this);
            }
        });
        // Picking a group asks for its next index number, which onBookGroupIdFetched writes into
        // edt_index_no over any typed value.
        spinner_group_type.setOnItemSelectedListener(new Picked() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                libraryManager.getBookGroupId(groupIds.get(position), AddBookActivity.this);
            }
        });
    }

    /**
     * Supplies an empty onNothingSelected, so the listeners above only implement onItemSelected.
     */
    abstract static class Picked implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private static List<String> toList(String[] items) {
        List<String> list = new ArrayList<>();
        for (String item : items) {
            list.add(item);
        }
        return list;
    }

    /**
     * Replaces the spinner's adapter, so any earlier rows and selection are lost. The dropdown
     * item layout also serves the closed spinner.
     */
    private void fill(Spinner spinner, List<String> names) {
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /** The id of the spinner's chosen row, 0 when it has none. */
    private static int chosen(Spinner spinner, List<Integer> ids) {
        // An empty spinner reports -1, so that case yields 0, as does a position past the id list.
        // For example, position 2 with ids [4, 7, 9] gives 9.
        int position = spinner.getSelectedItemPosition();
        return position >= 0 && position < ids.size() ? ids.get(position) : 0;
    }

    /**
     * Opens the scanner; its text comes back under SCAN_ISBN.
     */
    public void click() {
        startActivityForResult(new Intent(this, QRCodeActivity.class), SCAN_ISBN);
    }

    /**
     * Lets the user pick any image type through the system content chooser; the result returns
     * under PICK_IMAGE.
     */
    public void addimage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or pick, or a result with no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SCAN_ISBN) {
            // The scanned text goes into the ISBN field as it is, and the catalogue search starts
            // at once.
            edt_book_no.setText(data.getStringExtra("qr_data"));
            search();
        } else if (data.getData() != null) {
            // The preview is set first. If reading then fails, a toast shows and bookImage keeps
            // whatever it held before.
            img_book.setImageURI(data.getData());
            try {
                // NO_WRAP keeps the Base64 text on a single line, with no line breaks inside it.
                bookImage = Base64.encodeToString(MyFunctions.readUri(this, data.getData()), Base64.NO_WRAP);
            } catch (IOException | NullPointerException e) {
                MyFunctions.toastShort(this, "Could not read the file");
            }
        }
    }

    public void search() {
        // Sends the trimmed ISBN; onIsbnDetailFetched then fills in the title, author and
        // publisher.
        libraryManager.getIsbnDetail(edt_book_no.getText().toString().trim(), this);
    }

    public void clickACQdate() {
        // The dialog opens on today's date.
        final java.util.Calendar c = java.util.Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, hence month + 1. Month 2 and day 5 give "-03-05"
                // after a four-digit year, and Locale.US keeps the digits ASCII.
                edt_acq_date.setText(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    public void submit() {
        // Text fields go as trimmed strings, and list choices as integer ids from chosen, with 0
        // where nothing is chosen. Nothing is checked before sending.
        Map<String, Object> book = new HashMap<>();
        // The login id comes from shared preferences, or "" when none is stored.
        book.put("login_id", MyFunctions.getSharedPrefs(this, "login_id", ""));
        book.put("isbn", edt_book_no.getText().toString().trim());
        book.put("title", edt_book_name.getText().toString().trim());
        book.put("author", edt_author.getText().toString().trim());
        book.put("publisher", edt_publisher.getText().toString().trim());
        book.put("age", edt_age.getText().toString().trim());
        book.put("pages", edt_pages.getText().toString().trim());
        book.put("binding", edt_binding.getText().toString().trim());
        book.put("height", edt_h.getText().toString().trim());
        book.put("width", edt_w.getText().toString().trim());
        book.put("depth", edt_d.getText().toString().trim());
        book.put("weight", edt_weight.getText().toString().trim());
        book.put("year", edt_year.getText().toString().trim());
        book.put("standard", edt_standard.getText().toString().trim());
        book.put("subject", edt_subject.getText().toString().trim());
        book.put("accession_no", edt_accession_no.getText().toString().trim());
        book.put("price", edt_price.getText().toString().trim());
        book.put("acquisition_date", edt_acq_date.getText().toString().trim());
        book.put("auto_index_no", edt_index_no.getText().toString().trim());
        book.put("language_id", chosen(spinner_language, languageIds));
        book.put("genre_id", chosen(spinner_genre, genreIds));
        book.put("rack_id", chosen(spinner_rack, rackIds));
        book.put("shelf_id", chosen(spinner_shelf, shelfIds));
        book.put("group_id", chosen(spinner_group_type, groupIds));
        book.put("age_id", chosen(spinner_age, ageIds));
        // Type and issuability are sent as the chosen row's text, not as an id.
        book.put("type", String.valueOf(spinner_type.getSelectedItem()));
        book.put("issuability_type", String.valueOf(spinner_issuability_type.getSelectedItem()));
        // Holds "" when no picture was picked.
        book.put("image", bookImage);
        // Stays visible until either callback runs; both callbacks hide it first.
        progressbar.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).addBook(book).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                progressbar.setVisibility(View.GONE);
                // Retrofit leaves the body null for an unsuccessful HTTP status, so that case
                // shows the same text as a network failure.
                if (response.body() == null) {
                    MyFunctions.toastShort(AddBookActivity.this, "The book could not be saved");
                    return;
                }
                // The server's message shows either way. Only success closes the screen, so after
                // a refusal the form keeps what was typed.
                MyFunctions.toastShort(AddBookActivity.this, response.body().getMessage());
                if (response.body().isSuccess()) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                progressbar.setVisibility(View.GONE);
                MyFunctions.toastShort(AddBookActivity.this, "The book could not be saved");
            }
        });
    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse response) {
        // Only these three fields come from the catalogue; the rest of the form keeps its
        // contents.
        edt_book_name.setText(response.getParameters().getTitle());
        edt_author.setText(response.getParameters().getAuthor());
        edt_publisher.setText(response.getParameters().getPublisher());
    }

    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse response) {
        // Fills the index field; picking another group later replaces it.
        edt_index_no.setText(response.getParameters().getAuto_index_no());
    }

    @Override
    public void onBookDetailFetched(BookDetailResponse response) {
    }

    @Override
    public void onGenerListFetched(GenerListResponse response) {
        List<String> names = new ArrayList<>();
        for (GenerListResponse.ParametersBean genre : response.getParameters()) {
            // Rows with id 0 are skipped and never offered. Each name and id are added together,
            // so spinner position i maps to genreIds.get(i).
            if (genre.getId() != 0) {
                names.add(genre.getGenre_name());
                genreIds.add(genre.getId());
            }
        }
        fill(spinner_genre, names);
    }

    @Override
    public void onLanguageListFetched(LanguageListResponse response) {
        List<String> names = new ArrayList<>();
        for (LanguageListResponse.ParametersBean language : response.getParameters()) {
            // Same rule as for genres: id 0 is left out, and the names stay aligned with
            // languageIds.
            if (language.getLanguage_id() != 0) {
                names.add(language.getLanguage_name());
                languageIds.add(language.getLanguage_id());
            }
        }
        fill(spinner_language, names);
    }

    @Override
    public void onRackListFetched(RackListResponse response) {
        List<String> names = new ArrayList<>();
        // No row is skipped here; the names and rackIds grow together.
        for (RackListResponse.ParametersBean rack : response.getParameters()) {
            names.add(rack.getRack_name());
            rackIds.add(rack.getRack_id());
        }
        fill(spinner_rack, names);
    }

    @Override
    public void onshelfListFetched(ShelfListResponse response) {
        List<String> names = new ArrayList<>();
        // Cleared because the shelves reload on every rack choice. Without it, positions would
        // point at shelves of an earlier rack.
        shelfIds.clear();
        for (ShelfListResponse.ParametersBean shelf : response.getParameters()) {
            names.add(shelf.getShelf_name());
            shelfIds.add(shelf.getShelf_id());
        }
        fill(spinner_shelf, names);
    }

    @Override
    public void onGroupListFetched(GroupListResponse response) {
        List<String> names = new ArrayList<>();
        // Group names and ids stay aligned, which the group listener in onCreate relies on.
        for (GroupListResponse.ParametersBean group : response.getParameters()) {
            names.add(group.getGroup_name());
            groupIds.add(group.getGroup_id());
        }
        fill(spinner_group_type, names);
    }

    @Override
    public void onAgeListFetched(AgeListResponse response) {
        List<String> names = new ArrayList<>();
        // Age names and ageIds grow together, and chosen reads them at submit.
        for (AgeListResponse.ParametersBean age : response.getParameters()) {
            names.add(age.getAge_group());
            ageIds.add(age.getAge_id());
        }
        fill(spinner_age, names);
    }
}
