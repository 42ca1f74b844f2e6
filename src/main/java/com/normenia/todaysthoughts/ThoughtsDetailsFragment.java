/*
 * Shows one thought in detail. Heading, date and a first description come from shared preferences.
 * The description is then replaced by the server response for the stored id, or by the cached copy
 * of that response when offline or when the request fails. The options menu can read the
 * description aloud with text-to-speech, and a stop button cancels it. Views are bound in
 * onCreateView before onActivityCreated uses them, and isSpeaking is shared by the menu, the
 * completion callback and the stop button.
 */
package com.normenia.todaysthoughts;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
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

public class ThoughtsDetailsFragment extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {
	@BindView(R.id.tvHeadingDesc) TextView tvHeadingDesc;
	@BindView(R.id.tvDateDesc) TextView tvDateDesc;
	@BindView(R.id.tvDescriptionDesc) TextView tvDescriptionDesc;
	@BindView(R.id.tvLinkDesc) TextView tvLinkDesc;
	@BindView(R.id.tvLink) TextView tvLink;
	@BindView(R.id.btStopSpeaking) ImageView btStopSpeaking;
	@BindView(com.payu.payuui.R.id.loading) ProgressBar loading;
	
	/**
	 * Created in initialize with this fragment as its init listener; stopped and shut down in
	 * onDestroy.
	 */
	private TextToSpeech tts; 
	
	/**
	 * newsId is read from preferences (default "0") and forms the query of both the server URL and
	 * the cache key; server_desc holds the description last parsed from a response.
	 */
	String server_desc = "", newsId, desc, title, date;
	/**
	 * Set true when speech starts from the menu; reset by the completion callback or the stop
	 * button, so a second menu press while speaking does nothing.
	 */
	boolean isSpeaking = false;
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// tts stays null if onActivityCreated never ran, so the check avoids stopping an engine
		// that was never created.
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View view = inflater.inflate(R.layout.thoughts_details, container, false);
		// Fills the @BindView fields from the inflated layout; every later use of those fields
		// depends on this having run.
		ButterKnife.bind(this, view);
		return view;

	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must come before the next line, which dereferences the tts created here.
		initialize();
		tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
            @Override
            public void onUtteranceCompleted(String utteranceId) {
            	// The completion callback is not guaranteed to arrive on the UI thread, so the
            	// view change is posted there.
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
		tvLink.setOnClickListener(this);
		if (MyFunctions.isNetworkAvailable(getActivity()))
			loadDescriptionFromServer();
		else
			loadDescriptionFromCache();
	}

	private void initialize() {
		tts = new TextToSpeech(getActivity(), this);
		newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");
		tvHeadingDesc.setText(MyFunctions.getSharedPrefs(getActivity(), "selectedHeading", "Heading"));
		tvDescriptionDesc.setText(MyFunctions.getSharedPrefs(getActivity(), "selectedDescription", "Description"));
		// With no stored date, the current time's default string form is shown.
		tvDateDesc.setText(MyFunctions.getSharedPrefs(getActivity(), "selectedDate", new Date()+""));
		
		Typeface ProximaFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ProximaNova_Light.otf");
		tvHeadingDesc.setTypeface(ProximaFont);
		tvDateDesc.setTypeface(ProximaFont);
		tvDescriptionDesc.setTypeface(ProximaFont);
	}


//	---------------------------------------------------TO SET THE   ServerResponse TO Text VIEW-----------------------------------------------------------------
	private void setDataToTextView(JSONObject json) {
		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			if (success) {
				JSONArray opParams = json.getJSONArray("parameters");
				for (int i=0; i<opParams.length(); i++)
				{
					server_desc = opParams.getJSONObject(i).getString("description");
				}
				tvDescriptionDesc.setText(server_desc);
			} else {
				MyFunctions.croutonAlert(getActivity(), msg);
			}
		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		}
	}
	
//	--------------------------------------------------------Loading Description From Cache---------------------------------------------------------------------------
	private void loadDescriptionFromCache() {
		// A null lookup means nothing is cached for this id, and the description from preferences
		// stays on screen.
		if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "TodayThoughtDetails.php?todaysId="+newsId) != null)
		{
            try {
                setDataToTextView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "TodayThoughtDetails.php?todaysId="+newsId));
            }catch (NullPointerException exception) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
	}
	
//	-----------------------------------------------------Loading Description From Server---------------------------------------------------------------------------
	private void loadDescriptionFromServer() {
		// Hidden again in both the success and the error callback.
		loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url)+"TodayThoughtDetails.php?todaysId="+newsId, null, new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject json) {MyFunctions.sop(json.toString());
					setDataToTextView(json);
					loading.setVisibility(View.GONE);
				}
				
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
				// A failed request falls back to whatever response was cached earlier for this id.
				loadDescriptionFromCache();				
				loading.setVisibility(View.GONE);
			}
		});
		// Lets Volley keep the response so the cache path, which uses the same relative path, can
		// find it later.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}
	
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.news_description, menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId())
		{
		case R.id.menu_speak:
			if (!isSpeaking) {
				isSpeaking = true;
				btStopSpeaking.setVisibility(View.VISIBLE);
				speakOut();
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	private void speakOut() {
	    HashMap<String, String> myHashAlarm = new HashMap<String, String>();
	    myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
	    // An utterance id is required for the completion listener to be called.
	    myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SPEAK COMPLETE");
		String text = tvDescriptionDesc.getText().toString();
		// 4000 is used below API 18; from there on the engine's own limit applies.
		int maxLength = 4000;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
            maxLength = TextToSpeech.getMaxSpeechInputLength();
        }
	    // Text at or over the limit is cut to maxLength - 1 characters: with a limit of 4000, a
	    // 5000-character description speaks its first 3999.
	    if(text.length() < maxLength)
	        tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
	    else
	    	tts.speak(text.subSequence(0, maxLength - 1).toString(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {

			int result = tts.setLanguage(Locale.ENGLISH);

			// A failure only shows an alert; speakOut can still be invoked afterwards.
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {	
				MyFunctions.croutonAlert(getActivity(), "This Language is not supported");
			} 

		} else {
			MyFunctions.croutonAlert(getActivity(), "UnSupported Speech Function");
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.btStopSpeaking:
			// Clears the flag and hides the button before stopping, so the menu can start speech
			// again.
			btStopSpeaking.setVisibility(View.GONE);
			isSpeaking = false;
			if (tts!=null)
				tts.stop();
			break;
		case R.id.tvLink:
			String url = tvLink.getText().toString();
			if (!url.startsWith("http://") && !url.startsWith("https://"))
			     url = "http://" + url;

			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			break;
		}
	}
}
