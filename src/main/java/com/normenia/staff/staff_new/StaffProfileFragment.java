/*
 * Shows one staff member's profile. onCreateView inflates the layout and binds its views, and
 * onActivityCreated fills them from one of two sources chosen by a shared-preference value. When
 * "from_user_type_id" is "3", getTeacherDetails fetches the record over Retrofit. Otherwise it
 * takes a sticky ListAllTeachersResponse.ParametersBean from EventBus. Both paths set imageUrl and
 * PhoneNumber, which the photo and call click handlers read later. onDestroyView releases the
 * bound views through the stored Unbinder.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.ListTeacherDetailsRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.interfaces.OnDataPass;
import com.normenia.student.students_new.DetailProfileActivity;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffProfileFragment extends Fragment {

    OnDataPass dataPasser;
    String is_sub_admin;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.star_LL)
    LinearLayout starLL;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.bottomClassPhone_LL)
    LinearLayout bottomClassPhoneLL;
    @BindView(R.id.teachersName_TV)
    TextView teachersNameTV;
    @BindView(R.id.dobTeachers_TV)
    TextView dobTeachersTV;
    @BindView(R.id.dojTeachers_TV)
    TextView dojTeachersTV;
    @BindView(R.id.designation_TV)
    TextView designationTV;
    @BindView(R.id.teachers_IMG)
    ImageView teachersIMG;
    @BindView(R.id.teacherPhone_tv)
    TextView teacherPhoneTv;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.emailTeachers_tv)
    TextView emailTeachersTv;
    @BindView(R.id.addressTeachers_tv)
    TextView addressTeachersTv;
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderNameTv;
    @BindView(R.id.class_sec)
    TextView classSec;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeaderTv;
    /**
     * imageUrl starts empty, so tapping the photo shows the "No Images Available" toast until one
     * of the two sources has stored a path.
     */
    String istoolbarrVisible = "";
    String imageUrl = "";
    Unbinder unbinder;
    /**
     * PhoneNumber also starts empty, so a tap on layChampion before it is set opens the dialer
     * with "tel:" and no number.
     */
    String PhoneNumber = "";
    @BindView(R.id.marital_Tv)
    TextView maritalTv;

    /**
     * Holds the bean removed from EventBus; it is null when no sticky event of this type was
     * posted.
     */
    ListAllTeachersResponse.ParametersBean teachersLisr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_profile, container, false);
        // The Unbinder is kept in a field because onDestroyView needs it to clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rlTopBar.setVisibility(View.GONE);
        // is_sub_admin must be read here, before the branch below, because getTeacherDetails uses
        // it to choose the request id.
        is_sub_admin = MyFunctions.getSharedPrefs(getActivity(), "is_sub_admin", "");

        teachersIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (imageUrl == null || imageUrl.length() == 0) {

                    Toast.makeText(getActivity(), "No Images Available", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), DetailProfileActivity.class);
                    intent.putExtra("image", imageUrl);
                    startActivity(intent);
                }

            }
        });

        layChampion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + PhoneNumber));
                startActivity(callIntent);

            }
        });

        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);

        }

        String current_module = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");

        if (MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "").equals("3")) {
            getTeacherDetails();

        } else {
            // removeStickyEvent returns the stored event and removes it, so the same bean is not
            // delivered to a later subscriber.
            teachersLisr = EventBus.getDefault().removeStickyEvent(ListAllTeachersResponse.ParametersBean.class);
            if (teachersLisr != null) {
            try {
                teachersNameTV.setText(teachersLisr.getFirst_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Joins standard and section with " - ". For example, standard "5" and section "A"
            // give "5 - A".
            classSec.setText(teachersLisr.getStandard_description() + " - " + teachersLisr.getSection_description());

            // append keeps any text the layout already put in this view and adds the trimmed
            // number after it. setText would replace that text.
            phoneHeaderTv.append(teachersLisr.getPhone_number().trim());
             PhoneNumber=teachersLisr.getPhone_number();
            teacherHeaderNameTv.setText(teachersLisr.getFirst_name());
            // Both dates go through MyFunctions.datedobFormatterConvert on this path. The network
            // path only converts the joining date.
            dobTeachersTV.setText(MyFunctions.datedobFormatterConvert(teachersLisr.getDate_of_birth()));
            teacherPhoneTv.setText(teachersLisr.getPhone_number().trim());
            Log.d("phn", "" + teachersLisr.getPhone_number());
            designationTV.setText(teachersLisr.getDesignation());
            maritalTv.setText( teachersLisr.getMarital_status());
            dojTeachersTV.setText(MyFunctions.datedobFormatterConvert(teachersLisr.getDateOfJoining()));
            emailTeachersTv.setText(teachersLisr.getEmailId());
            addressTeachersTv.setText(teachersLisr.getPermanentAddress());
            fatherNameTv.setText(teachersLisr.getFatherName());
            imageUrl = teachersLisr.getImage_path();
            // The full image URL is the image_base_url string resource followed by the stored
            // relative path. The placeholder shows while loading, and GlideCircleTransform crops
            // the result to a circle.
            Glide.with(getActivity()).load(getResources().getString(R.string.image_base_url) + teachersLisr.getImage_path()).placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(getActivity())).into(teachersIMG);
            Log.d("staffImgCheck", getResources().getString(R.string.image_base_url) + teachersLisr.getImage_path());
            }
        }




        if(current_module.equals("Staff Details"))
        {

        }

        // If "loginType" was never saved, it defaults to "4", so the sections below stay visible.
        String loginManagement = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");

        Log.d("loginsmmmmmmmmmmmmmmmm", loginManagement);


        // Login types "1" and "2" hide the champion, badges, star and bottom class/phone sections.
        // Every other value leaves them as the layout declares.
        if (loginManagement.equals("1")||loginManagement.equals("2")) {
            Log.d("loginsssssssss", loginManagement);
            layChampion.setVisibility(View.GONE);
            layBadges.setVisibility(View.GONE);
            starLL.setVisibility(View.GONE);
            bottomClassPhoneLL.setVisibility(View.GONE);

        }

    }

    /**
     * Requests one staff record and copies its first entry into the views. The request runs
     * asynchronously, so the views stay empty until onResponse runs.
     */
    private void getTeacherDetails() {
        String assign_id;

        // When is_sub_admin is "1", that same flag value becomes assign_id. Otherwise the stored
        // "from_user_id" is sent, or "" if it was never saved.
        if (is_sub_admin.equals("1")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
            assign_id = is_sub_admin;
        } else {
            assign_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        }


        Call<ListAllTeachersResponse> call = MyFunctions.getApi(getActivity())
                .getTeacherDetailss(new ListTeacherDetailsRequest(getActivity(), assign_id));
        // Retrofit on Android delivers these callbacks on the main thread, which lets them update
        // the views directly.
        call.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                if (getView() == null || getActivity() == null) {
                    return;
                }

                // body() is null for a non-success HTTP status. In that case nothing is shown and
                // no toast appears.
                ListAllTeachersResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {

                        if (resp.getParameters() != null && !resp.getParameters().isEmpty()) {

                            // Only the first entry of the returned list is used; any further
                            // entries are ignored.
                            ListAllTeachersResponse.ParametersBean params = resp.getParameters().get(0);

                            if (params != null) {

                                try {

                                    // Concatenating with "" turns any value into text; a null
                                    // value shows as "null".
                                    classSec.setText(""+params.getIncharge_class());
                                    // The header shows the emergency mobile number on this path.
                                    // The EventBus path shows the regular phone number there.
                                    phoneHeaderTv.append(params.getEmergency_mobile_number().trim());
                                    teacherHeaderNameTv.setText(params.getFirst_name());
                                    teachersNameTV.setText(params.getFirst_name());

                                    dobTeachersTV.setText(params.getDate_of_birth());
                                    addressTeachersTv.setText(params.getPermanentAddress());
                                    teacherPhoneTv.setText(params.getPhone_number().trim());
                                    PhoneNumber = params.getPhone_number();

                                    designationTV.setText(params.getDesignation());
                                    maritalTv.setText(params.getMarital_status());
                                    emailTeachersTv.setText(params.getEmailId());
                                    fatherNameTv.setText(params.getFatherName());
                                    imageUrl = params.getImage_path();
                                    dojTeachersTV.setText(MyFunctions.datedobFormatterConvert(params.getDateOfJoining()));


                                    Glide.with(getActivity()).load(getResources().getString(R.string.image_base_url) + params.getImage_path()).placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(getActivity())).into(teachersIMG);
                                } catch (Resources.NotFoundException e) {
                                    e.printStackTrace();
                                }
                                Log.d("staffImageeee", getResources().getString(R.string.image_base_url) + params.getImage_path());
                            }


                        } else {
                            // A successful response with null or empty parameters shows the server's
                            // message as a toast.
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                t.printStackTrace();
                if (getActivity() == null) {
                    return;
                }
                // Network or conversion failures show the throwable's message as a short toast.
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view hierarchy is gone at this point while the fragment may still exist, so the view
        // fields are nulled to avoid keeping destroyed views.
        unbinder.unbind();
    }
}
