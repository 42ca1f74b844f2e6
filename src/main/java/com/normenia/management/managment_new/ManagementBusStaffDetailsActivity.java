/*
 * Shows one bus's driver and up to two conductors. The data is a bus bean that the tracker screen
 * posts as a sticky EventBus event just before it starts this activity. onCreate inflates the
 * layout, binds the views through ButterKnife and wires the back arrow. It then takes the bean off
 * the bus and copies its names, genders, phone numbers and photos into the text and image views.
 * Nothing reads the bean again after onCreate returns.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;

public class ManagementBusStaffDetailsActivity extends BaseActivity {

    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.busName_TV)
    TextView busNameTV;
    @BindView(R.id.busNo_TV)
    TextView busNoTV;
    @BindView(R.id.imageView3)
    ImageView imageView3;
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
    @BindView(R.id.driver_IMG)
    ImageView driverIMG;
    @BindView(R.id.driverName_TV)
    TextView driverNameTV;
    @BindView(R.id.driverGender_TV)
    TextView driverGenderTV;
    @BindView(R.id.driverphone_TV)
    TextView driverphoneTV;
    @BindView(R.id.calldriver_IMG)
    ImageView calldriverIMG;
    @BindView(R.id.condutor1_IMG)
    ImageView condutor1IMG;
    @BindView(R.id.condutor1Name_TV)
    TextView condutor1NameTV;
    @BindView(R.id.condutor1Gender_TV)
    TextView condutor1GenderTV;
    @BindView(R.id.condutor1phone_TV)
    TextView condutor1phoneTV;
    @BindView(R.id.callconductor1_IMG)
    ImageView callconductor1IMG;
    @BindView(R.id.condutor2_IMG)
    ImageView condutor2IMG;
    @BindView(R.id.condutor2Name_TV)
    TextView condutor2NameTV;
    @BindView(R.id.condutor2Gender_TV)
    TextView condutor2GenderTV;
    @BindView(R.id.condutor2phone_TV)
    TextView condutor2phoneTV;
    @BindView(R.id.callconductor2_IMG)
    ImageView callconductor2IMG;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Bean taken from the event bus in onCreate. It is null when no sticky bean was waiting, and
     * then every view keeps its layout defaults.
     */
    AdminBusDetailResponse.ParametersBean busStaff;
    /**
     * Row holding the second conductor; it is hidden only when exactly one conductor is listed.
     */
    @BindView(R.id.conductor2_RL)
    RelativeLayout conductor2RL;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_bus_staff_details_activity);
        // Binding must come after setContentView so that the id lookups find the inflated layout.
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed, so the arrow acts the same as the system back key.
                onBackPressed();
            }
        });

        // Bus details are handed over as a sticky event by the tracker screen
        busStaff = EventBus.getDefault().getStickyEvent(AdminBusDetailResponse.ParametersBean.class);
        // getStickyEvent returns the stored bean and keeps it, so a recreated activity, for
        // example after rotation, fills the same details again.
        if (busStaff!=null){
            if (busStaff.getBus_name()!=null){
                Log.d("namebusss",busStaff.getBus_name());
            }
            busNameTV.setText(busStaff.getBus_name());
            if (busStaff.getBus_no()!=null){
                busNoTV.setText(busStaff.getBus_no());
            }
            if (busStaff.getDriver_details()!=null){

                // The driver's name is read through getConductor_name on the driver details
                // object.
                driverNameTV.setText(busStaff.getDriver_details().getConductor_name());
                if (busStaff.getDriver_details().getConductor_name()!=null){
                    Log.d("drivernameeeee",busStaff.getDriver_details().getConductor_name());
                }
                driverphoneTV.setText(busStaff.getDriver_details().getMobile_number());
                driverGenderTV.setText(busStaff.getDriver_details().getGender());
                // The photo URL is the image_base_url string with image_path appended directly and
                // no separator added, so the stored path must fit the base as it is. The
                // placeholder drawable shows while Glide loads.
                Glide.with(ManagementBusStaffDetailsActivity.this).load(getString(R.string.image_base_url) + busStaff.getDriver_details()
                        .getImage_path()).placeholder(R.drawable.default_pic_driverxhdpi).into(driverIMG);

                Log.d("driver_image", getString(R.string.image_base_url)+busStaff.getDriver_details().getImage_path());

            }
            // Branches on conductor count. With one entry only the first row is filled and the
            // second row is removed. With two or more, entries 0 and 1 fill both rows and any
            // further entries are ignored. With zero, neither branch runs and both rows keep their
            // defaults.
            if (busStaff.getConductors().size()==1){
                condutor1NameTV.setText(busStaff.getConductors().get(0).getConductor_name());
                condutor1GenderTV.setText(busStaff.getConductors().get(0).getGender());
                condutor1phoneTV.setText(busStaff.getConductors().get(0).getMobile_number());
                Glide.with(ManagementBusStaffDetailsActivity.this).load(getString(R.string.image_base_url) + busStaff.getConductors().get(0).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor1IMG);
                // GONE rather than INVISIBLE, so the empty second row takes no space in the
                // layout.
                conductor2RL.setVisibility(View.GONE);
                Log.d("conductor_image", getString(R.string.image_base_url)+busStaff.getConductors().get(0).getImage_path());

            }else if (busStaff.getConductors().size()>1){
                condutor1NameTV.setText(busStaff.getConductors().get(0).getConductor_name());
                condutor1GenderTV.setText(busStaff.getConductors().get(0).getGender());
                Glide.with(ManagementBusStaffDetailsActivity.this).load(getString(R.string.image_base_url) + busStaff.getConductors().get(0).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor1IMG);

                condutor1phoneTV.setText(busStaff.getConductors().get(0).getMobile_number());
                condutor2NameTV.setText(busStaff.getConductors().get(1).getConductor_name());
                condutor2GenderTV.setText(busStaff.getConductors().get(1).getGender());
                Glide.with(ManagementBusStaffDetailsActivity.this).load(getString(R.string.image_base_url) + busStaff.getConductors().get(1).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor2IMG);

                condutor2phoneTV.setText(busStaff.getConductors().get(1).getMobile_number());
            }

        }

    }
}
