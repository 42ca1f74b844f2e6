/*
 * Shows one student's profile. onActivityCreated reads the student id from shared preferences and
 * builds a relative request URL. With a network it fetches that URL from the server; without one
 * it reads a cached response for the same URL. Both paths hand the JSON to setDataToTextView,
 * which fills the bound text views and the photo. ButterKnife sets the views in onCreateView, so
 * everything from onActivityCreated on depends on that call having run first.
 */
package com.normenia.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.normenia.global.AppController;
import com.normenia.global.CircularNetworkImageView;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends Fragment
{
	@BindView(R.id.tvName)TextView tvName;
	@BindView(R.id.tvClass)TextView tvClass;
	@BindView(R.id.tvAdmnNo)TextView tvAdmnNo;
	@BindView(R.id.tvGender)TextView tvGender;
	@BindView(R.id.tvNationality)TextView tvNationality;
	@BindView(R.id.tvFatherName)TextView tvFatherName;
	@BindView(R.id.tvFatherPhoneNo)TextView tvFatherPhoneNo;
	@BindView(R.id.tvFatherEmail)TextView tvFatherEmail;
	@BindView(R.id.tvMotherName)TextView tvMotherName;
	@BindView(R.id.tvMotherPhoneNo)TextView tvMotherPhoneNo;
	@BindView(R.id.tvMotherEmail)TextView tvMotherEmail;
	@BindView(R.id.tvPermanentAddress)TextView tvPermanentAddress;
	@BindView(R.id.tvCommunicationAddress)TextView tvCommunicationAddress;
	@BindView(R.id.tvNative)TextView tvNative;
	@BindView(R.id.tvMotherTongue)TextView tvMotherTongue;
	@BindView(R.id.tvAadharCard)TextView tvAadharCard;
	@BindView(R.id.tvSection)TextView tvSection;
	@BindView(com.payu.payuui.R.id.loading)ProgressBar loading;
	@BindView(R.id.ivPhoto)CircularNetworkImageView ivPhoto;
	/**
	 * Filled in onActivityCreated from shared preferences; a missing id falls back to "0" and a
	 * missing academic id to an empty string, and both still produce a request URL.
	 */
	String studentId,academicId;
	ImageLoader imageLoader;
	
	/**
	 * Path and query of the profile request, without base_url; it is used for the live GET and as
	 * the key for cache lookups, so both stay identical.
	 */
	String relative_url;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		setHasOptionsMenu(true);	
		View view = inflater.inflate(R.layout.profile, container,false);	
		// Assigns every @BindView field from the inflated view; a lookup throws if an id is absent
		// from R.layout.profile.
		ButterKnife.bind(this,view);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		imageLoader=AppController.getInstance().getImageLoader();
		// Placeholder shown until the photo URL loads, or if it never does.
		ivPhoto.setDefaultImageResId(R.drawable.ic_student_outline);
		
		// A user type id of "4" means the logged-in user is the student; any other value,
		// including the default "2", reads the student the parent has selected.
		if (MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2").equals("4"))
		{
			//User - Student
			studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0");
			tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "name", "Student"));
		}
		else
		{
			//User - Parent
			studentId = MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "0");
			tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "selected_student_name", "Student"));
		}
		
		academicId = MyFunctions.getSharedPrefs(getActivity(), "AcademicId", "");
	
		// Example: student 15 in academic year 3 gives
		// getStudentProfile.php?student_id=15&academic_id=3.
		relative_url = "getStudentProfile.php?student_id="+studentId+"&academic_id="+academicId;
		
		if(MyFunctions.isNetworkAvailable(getActivity()))
		{
			loadFromServer();
		}
		else
		{
			loadFromCache();
		}
	}
	/**
	 * If the first lookup returns null, nothing is shown and no message appears; a null entry or a
	 * NullPointerException in the second lookup shows a short toast instead.
	 */
	private void loadFromCache()
	{
		if(MyFunctions.chechVolleyCacheByUrl(getActivity(),relative_url)!=null)
		{
			try
			{
				JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(),relative_url);
				if(json == null)
				{
					MyFunctions.toastShort(getActivity(),"No Data in Cache");
					return;
				}
				setDataToTextView(json);
			}
			catch(NullPointerException e)
			{
				MyFunctions.toastShort(getActivity(),"No Data in Cache");
			}
		}
	}
	/**
	 * Fills the views only when "success" is true; otherwise the server's message is shown as an
	 * alert. Every listed key is read with getString, so one missing key throws JSONException and
	 * shows "Bad Response From Server", while views already set stay as they are.
	 */
	private void setDataToTextView(JSONObject json)
	{
		try
		{
			boolean success = json.getBoolean("success");
			String msg = json.getString("message");
			
			String admission_number = "",father_name="",father_mobile_phone="",mother_name="",communication_address="",
					section_description="",standard_description="",image_path="";
			
			if(success)
			{
				// Each element overwrites the same locals, so with several entries the last one
				// wins; with an empty array all locals stay empty and the photo URL is just
				// image_base_url.
				JSONArray opParams = json.getJSONArray("parameters");
				for(int i=0; i<opParams.length(); i++)
				{
					JSONObject obj=opParams.getJSONObject(i);
				
					admission_number = obj.getString("roll_number");
					father_name = obj.getString("father_name");
					father_mobile_phone = obj.getString("father_mobile_phone");
					mother_name = obj.getString("mother_name");
					// The value is shown in the mother phone view; a missing key still throws and shows the
					// bad-response alert.
					tvMotherPhoneNo.setText(Html.fromHtml("<b>Mother Ph No:</b> "+obj.getString("mother_mobile_number")));
					communication_address = obj.getString("communication_address");
					standard_description = obj.getString("standard_description");
					section_description = obj.getString("section_description");
					image_path = obj.getString("image_path");
					
					// Set only when the key exists; otherwise the view keeps its layout text.
					if (obj.has("aadhar_card_no"))
					{
						tvAadharCard.setText(Html.fromHtml("<b>Aadhar No:</b>  "+obj.getString("aadhar_card_no")));
					}
				}
				
				// Spaces are percent-encoded, so "photos/ab c.jpg" becomes "photos/ab%20c.jpg"
				// after the base URL.
				String image = getActivity().getResources().getString(R.string.image_base_url)+image_path.replace(" ", "%20");
				ivPhoto.setImageUrl(image,imageLoader);
				final String finalImage = image;
				// Tapping the photo opens FullScreenImageView with the same absolute URL.
				ivPhoto.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						Intent intent = new Intent(getActivity(),FullScreenImageView.class);
						intent.putExtra("image", finalImage);
						startActivity(intent);
					}
				});
				
				tvAdmnNo.setText(Html.fromHtml("<b>Roll No:</b> "+admission_number));
				tvFatherName.setText(Html.fromHtml("<b>Father Name:</b> "+father_name));
				tvFatherPhoneNo.setText(Html.fromHtml("<b>Father Ph No:</b> "+father_mobile_phone));
				tvCommunicationAddress.setText(Html.fromHtml("<b>Communication Address:</b> <br/>"+communication_address));
				tvClass.setText(Html.fromHtml("<b>Class: </b>"+standard_description));
				tvSection.setText(Html.fromHtml("<b>Section: </b>"+section_description));
				tvMotherName.setText(Html.fromHtml("<b>Mother Name:</b> "+mother_name));				
			}
			else
			{
				MyFunctions.croutonAlert(getActivity(),msg);
			}
		}
		catch (JSONException e)
		{
			MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
			e.printStackTrace();
		}
		catch(NullPointerException e)
		{
			// A NullPointerException, such as getActivity() returning null when the fragment was
			// detached before the response arrived, is only logged.
			e.printStackTrace();
		}
	}
	private void loadFromServer()
	{
		// Both callbacks hide the spinner again, on success or on error.
		loading.setVisibility(View.VISIBLE);
		
		MyFunctions.sop(getResources().getString(R.string.base_url)+relative_url);
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,getResources().getString(R.string.base_url)+relative_url,
				null,new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject json)
			{
				MyFunctions.sop(json.toString());
				loading.setVisibility(View.GONE);
				setDataToTextView(json);
			}
		}, 
		new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				VolleyLog.d("volley", "Error: " + error.getMessage());
				MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
				loading.setVisibility(View.GONE);
			}
		});
		// Lets Volley keep this response, so loadFromCache can look it up by the same relative_url
		// when offline.
		obj.setShouldCache(true);
		AppController.getInstance().addToRequestQueue(obj);
	}
}
