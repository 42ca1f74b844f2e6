/*
 * Shows a management user's profile. Views are bound in onCreateView; onActivityCreated then
 * checks the stored loginType and, for types 1, 2 or 7, hides the badge, champion, star and
 * class-phone sections and requests the profile through the Retrofit API. The response fills the
 * text fields and loads the photo, and it stores imageUrl, which the photo's click handler uses to
 * open DetailProfileActivity. The Unbinder saved at bind time is released in onDestroyView.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.AdminProfileRequest;
import com.normenia.api.response.AdminProfileResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DetailProfileActivity;
import com.garladex.dasmesh.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProfileFragment extends Fragment {
    @BindView(R.id.teachers_IMG)
    ImageView teachersIMG;
    @BindView(R.id.teachersName_TV)
    TextView teachersNameTV;
    @BindView(R.id.dobTeachers_TV)
    TextView dobTeachersTV;
    @BindView(R.id.dojTeachers_TV)
    TextView dojTeachersTV;
    @BindView(R.id.designation_TV)
    TextView designationTV;
    @BindView(R.id.headName_TV)
    TextView headNameTV;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.marital_tv)
    TextView maritalTv;
    @BindView(R.id.teacherPhone_tv)
    TextView teacherPhoneTv;
    @BindView(R.id.addressTeachers_tv)
    TextView addressTeachersTv;
    @BindView(R.id.emailTeachers_tv)
    TextView emailTeachersTv;
    @BindView(R.id.star_LL)
    LinearLayout starLL;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    Unbinder unbinder;
    /**
     * Stays empty until a successful response arrives, which makes a tap on the photo show "No
     * Images Available" instead of opening the detail screen.
     */
    String imageUrl = "";
    @BindView(R.id.bottomClassPhone_LL)
    LinearLayout bottomClassPhoneLL;
    private Call<AdminProfileResponse> profileCall;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.admin_profile_screen_fragment, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The default "4" lies outside the accepted set, so without a stored login type nothing is
        // loaded and the photo gets no click handler.
        String loginManagement = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        Log.d("loginsmmmmmmmmmmmmmmmm", loginManagement);
        if (loginManagement.equals("1") || loginManagement.equals("2") || loginManagement.equals("7")) {
            Log.d("loginsssssssss", loginManagement);
            layChampion.setVisibility(View.GONE);
            layBadges.setVisibility(View.GONE);
            starLL.setVisibility(View.GONE);
            bottomClassPhoneLL.setVisibility(View.GONE);
            if (MyFunctions.isNetworkAvailable(getActivity())) {
                getAdminProfile();
            }

            teachersIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same check covers a tap made before the response arrives, because
                    // imageUrl is still empty then.
                    if (imageUrl == null || imageUrl.length()==0) {
                        Toast.makeText(getActivity(), "No Images Available", Toast.LENGTH_SHORT).show();

                    } else {
                        startActivity(new Intent(getActivity(), DetailProfileActivity.class).
                                putExtra("image", imageUrl));

                    }
                }
            });
        }

    }

    private void getAdminProfile() {
        loading.setVisibility(View.VISIBLE);
        // tvEmpty is shown together with the spinner while the request runs, and both are hidden
        // on success and on failure.
        tvEmpty.setVisibility(View.VISIBLE);
        Call<AdminProfileResponse> call = MyFunctions.getApi(getActivity()).getProfileDetails(new AdminProfileRequest(getActivity()));
        profileCall = call;
        call.enqueue(new Callback<AdminProfileResponse>() {
            @Override
            public void onResponse(Call<AdminProfileResponse> call, Response<AdminProfileResponse> response) {
                if (call.isCanceled() || getView() == null) return;
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                // Retrofit gives a null body for non-success HTTP responses; in that case the
                // fields stay blank and no message is shown.
                AdminProfileResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            // Only the parameters object is read. A null object or an unsuccessful
                            // result shows the server's message as a toast.
                            AdminProfileResponse.ParametersBean param = resp.getParameters();
                            teachersNameTV.setText(param.getFirst_name());
                            dobTeachersTV.setText(param.getDate_of_birth());
                            dojTeachersTV.setText(param.getDate_of_joining());
                            designationTV.setText(param.getDesigntion());

                            fatherNameTv.setText(param.getFather_or_guardian_name());
                            maritalTv.setText(param.getMarital_status());
                            teacherPhoneTv.setText(param.getEmergency_contact());
                            addressTeachersTv.setText(param.getAddress());
                            emailTeachersTv.setText(param.getEmail_id());
                            imageUrl = param.getImage_path();

                            // The photo URL is image_base_url followed by the returned path. It is
                            // cropped to a circle and shows the default profile picture until it
                            // loads.
                            Glide.with(getActivity()).
                                    load(getResources().getString(R.string.image_base_url) + param.getImage_path())
                                    .placeholder(R.drawable.student_profile_pic).
                                    transform(new GlideCircleTransform(getActivity())).
                                    into(teachersIMG);

                            // The header repeats the first name shown in the name field.
                            headNameTV.setText(param.getFirst_name());

                        } else {
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AdminProfileResponse> call, Throwable t) {
                if (call.isCanceled() || getView() == null) return;
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; the Unbinder belongs to this view
        // instance.
        if (profileCall != null) {
            profileCall.cancel();
        }
        unbinder.unbind();
    }
}
