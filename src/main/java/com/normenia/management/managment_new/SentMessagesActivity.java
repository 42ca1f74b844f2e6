/*
 * Shows how many messages the logged-in user has sent and lists them, reusing the inbox layout
 * under its own title. onCreate looks up the views, then loadSentMessages posts the sender's user
 * id and user type id from shared preferences to getSentMessages.php through the app's Volley
 * queue. A successful reply, mapped by Gson onto InboxSentData, sets the count and a
 * SentMessageAdapter over its parameters. An unsuccessful reply opens the layout's error panel,
 * whose button leaves the screen.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The messages the logged-in manager or staff member sent, newest first, in SentMessageAdapter's
 * rows; a row opens the sent message's page in InboxDetailActivity. Laid out as the inbox list.
 */
public class SentMessagesActivity extends BaseActivity {

    RecyclerView recyclerView;
    TextView headInboxNoTV;
    ProgressBar loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        // The views are looked up by hand after setContentView; run before it, these lookups would
        // return null.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        headInboxNoTV = (TextView) findViewById(R.id.head_inboxNo_TV);
        loading = (ProgressBar) findViewById(com.payu.payuui.R.id.loading);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.mprofile_sent_messages);
        MyFunctions.statusbarColor(getWindow(), (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar),
                (Toolbar) findViewById(R.id.toolbar), (AppBarLayout) findViewById(R.id.appbar), this);
        findViewById(R.id.back_IMG).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadSentMessages();
    }

    private void loadSentMessages() {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        // Both values are an empty string when nothing is stored, and are sent as they are.
        params.put("from_user_id", MyFunctions.getSharedPrefs(this, "from_user_id", ""));
        params.put("from_user_type_id", MyFunctions.getSharedPrefs(this, "from_user_type_id", ""));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "getSentMessages.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        loading.setVisibility(View.GONE);
                        // The JSON object is turned back into text so that Gson can map it onto
                        // InboxSentData.
                        InboxSentData sent = new Gson().fromJson(json.toString(), InboxSentData.class);
                        if (sent.isSuccess()) {
                            headInboxNoTV.setText("" + sent.getParameters().size());
                            recyclerView.setAdapter(new SentMessageAdapter(SentMessagesActivity.this, sent.getParameters()));
                        } else {
                            // The error panel takes the screen's title as its heading and offers
                            // only one way on: its button calls onBackPressed. The server's
                            // message also appears as a toast.
                            findViewById(R.id.errorDialog_LL).setVisibility(View.VISIBLE);
                            ((TextView) findViewById(R.id.head_text_dialog)).setText(R.string.mprofile_sent_messages);
                            ((TextView) findViewById(R.id.subhead_text_dialog)).setText("No Details Found");
                            ((Button) findViewById(R.id.btn_dialog)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onBackPressed();
                                }
                            });
                            MyFunctions.toastShort(SentMessagesActivity.this, sent.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error only the loader is reset; the list stays empty and no
                        // retry is made.
                        loading.setVisibility(View.GONE);
                        MyFunctions.croutonAlert(SentMessagesActivity.this, "Could't Contact the Sever");
                    }
                });
        // The request runs asynchronously, and Volley delivers both callbacks on the main thread,
        // so they may touch views.
        AppController.getInstance().addToRequestQueue(obj);
    }
}
