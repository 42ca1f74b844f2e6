/*
 * Collects a notice in a form and posts it to addNoticeBoard.php. onCreate offers three fixed
 * categories in a horizontal list, handing this activity to the adapter as its CategoryListener,
 * sets both date fields to open a date picker, sets the three attachment rows to launch pickers,
 * and starts loadStandards to fill the class spinner. onActivityResult turns the chosen PDF, image
 * or camera photo into base64 in attachment and attachmentName. submit checks the title,
 * description and category, sends them with the switches, dates and attachment, keeps the button
 * disabled while the request runs, and finishes the activity when the server reports success.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNewNoticeBoardAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posting a new notice from the management notice board's add button: title, description, a
 * category (a class notice names its class), SMS, important flag, publish and expiry dates and an
 * optional PDF or picture. The server stores it and the notice boards list it in its category.
 */
public class ManagementNewNoticeBoardActivity extends BaseActivity implements CategoryListener {

    /**
     * Request codes tell onActivityResult which picker answered: the PDF and gallery results carry
     * a content Uri, the camera result a bitmap in its extras.
     */
    private static final int PICK_PDF = 1, PICK_GALLERY = 2, PICK_CAMERA = 3;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sms_Switch)
    Switch smsSwitch;
    @BindView(R.id.calendar_red_IMG)
    ImageView calendarRedIMG;
    @BindView(R.id.publish_TV)
    TextView publishTV;
    @BindView(R.id.calendars_red_IMG)
    ImageView calendarsRedIMG;
    @BindView(R.id.expire_tv)
    TextView expireTv;
    @BindView(R.id.fire_CB)
    CheckBox fireCB;
    @BindView(R.id.submit_btn)
    LinearLayout submitBtn;
    @BindView(R.id.title_ET)
    EditText titleET;
    @BindView(R.id.description_ET)
    EditText descriptionET;
    /**
     * The loading bar's id is from a separate package's R class; the layout must still hold a view
     * with it or binding fails.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.pdf_LL)
    LinearLayout pdfLL;
    @BindView(R.id.gallery_LL)
    LinearLayout galleryLL;
    @BindView(R.id.camera_LL)
    LinearLayout cameraLL;
    @BindView(R.id.selected_IMG)
    ImageView selectedIMG;
    @BindView(R.id.llStandard)
    LinearLayout llStandard;
    @BindView(R.id.spStandard)
    Spinner spStandard;
    @BindView(R.id.tvDocName)
    TextView tvDocName;
    @BindView(R.id.spinner_RL)
    RelativeLayout spinnerRL;

    /**
     * Empty until onCategoryViewClicked stores a tile's category; submit refuses to post while it
     * is empty.
     */
    String categoryName = "";
    /**
     * Parallel lists filled in step by loadStandards: entry i of standard_id is the id of the
     * class whose description sits at spinner position i, which submit relies on when it looks the
     * id up by position.
     */
    ArrayList<String> standard_id = new ArrayList<>();
    ArrayList<String> standard_description = new ArrayList<>();
    /** The picked file, base64, and its name; empty when nothing is attached. */
    String attachment = "", attachmentName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_new_noticeboard_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The categories are built here, not fetched; the empty second argument and the drawable
        // go to each InboxCategories as given.
        List<InboxCategories> category = new ArrayList<>();
        category.add(new InboxCategories("Public", "", R.drawable.public_board));
        category.add(new InboxCategories("Staff", "", R.drawable.teacher_board));
        category.add(new InboxCategories("Class", "", R.drawable.orange_board));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ManagementNewNoticeBoardAdapter(this, category, this));

        // Publish defaults to today in dd-MM-yyyy, the same form pickDate writes and submit
        // converts with myPHPDateFormatter; the expiry field starts empty.
        publishTV.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        // One listener per date field serves both its calendar icon and its text, so tapping
        // either opens the picker for that field.
        View.OnClickListener publish = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(publishTV);
            }
        };
        calendarRedIMG.setOnClickListener(publish);
        publishTV.setOnClickListener(publish);
        View.OnClickListener expire = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate(expireTv);
            }
        };
        calendarsRedIMG.setOnClickListener(expire);
        expireTv.setOnClickListener(expire);

        pdfLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_GET_CONTENT filtered to application/pdf lets a file picker app supply the
                // document as a content Uri.
                pick(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"), PICK_PDF);
            }
        });
        galleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_GALLERY);
            }
        });
        cameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an output Uri the camera app returns only a small bitmap in the "data"
                // extra, which onActivityResult reads.
                pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_CAMERA);
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // Each onCreate issues one request, and its results are appended to the two lists, which
        // start empty with the activity.
        loadStandards();
    }

    @Override
    public void onCategoryViewClicked(String category) {
        categoryName = category;
        // Only the class category shows the class spinner; picking another category hides it, and
        // submit then omits standard_id.
        llStandard.setVisibility(category.equals("Class") ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog opens on today's date, not on the date already in the field.
     */
    private void pickDate(final TextView into) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months count from 0, hence month + 1: day 5 with month 2 becomes
                // "05-03-" followed by the four-digit year.
                into.setText(String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, month + 1, year));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pick(Intent intent, int request) {
        // When no app handles the intent, startActivityForResult throws ActivityNotFoundException;
        // the user gets a toast and the screen stays as it was.
        try {
            startActivityForResult(intent, request);
        } catch (ActivityNotFoundException e) {
            MyFunctions.toastShort(this, "No app on this phone can do that");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data returns early and keeps whatever attachment was chosen
        // before.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == PICK_CAMERA) {
                // A result without extras throws NullPointerException here, which the catch below
                // turns into a toast.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The photo is re-encoded as JPEG at quality 90 before base64 and is always named
                // photo.jpg.
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                // NO_WRAP leaves out line breaks, so the base64 travels as a single form value.
                attachment = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                attachmentName = "photo.jpg";
                selectedIMG.setImageBitmap(photo);
            } else {
                Uri uri = data.getData();
                // PDF and gallery picks both read the Uri's bytes, and the name is the Uri's last
                // path segment.
                attachment = Base64.encodeToString(MyFunctions.readUri(this, uri), Base64.NO_WRAP);
                attachmentName = uri.getLastPathSegment();
                // Only gallery picks load a new preview; a PDF leaves the view's old picture in
                // place, hidden by the next step.
                if (requestCode == PICK_GALLERY) {
                    selectedIMG.setImageURI(uri);
                }
            }
            // The preview shows for camera and gallery results and hides for a PDF, while the name
            // label updates in every case.
            selectedIMG.setVisibility(requestCode == PICK_PDF ? View.GONE : View.VISIBLE);
            tvDocName.setText(attachmentName);
        } catch (IOException | NullPointerException e) {
            MyFunctions.toastShort(this, "Could not read the file");
        }
    }

    /** The school's classes, for a class notice. */
    private void loadStandards() {
        // A GET with login_id in the query string, queued on the AppController queue and answered
        // through the listeners below.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)
                + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", ""), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        try {
                            // When success is false nothing is added and no message appears, so
                            // the class spinner stays empty.
                            if (json.getBoolean("success")) {
                                JSONArray opParams = json.getJSONArray("parameters");
                                // Each entry adds its id and description in the same order,
                                // keeping the two lists aligned.
                                for (int i = 0; i < opParams.length(); i++) {
                                    standard_id.add(opParams.getJSONObject(i).getString("standard_id"));
                                    standard_description.add(opParams.getJSONObject(i).getString("standard_description"));
                                }
                                spStandard.setAdapter(new ArrayAdapter<>(ManagementNewNoticeBoardActivity.this,
                                        android.R.layout.simple_spinner_dropdown_item, standard_description));
                            }
                        } catch (JSONException e) {
                            // A malformed entry stops the loop; entries already read stay in the
                            // lists, but the spinner adapter is not set.
                            MyFunctions.croutonAlert(ManagementNewNoticeBoardActivity.this, "Bad Response From Server");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error the class spinner stays empty.
                        MyFunctions.croutonAlert(ManagementNewNoticeBoardActivity.this, "Could't Contact the Sever");
                    }
                });
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void submit() {
        // The description is checked only when the title passes, since || stops at the first true
        // result.
        if (MyFunctions.isEditTextEmpty(titleET, "the title") || MyFunctions.isEditTextEmpty(descriptionET, "the description")) {
            return;
        }
        // A category must be chosen from the tiles, and this check runs only after both text
        // fields pass.
        if (categoryName.equals("")) {
            MyFunctions.toastShort(this, "Please select a category");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("login_id", MyFunctions.getSharedPrefs(this, "login_id", ""));
        params.put("user_type_id", MyFunctions.getSharedPrefs(this, "loginType", ""));
        params.put("title", titleET.getText().toString().trim());
        params.put("description", descriptionET.getText().toString().trim());
        // Lowercased with a fixed English locale, so the sent notice_type does not depend on the
        // phone's language.
        params.put("notice_type", categoryName.toLowerCase(Locale.ENGLISH));
        // The spinner gives -1 when it has no selection, e.g. before loadStandards fills it; the
        // notice is then sent without standard_id.
        if (categoryName.equals("Class") && spStandard.getSelectedItemPosition() >= 0) {
            params.put("standard_id", standard_id.get(spStandard.getSelectedItemPosition()));
        }
        // The switch and check box states travel as "1" or "0".
        params.put("send_sms", smsSwitch.isChecked() ? "1" : "0");
        params.put("is_important", fireCB.isChecked() ? "1" : "0");
        params.put("publish_date", MyFunctions.myPHPDateFormatter(publishTV.getText().toString()));
        // An unpicked expiry date is sent as an empty string instead of being passed to the
        // formatter.
        params.put("expiry_date", expireTv.getText().length() == 0 ? "" : MyFunctions.myPHPDateFormatter(expireTv.getText().toString()));
        // Both attachment values are empty strings when nothing was picked.
        params.put("attachment", attachment);
        params.put("attachment_name", attachmentName);
        // The button stays disabled while the request is in flight, so a second tap cannot post
        // the notice twice; both listeners turn it back on.
        loading.setVisibility(View.VISIBLE);
        submitBtn.setEnabled(false);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "addNoticeBoard.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        loading.setVisibility(View.GONE);
                        submitBtn.setEnabled(true);
                        try {
                            // The server's message is shown whether or not it succeeded; only
                            // success closes the form, and a failure leaves the entered fields for
                            // another try.
                            MyFunctions.toastShort(ManagementNewNoticeBoardActivity.this, json.getString("message"));
                            if (json.getBoolean("success")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            // A reply lacking "message" or "success" lands here.
                            MyFunctions.croutonAlert(ManagementNewNoticeBoardActivity.this, "Bad Response From Server");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures also restore the button, so the user can submit again.
                        loading.setVisibility(View.GONE);
                        submitBtn.setEnabled(true);
                        MyFunctions.croutonAlert(ManagementNewNoticeBoardActivity.this, "Could't Contact the Sever");
                    }
                });
        AppController.getInstance().addToRequestQueue(obj);
    }
}
