/*
 * Shows the user's inbox messages in a list fetched from the server. onCreate lays out and binds
 * the views, reads the user and user-type ids from shared preferences and, only when a network is
 * available, sends one POST request. The Volley response callback hides the spinner and passes the
 * JSON to setDataToList. That method either fills the messages list and its adapter or shows the
 * in-page error panel. The list and adapter are created on the first successful response and
 * reused afterwards.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffInboxAdapter;
import com.normenia.student.students_new.students_adapter.InboxRecAdapter;
import com.garladex.dasmesh.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxActivity extends BaseActivity {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Created on the first successful response and only appended to after that. The adapter holds
     * this same list, so notifyDataSetChanged is enough to show new items.
     */
    ArrayList<InboxData> messages;
    String user_type_id, user_id, relative_url;

    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;

    /**
     * Stays null until the first successful parse, and that null is what decides between creating
     * it and only notifying it.
     */
    RecyclerView.Adapter adapter;
    
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        // Must come after setContentView, because the generated binding looks the views up in the
        // window's decor view. Every bound field is null before this call.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        // A missing preference yields an empty string, which is then sent as-is in the request
        // parameters.
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        relative_url = "getInboxMessages.php";

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Without a network no request is made, the spinner stays hidden, the list stays empty and
        // nothing retries.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadImagesFromServer();
        }
    }

    /**
     * Posts user_id, user_type_id and a fixed startCount of 0. Volley delivers both listeners on
     * the main thread, which is why they can touch views directly.
     */
    private void loadImagesFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        params.put("startCount", "0");

        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + relative_url, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());

                        loading.setVisibility(View.GONE);
                        setDataToList(json);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the spinner is hidden and an alert is shown, but messages and
                        // the adapter are left as they were.
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(InboxActivity.this, "Could't Contact the Sever");
                        loading.setVisibility(View.GONE);
                    }
                });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Reads success and message first, and a missing key in either throws JSONException and ends
     * in the bad-response alert. On success each entry of parameters becomes an InboxData appended
     * to messages. On failure the error panel is shown and the server's message is toasted.
     */
    private void setDataToList(JSONObject json) {

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                errorDialogLL.setVisibility(View.GONE);
                JSONArray opParams = json.getJSONArray("parameters");
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                // Each entry needs msg_id, message, sent_at, image_path, attachment_url and
                // category_image. If one is missing, the loop stops with JSONException, entries
                // already added stay in messages, and the adapter is neither created nor notified.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    InboxData data = new InboxData();

                    data.setMessage_id(obj.getInt("msg_id"));
                    data.setMessage(obj.getString("message"));
                    data.setDatetime(obj.getString("sent_at"));
                    data.setImage_path(obj.getString("image_path"));
                    data.setAttachment_url(obj.getString("attachment_url"));
                    data.setCategory_image(obj.getString("category_image"));
                    // The category name is the only optional field and falls back to an empty
                    // string.
                    if (obj.has("message_category_name")) {
                        data.setCategory(obj.getString("message_category_name"));
                    } else
                        data.setCategory("");
                    messages.add(data);

                }

                // The header count is written only when the adapter is first created. Example: a
                // first response with 3 entries shows 3. A later successful call adding 2 more
                // grows the list to 5 and notifies the adapter, while the header still reads 3.
                if (adapter == null) {
                    headInboxNoTV.setText("" + messages.size());
                    // Staff see their received messages with the staff rows.
                    adapter = user_type_id.equals("3") ? new StaffInboxAdapter(this, messages) : new InboxRecAdapter(this, messages);
                    recyclerView.setAdapter(adapter);
                    Log.d("inboxSizeee", "" + messages.size());
                } else
                    adapter.notifyDataSetChanged();

            } else {
                errorDialogLL.setVisibility(View.VISIBLE);
                // The dialog button leaves the screen the same way the back arrow does.
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
                headTextDialog.setText("Inbox");
                subheadTextDialog.setText("No Details Found");
                MyFunctions.toastShort(this, msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


}
