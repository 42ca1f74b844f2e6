/*
 * Shows a staff user's topic progress, chosen through three chained spinners: standard, then
 * section, then subject. onActivityCreated loads the standards from the server, or from the Volley
 * cache when offline. When a spinner gets a new adapter and reports an item selected,
 * onItemSelected fetches the next level. Picking a subject fills the list through
 * TopicProgressAdapter. Each level keeps an id list and a text list in step with its spinner's
 * positions, so the selected position picks the id for the next request. Every response is read as
 * success, message and a parameters array.
 */
package com.normenia.staff;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewTopicProgress extends Fragment implements
		AdapterView.OnItemSelectedListener {
    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(com.garladex.dasmesh.R.id.lvTopicsList)
    ListView lvTopicsList;

    @BindView(com.garladex.dasmesh.R.id.spStandard)
	Spinner spStandard;
	@BindView(com.garladex.dasmesh.R.id.spSection)
	Spinner spSection;
	@BindView(com.garladex.dasmesh.R.id.spSubject)
	Spinner spSubject;

	/**
	 * Filled together in setStdDataToSpinner: index i of both lists matches spinner position i,
	 * e.g. position 0 gives standard_id.get(0) for the section request.
	 */
	ArrayList<String> standard_description;
	ArrayList<String> standard_id;

	ArrayList<String> subject_names;
	ArrayList<String> subject_id;

	ArrayList<String> section_description;
	ArrayList<String> section_id;

	/**
	 * Three parallel lists, one entry per topic, handed together to TopicProgressAdapter.
	 */
	ArrayList<String> topic_names;
	ArrayList<String> topic_dates;
	ArrayList<String> topic_status;

	TopicProgressAdapter myAdapter;
	/**
	 * Read once in onActivityCreated and put into every request URL.
	 */
	String staffId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		MyFunctions
				.setActionBarTitleSecondActivity(getActivity(), "Topics");

		View v = inflater.inflate(com.garladex.dasmesh.R.layout.staff_view_topic_progress, container,
				false);
        ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		super.onActivityCreated(savedInstanceState);

		// Falls back to "17" when the preference is absent.
		staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "17");

		// Listeners are attached before any adapter is set, so the first standards adapter already
		// starts the chain down to topics.
		spSection.setOnItemSelectedListener(this);
		spStandard.setOnItemSelectedListener(this);
		spSubject.setOnItemSelectedListener(this);

		if(MyFunctions.isNetworkAvailable(getActivity())){
			loadStandardsFromServer();
		}
		else{
			loadStandardsFromCache();
		}

	}

	private void loadStandardsFromCache() {
		// A cached entry is parsed only when the check finds one; a null parse or a
		// NullPointerException shows a toast and leaves the spinner empty.
		if(MyFunctions.chechVolleyCacheByUrl(getActivity(), "StaffGetHandlingStandards.php?staff_id="+ staffId)!=null){
			try{
				JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),getResources().getString(com.garladex.dasmesh.R.string.base_url)+"StaffGetHandlingStandards.php?staff_id="+ staffId);
				if (json == null) {
					MyFunctions.toastShort(getActivity(), "No Data to Load");
					return;
				}
				setStdDataToSpinner(json);
			}
			catch (NullPointerException e){
				MyFunctions.toastShort(getActivity(), "No Data to Load");
			}
		}
	}

	/**
	 * Shows the inline progress bar; both listeners hide it again, and the response is handled
	 * exactly like the cached one.
	 */
	private void loadStandardsFromServer(){
        loading.setVisibility(View.VISIBLE);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
				getResources().getString(com.garladex.dasmesh.R.string.base_url)+"StaffGetHandlingStandards.php?staff_id="+ staffId, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						setStdDataToSpinner(response);
                        loading.setVisibility(View.GONE);
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley",
								"Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
                        loading.setVisibility(View.GONE);
					}
				});

		// Keeping the response in Volley's cache is what lets loadStandardsFromCache work offline.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	
	}

	/**
	 * The lists are replaced, not cleared, so ids from an earlier response never mix with new
	 * ones; if parsing fails part way the lists hold only the entries read so far and the spinner
	 * is not updated.
	 */
	private void setStdDataToSpinner(JSONObject json) {
		standard_description = new ArrayList<>();
		standard_id = new ArrayList<>();

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			// On failure the server message is shown unless it is the literal text "null", which
			// is swapped for a fixed message.
			if (success == true) {
				JSONArray Jarr = json.getJSONArray("parameters");
				for (int i = 0; i < Jarr.length(); i++) {
					JSONObject sub = Jarr.getJSONObject(i);

					standard_id.add(sub.getString("standard_id"));
					standard_description.add(sub.getString("standard_description"));
				}
				
				// The new adapter makes the spinner select its first item, which leads to
				// loadSectionDetailsFromServer.
				spStandard.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, standard_description));
				
			} else {
				if (!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(), msg);
				else
					MyFunctions.croutonAlert(getActivity(),
							"No Standard data from server");
			}

		} catch (JSONException e) {
			// Thrown when a key is missing or has the wrong type, e.g. "success" absent.
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the currently selected section position. section_id must already be aligned with
	 * spSection's adapter, or no request is made.
	 */
	private void getSubjectDetailsFromServer() {
		if (spSection.getSelectedItemPosition() >= section_id.size())
			return;
		loading.setVisibility(View.VISIBLE);

		// With the guard passed, the id comes from the same index the spinner shows, e.g. position
		// 1 gives section_id.get(1).
		String urlss = getResources().getString(com.garladex.dasmesh.R.string.base_url)+"StaffGetHandlingSubjects.php?staff_id="
				+ staffId + "&section_id="+section_id.get(spSection.getSelectedItemPosition());

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET, urlss,
				null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						setSubjectDataToSpinner(	response);
						loading.setVisibility(View.GONE);
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley",
								"Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						loading.setVisibility(View.GONE);
					}
				});

		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}
	
	/**
	 * Uses the app-wide progress dialog rather than the inline bar, and clears the list first so
	 * old topics vanish while loading. Both ids are looked up by selected position, so an index
	 * error here propagates to the catch in onItemSelected.
	 */
	private void populateTopicDetails() {
		MyFunctions.OnProgressBar(getActivity());
		lvTopicsList.setAdapter(null);
		String urlss = getResources().getString(com.garladex.dasmesh.R.string.base_url)+"StaffGetTopicDetails.php?section_id="
				+ section_id.get(spSection.getSelectedItemPosition()) + "&staff_id="+ staffId
				+ "&subject_id=" + subject_id.get(spSubject.getSelectedItemPosition());
		
		// logged before the api key is appended so the key stays out of the log
		MyFunctions.sop(urlss);
		urlss += "&apiKey="+MyFunctions.getSharedPrefs(getActivity(), "apiKey", "");

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET, urlss,
				null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						setDataToTopicListView(response);
						MyFunctions.OffProgressBar(getActivity());
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley",
								"Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						MyFunctions.OffProgressBar(getActivity());
					}
				});

		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}
	
	/**
	 * The topic lists are recreated before success is checked, so a failed response leaves them
	 * empty.
	 */
	private void setDataToTopicListView(JSONObject json) {
		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			
			topic_names = new ArrayList<>();
			topic_dates = new ArrayList<>();
			topic_status = new ArrayList<>();

			if (success == true) {
				JSONArray Jarr = json.getJSONArray("parameters");
				for (int i = 0; i < Jarr.length(); i++) {
					JSONObject sub = Jarr.getJSONObject(i);
					topic_names.add(sub.getString("topic_description"));
					// Dates pass through MyFunctions.dateFormatter before display; names and
					// statuses are kept as sent.
					topic_dates.add(MyFunctions.dateFormatter(sub.getString("start_date")));
					topic_status.add(sub.getString("topic_status"));
				}
				// An empty result sets no adapter; the list was already cleared when the request
				// was made.
				if(topic_names.size()>0){
					myAdapter = new TopicProgressAdapter(getActivity(), topic_names, topic_dates, topic_status);
					lvTopicsList.setAdapter(myAdapter);
				}
				
			} 
			else {
				if (!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(), msg);
				else
					MyFunctions.croutonAlert(getActivity(),
							"No Topic Progress Details found");
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	
	}



	/**
	 * Dispatches on the spinner's view id. A new standard reloads sections, whose first item
	 * reloads subjects, whose first item reloads topics, so one change refreshes everything below
	 * it.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case com.garladex.dasmesh.R.id.spStandard:
			loadSectionDetailsFromServer();
			break;
		case com.garladex.dasmesh.R.id.spSection:
			getSubjectDetailsFromServer();
			break;
		case com.garladex.dasmesh.R.id.spSubject:
			// Only this branch is wrapped: any exception while building the topic request turns
			// off the dialog shown in populateTopicDetails and shows a toast.
			try{
				populateTopicDetails();
			}
			catch (Exception e) {
				
				MyFunctions.OffProgressBar(getActivity());
				MyFunctions.toastShort(getActivity(), "Bad response");
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Clearing a selection changes nothing below it.
	 */
	public void onNothingSelected(AdapterView<?> parent) {

	}
	
	/**
	 * Requires standard_id to have an entry at the selected position, which holds when called from
	 * the standard spinner whose adapter came from the same response.
	 */
	private void loadSectionDetailsFromServer() {
		loading.setVisibility(View.VISIBLE);

		CustomJsonObjRequest obj = new CustomJsonObjRequest(Method.GET,
				getResources().getString(com.garladex.dasmesh.R.string.base_url)+"StaffGetHandlingSectionByStd.php?staff_id="
						+ staffId + "&standard_id="+standard_id.get(spStandard.getSelectedItemPosition()), null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						MyFunctions.sop(response.toString());
						setSectionDataToSpinner(response);
						loading.setVisibility(View.GONE);
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d("volley",
								"Error: " + error.getMessage());
						MyFunctions.croutonAlert(getActivity(),
								"Could't Contact the Sever");
						loading.setVisibility(View.GONE);
					}
				});

		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);

	}

	/**
	 * Same pattern as the standards: replace both lists, fill them in step, then set the adapter,
	 * which triggers getSubjectDetailsFromServer.
	 */
	private void setSectionDataToSpinner(JSONObject json) {
		section_description = new ArrayList<>();
		section_id = new ArrayList<>();

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			if (success == true) {
				JSONArray Jarr = json.getJSONArray("parameters");
				for (int i = 0; i < Jarr.length(); i++) {
					JSONObject sub = Jarr.getJSONObject(i);

					section_id.add(sub.getString("section_id"));
					section_description.add(sub.getString("section_description"));
				}
				
				// An empty parameters array still sets an empty adapter, so no section is selected
				// and no subject request follows.
				spSection.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, section_description));
				
			} else {
				if (!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(), msg);
				else
					MyFunctions.croutonAlert(getActivity(),
							"No data from server");
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Same pattern again; the new subject adapter selects its first item, which triggers
	 * populateTopicDetails.
	 */
	private void setSubjectDataToSpinner(JSONObject json) {
		subject_names = new ArrayList<>();
		subject_id = new ArrayList<>();

		try {
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");

			if (success == true) {
				JSONArray Jarr = json.getJSONArray("parameters");
				for (int i = 0; i < Jarr.length(); i++) {
					JSONObject sub = Jarr.getJSONObject(i);

					subject_id.add(sub.getString("subject_id"));
					subject_names.add(sub.getString("subject_name"));
				}
				
				spSubject.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, subject_names));
				
			} else {
				if (!msg.equals("null"))
					MyFunctions.croutonAlert(getActivity(), msg);
				else
					MyFunctions.croutonAlert(getActivity(),
							"No data from server");
			}

		} catch (JSONException e) {
			MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}

}
