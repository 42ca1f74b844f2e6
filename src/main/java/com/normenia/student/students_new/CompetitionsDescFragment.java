/*
 * Shows one competition inside the details pager: its title, date, image, HTML description, an
 * optional attachment button and a register button. onActivityCreated reads the CompetitionData
 * passed in the "news_desc" argument and fills the views that onCreateView bound. Registering goes
 * through a confirmation dialog first, then registerForCompetition. That method POSTs the
 * competition id and the stored user id, then shows the server's message in a toast and in
 * successDialog. The IsRegistrationBtnShow value decides whether the register button can appear
 * and whether the header reads as a new competition or a result.
 */
package com.normenia.student.students_new;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.competitions.CompetitionData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionsDescFragment extends Fragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.web_vw)
    WebView webVw;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Set from the fragment arguments in onActivityCreated, and read later by the click handlers
     * and the registration request.
     */
    CompetitionData newsEvent;
    String registration_closing_date = "";
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.header_competition_TV)
    TextView headerCompetitionTV;
    @BindView(R.id.btRegister)
    AppCompatButton btRegister;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;
    @BindView(R.id.scrollView_competition)
    ScrollView scrollViewCompetition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, so the view returned here is
        // the one the fragment hosts.
        View view = inflater.inflate(R.layout.fragment_competition_desc, container, false);
        //implement ButterKnife
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");
        // Needs the arguments bundle to be present, holding a serializable CompetitionData under
        // "news_desc". A null value skips all of the view setup below.
        newsEvent = (CompetitionData) getArguments().getSerializable("news_desc");

        if (newsEvent != null) {
            tvTitle.setText(newsEvent.getTitle());
            // The image is loaded only for a non-empty URL. The placeholder drawable shows until
            // Picasso has fetched it.
            if (newsEvent.getImage_url() != null && !newsEvent.getImage_url().equals("")) {
                //for image view
                Picasso.with(getActivity()).load(newsEvent.getImage_url()).placeholder(R.drawable.head_competitions_icnldpi).into(ivImg);

            }
            // The attachment button appears only for a non-empty attachment URL, and tapping it
            // downloads that file through MyFunctions.downloadFile.
            if (newsEvent.getAttachment_url() != null && !newsEvent.getAttachment_url().equals("")) {
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(getActivity(), newsEvent.getAttachment_url());
                    }
                });
            } else {
                fabAttach.setVisibility(View.GONE);
            }
            tvNoticeDate.setText(newsEvent.getDate_of_competition());


            // The description is loaded as HTML, so markup sent by the server is rendered rather
            // than shown as raw text.
            webVw.loadDataWithBaseURL(null, newsEvent.getDescription(), "text/html", "utf-8", null);
            // The button shows only when the flag is "1" and the stored loginType is not "3", and
            // any other flag value hides it. The flag must be non-null here because equals is
            // called on it.
            if (newsEvent.getIsRegistrationBtnShow().equals("1")) {
                btRegister.setVisibility(View.VISIBLE);
                if (MyFunctions.getSharedPrefs(getActivity(), "loginType", "").equals("3")) {
                    btRegister.setVisibility(View.GONE);

                    Log.d("staffLogin", "success");
                } else {
                    btRegister.setVisibility(View.VISIBLE);
                    Log.d("studentLogin", "failure");
                }
            } else {
                btRegister.setVisibility(View.GONE);
            }
            // The same flag picks the header: "1" gives a blue "New Competition" label, and any
            // other value gives an orange "Result" label.
            if (newsEvent.getIsRegistrationBtnShow().equals("1")) {
                headerCompetitionTV.setText("New Competition");
                headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue));
            } else {
                headerCompetitionTV.setText("Result");
                headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.assessment__orange));
            }
            // The listener is attached whatever the button's visibility. It can fire only while
            // the button is shown and enabled.
            btRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    registerForCompetitionDialog();
                }
            });
        }
    }

    /**
     * Asks for confirmation before anything is sent. Yes starts the request only when a network is
     * available, and No just closes the dialog.
     */
    private void registerForCompetitionDialog() {

        new AlertDialog.Builder(getActivity())

                .setTitle("Confirm Registration")

                .setMessage("Are you sure you want to register for the competition "+ newsEvent.getTitle()+"?")

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (MyFunctions.isNetworkAvailable(getActivity())) {
                            registerForCompetition();
                        }
                    }

                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }

                }).show();


    }



    /**
     * Sends the competition id, together with the "from_user_id" preference as student_id, to
     * registerCompetition.php under the base_url resource.
     */
    private void registerForCompetition() {
        loading.setVisibility(View.VISIBLE);
        String baseUrl = "";
        if (getActivity() != null) {
            baseUrl = getActivity().getResources().getString(R.string.base_url);
        }
        Map<String, String> params = new HashMap<>();
        params.put("competition_id", newsEvent.getCompetition_id());

        params.put("student_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
        Log.d("req", "" + params);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, baseUrl + "registerCompetition.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                if (getActivity() == null) {
                    return;
                }
                loading.setVisibility(View.GONE);
                try {
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");
                    // The server message is shown as a toast whatever the value of success, and
                    // in the success dialog only when success is true.
                    MyFunctions.toastShort(getActivity(), msg);
                    if (success) {
                        // Disabling the button after a successful registration stops a second
                        // request from this page.
                        btRegister.setEnabled(false);
                        successDialog(msg);
                    }

                } catch (JSONException e) {
                    // A reply without "success" or "message" ends here, so no dialog is shown and
                    // the button stays enabled.
                    MyFunctions.toastShort(getActivity(), "Bad Response from server");
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (getActivity() == null) {
                    return;
                }
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Builds a dialog with no title that cannot be cancelled with back or an outside touch. The
     * close icon only dismisses it, while OK runs the activity's back handling and so leaves the
     * details screen.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        // Initialise all the components from dialogBox
        TextView head_tv = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView success_img = (ImageView) dialog.findViewById(R.id.success_img);
        // The success image and texts are filled from the layout's own ids, so success_dialog must
        // contain every view looked up above.
        success_img.setImageResource(R.drawable.comp);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });
        head_tv.setText("Congratulations");
        subhead_tv.setText(msg);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }


}
