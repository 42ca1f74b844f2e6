/*
 * Shows one news item's heading, date and description. It first fills them from values saved in
 * shared preferences, then replaces the description and image with data fetched over Volley. When
 * offline, or when the request fails, it reads the Volley cache instead. A menu item reads the
 * description aloud with TextToSpeech and shows a stop button; the stop button or the end of
 * speech hides it again, and the isSpeaking flag is shared between these paths. initialize must
 * create the engine in onActivityCreated before the completion listener is attached, and onDestroy
 * releases it.
 */
package com.normenia.events;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsFragment_old extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {

    /**
     * newsId is appended to the request path and the cache key; title, desc and date are shown
     * until a server or cache response replaces the description.
     */
    String newsId, title, desc, date;
    TextView tvHeadingDesc, tvDateDesc, tvDescriptionDesc;

    /**
     * This is bound in onCreateView with an id from com.payu.payuui.R, not the app's own R. It is
     * visible only while a server request is in flight.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    @BindView(R.id.ivImage)
    NetworkImageView ivImage;

    ImageView btStopSpeaking;

    /**
     * This is true from the moment speaking starts from the menu until the completion listener or
     * the stop button resets it. It stops a second tap from restarting speech.
     */
    boolean isSpeaking = false;

    /**
     * This is the app-wide image loader that ivImage uses to fetch img_url.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    /**
     * This stays null until initialize runs, which is why onDestroy and onClick check it before
     * use.
     */
    private TextToSpeech tts;

    public NewsDetailsFragment_old() {
    }

    @Override
    public void onDestroy() {

        // Stopping before shutdown ends any utterance in progress. The null check covers a
        // fragment that is destroyed before onActivityCreated ran.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without this, onCreateOptionsMenu is never called and the speak item never appears.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.news_details_old, container, false);
        // Only loading and ivImage are filled here; the text views and stop button are looked up
        // later in initialize.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        ivImage.setDefaultImageResId(R.drawable.icon);

        // This must come before tts is used on the next line, because initialize is where the
        // engine is created.
        initialize();

        // Any completed utterance resets the stop button. The view change is posted to the UI
        // thread because the callback is not made on it.
        tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
            @Override
            public void onUtteranceCompleted(String utteranceId) {

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        btStopSpeaking.setVisibility(View.GONE);
                        isSpeaking = false;
                    }
                });
            }
        });

        btStopSpeaking.setOnClickListener(this);

        // When online, the server path is used; its error handler still falls back to the cache.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDescriptionFromServer();
        } else {
            loadDescriptionFromCache();
        }
    }

    private void initialize() {

        if (tts != null) {
            tts.stop();
            tts.shutdown();
            isSpeaking = false;
        }
        tts = new TextToSpeech(getActivity(), this);

        tvHeadingDesc = (TextView) getView().findViewById(R.id.tvHeadingDesc);
        tvDateDesc = (TextView) getView().findViewById(R.id.tvDateDesc);
        tvDescriptionDesc = (TextView) getView().findViewById(R.id.tvDescriptionDesc);
        btStopSpeaking = (ImageView) getView().findViewById(R.id.btStopSpeaking);

        // The defaults apply when nothing was saved: newsId "0", placeholder heading and
        // description, and the current Date's toString as the date.
        newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");
        title = MyFunctions.getSharedPrefs(getActivity(), "selectedHeading", "Heading");
        desc = MyFunctions.getSharedPrefs(getActivity(), "selectedDescription", "Description");
        date = MyFunctions.getSharedPrefs(getActivity(), "selectedDate", "" + new Date());

        tvHeadingDesc.setText(title);
        tvDescriptionDesc.setText(desc);
        tvDateDesc.setText(date);

        // The font is loaded from assets each time the view is created and shared by all three
        // text views.
        Typeface ProximaFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ProximaNova_Light.otf");
        tvHeadingDesc.setTypeface(ProximaFont);
        tvDateDesc.setTypeface(ProximaFont);
        tvDescriptionDesc.setTypeface(ProximaFont);

    }

    // Parse JSON Object
    private void setDataToTextView(final JSONObject json) {

        // These start empty, so an empty parameters array shows an empty description and an empty
        // image URL.
        String server_desc = "", image = "";

        try {

            boolean sts = json.getBoolean("success");
            String msg = json.getString("message");

            if (sts) {

                JSONArray opParams = json.getJSONArray("parameters");

                // Each pass overwrites the values, so only the last entry counts. For example,
                // with two entries the second one's description and image are shown.
                for (int i = 0; i < opParams.length(); i++) {

                    JSONObject obj = opParams.getJSONObject(i);
                    server_desc = obj.getString("news_description");
                    image = obj.getString("img_url");
                }

                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageUrl(image, imageLoader);

                tvDescriptionDesc.setText(server_desc);
            } else {
                // When success is false, the server's message is shown and the views keep their
                // preference values.
                MyFunctions.croutonAlert(getActivity(), msg);
            }

        } catch (JSONException e) {
            // Any missing key or wrong type in the response ends up here with one generic alert.
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }
    }

    private void loadDescriptionFromCache() {

        // The cache is looked up by the relative path plus newsId. When the check returns null,
        // nothing changes and no message is shown.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "SchoolNewsDescriptionDetail.php?newsId=" + newsId) != null) {

            try {
                setDataToTextView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "SchoolNewsDescriptionDetail.php?newsId=" + newsId));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadDescriptionFromServer() {

        // Both the success and the error callback hide this again.
        loading.setVisibility(View.VISIBLE);

        MyFunctions.sop(getResources().getString(R.string.base_url) + "SchoolNewsDescriptionDetail.php?newsId=" + newsId);
        // Pass the request body as "null" for GET requests
        com.normenia.global.CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "SchoolNewsDescriptionDetail.php?newsId=" + newsId, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        setDataToTextView(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // A failed request falls back to any cached copy of this item.
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);
            }
        });

        // The stored response is what loadDescriptionFromCache reads later.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    @TargetApi(18)
    @SuppressWarnings("deprecation")
    private void speakOut() {

        // 4000 is used below API 18; from API 18 on, the engine's own limit replaces it.
        int maxLength = 4000;

        HashMap<String, String> myHashAlarm = new HashMap<String, String>();

        // The alarm stream is used for output. The utterance ID is what lets the completion
        // listener fire under this API.
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SPEAK COMPLETE");

        String text = tvDescriptionDesc.getText().toString();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            maxLength = TextToSpeech.getMaxSpeechInputLength();

        // Text shorter than the limit is spoken whole. Otherwise the first maxLength - 1
        // characters are spoken: with a limit of 4000, a 5000-character text speaks characters 0
        // to 3998.
        if (text.length() < maxLength)
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
        else
            tts.speak(text.subSequence(0, maxLength - 1).toString(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.news_description, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menu_speak:

                // Taps while speaking are ignored until the completion listener or the stop button
                // clears the flag.
                if (!isSpeaking) {

                    isSpeaking = true;
                    btStopSpeaking.setVisibility(View.VISIBLE);

                    speakOut();
                }
                break;

            default:
                break;

        }

        // The menu item is handled, but the superclass result is still returned.
        return super.onOptionsItemSelected(item);
    }


    // Implements TextToSpeech.OnInitListener.
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            // English is requested; a missing or unsupported language only raises an alert, and
            // later speak calls still run.
            int result = tts.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
                MyFunctions.croutonAlert(getActivity(), "This Language is not supported");
            }

        } else {
            MyFunctions.croutonAlert(getActivity(), "UnSupported Speech Function");
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btStopSpeaking:

                // Hiding the button and clearing the flag first lets the menu start speech again
                // right away.
                btStopSpeaking.setVisibility(View.GONE);
                isSpeaking = false;

                if (tts != null) {
                    tts.stop();
                }
                break;

            default:
                break;
        }

    }

}
