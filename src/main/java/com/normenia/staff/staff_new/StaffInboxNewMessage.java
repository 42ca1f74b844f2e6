/*
 * Composes one inbox message for one or more students. It first works out the recipient ids,
 * taking the selectedStudentIds extra, then a studentId extra, then the static final_str. It loads
 * the school's message categories with a Volley GET into three parallel lists behind a horizontal
 * strip. A tap in the strip comes back through onCategoryViewClicked and sets selectedCategoryId.
 * sendMessage checks for a category and non-empty text, then POSTs the message and closes the
 * screen when the server reports success.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.InboxNewMessageCategoryAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Composes a message to the students picked in StaffInboxStudentListActivity (extra
 * "selectedStudentIds", "12,15," with a trailing comma, and "studentCount"): the staff member taps a
 * category in the strip, types the text and sends it; the server stores it in each student's inbox.
 */
public class StaffInboxNewMessage extends BaseActivity implements CategoryListener {

    ImageView backIMG;
    TextView headInboxNoTV;
    TextView categoryTV;
    RecyclerView categoryRV;
    EditText messageET;
    Button sendBTN;
    ProgressBar loading;

    /**
     * These three lists run in parallel: entry i of each comes from the same JSON object.
     * onCategoryViewClicked depends on that to turn a tapped name into its id.
     */
    ArrayList<String> category_name = new ArrayList<>();
    ArrayList<String> category_image = new ArrayList<>();
    ArrayList<String> category_id = new ArrayList<>();
    /**
     * The empty string means no category has been picked yet. sendMessage refuses to send while it
     * stays empty.
     */
    String selectedCategoryId = "";
    /**
     * Sent unchanged as student_ids, trailing comma included, so no parsing happens on this side.
     */
    String selectedStudentIds;
    /** The student a management screen writes to, when it names no other. */
    public static String final_str;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_inbox_new_message);
        backIMG = (ImageView) findViewById(R.id.back_IMG);
        headInboxNoTV = (TextView) findViewById(R.id.head_inboxNo_TV);
        categoryTV = (TextView) findViewById(R.id.category_TV);
        categoryRV = (RecyclerView) findViewById(R.id.category_RV);
        messageET = (EditText) findViewById(R.id.message_ET);
        sendBTN = (Button) findViewById(R.id.send_BTN);
        loading = (ProgressBar) findViewById(com.payu.payuui.R.id.loading);
        MyFunctions.statusbarColor(getWindow(), (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar),
                (Toolbar) findViewById(R.id.toolbar), (AppBarLayout) findViewById(R.id.appbar), this);

        // Precedence runs in this order: the selectedStudentIds extra, then the studentId extra,
        // then final_str. The later sources are consulted only when the extra before them is
        // absent.
        selectedStudentIds = getIntent().getStringExtra("selectedStudentIds");
        if (selectedStudentIds == null) {
            // A student's conduct, communication or achievements page writes to that student.
            selectedStudentIds = getIntent().hasExtra("studentId") ? getIntent().getStringExtra("studentId") : final_str;
        }
        // Defaults to 0 when the extra is missing, as it is when a single student's page opens
        // this screen. The "" + prefix makes a string, because setText(int) would look the number
        // up as a string resource id.
        headInboxNoTV.setText("" + getIntent().getIntExtra("studentCount", 0));
        categoryRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        sendBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });
        // Categories are loaded once at creation. Until the reply arrives the strip has no
        // adapter, so there is nothing to tap and selectedCategoryId stays empty.
        loadCategories();
    }

    /** The message categories of the school, shown in the strip. */
    private void loadCategories() {
        // The spinner stays visible until one of the two callbacks hides it.
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "getMessageCategories.php", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        loading.setVisibility(View.GONE);
                        try {
                            // When success is false, the server's message is toasted and the lists
                            // stay empty, so no category can be chosen.
                            if (json.getBoolean("success")) {
                                JSONArray opParams = json.getJSONArray("parameters");
                                // The loop appends without clearing first. That is safe because
                                // onCreate is the only caller of loadCategories.
                                for (int i = 0; i < opParams.length(); i++) {
                                    JSONObject cat = opParams.getJSONObject(i);
                                    category_id.add(cat.getString("message_category_id"));
                                    category_name.add(cat.getString("message_category_name"));
                                    category_image.add(cat.getString("category_image"));
                                }
                                // The activity implements CategoryListener, and
                                // onCategoryViewClicked expects one of the names collected in
                                // category_name.
                                categoryRV.setAdapter(new InboxNewMessageCategoryAdapter(StaffInboxNewMessage.this,
                                        StaffInboxNewMessage.this, category_name, category_image, category_id));
                            } else {
                                MyFunctions.toastShort(StaffInboxNewMessage.this, json.getString("message"));
                            }
                        } catch (JSONException e) {
                            MyFunctions.croutonAlert(StaffInboxNewMessage.this, "Bad Response From Server");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        MyFunctions.toastShort(StaffInboxNewMessage.this, "Could't Contact the Sever");
                    }
                });
        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onCategoryViewClicked(String categoryName) {
        // The tapped name is found by its position in category_name, and the id at that same
        // position is used. For example, names [General, Fees] with ids [3, 7] turn a tap on Fees
        // into index 1 and id 7. If two categories share a name, the first one's id is chosen.
        selectedCategoryId = category_id.get(category_name.indexOf(categoryName));
        categoryTV.setText(categoryName);
    }

    private void sendMessage() {
        // Trimmed, so a message made only of spaces counts as empty.
        String message = messageET.getText().toString().trim();
        // The category is checked before the text. A missing category gives a toast, while missing
        // text puts an error on the field itself.
        if (selectedCategoryId.equals("")) {
            MyFunctions.toastShort(this, "Please select a category");
            return;
        }
        if (message.equals("")) {
            messageET.setError("Please type a message");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        // The sender's id and user type come from shared preferences and default to an empty
        // string when never stored.
        params.put("from_user_id", MyFunctions.getSharedPrefs(this, "from_user_id", ""));
        params.put("from_user_type_id", MyFunctions.getSharedPrefs(this, "from_user_type_id", ""));
        params.put("student_ids", selectedStudentIds);
        params.put("message_category_id", selectedCategoryId);
        params.put("message", message);
        loading.setVisibility(View.VISIBLE);
        // Disabled so one tap cannot queue a second POST while the first is in flight. Both
        // callbacks enable it again.
        sendBTN.setEnabled(false);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "sendInboxMessage.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        loading.setVisibility(View.GONE);
                        sendBTN.setEnabled(true);
                        try {
                            // The server's message is shown whether or not the send succeeded.
                            // Only success closes the screen, so on failure the typed text stays
                            // for another try.
                            MyFunctions.toastShort(StaffInboxNewMessage.this, json.getString("message"));
                            if (json.getBoolean("success")) {
                                finish();
                            }
                        } catch (JSONException e) {
                            MyFunctions.croutonAlert(StaffInboxNewMessage.this, "Bad Response From Server");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        sendBTN.setEnabled(true);
                        // On a network error the screen stays open with the message and category
                        // intact.
                        MyFunctions.toastShort(StaffInboxNewMessage.this, "Could't Contact the Sever");
                    }
                });
        AppController.getInstance().addToRequestQueue(obj);
    }
}
