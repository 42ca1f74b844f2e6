/*
 * Displays one school bus record. onCreate inflates the layout and has ButterKnife fill the
 * annotated view fields. It then takes an AdminBusDetailResponse.ParametersBean that was posted as
 * a sticky EventBus event and copies its fields into those views. Plain bus fields go to fixed
 * text views, and each document entry is routed by its type string to one of four view groups. The
 * record must be posted before the activity is created, because nothing here fetches it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;

import org.greenrobot.eventbus.EventBus;

public class ManagementSchoolBusDetailsActivity extends BaseActivity {

    /**
     * Each annotated field is assigned by the ManagementSchoolBusDetailsActivity_ViewBinding
     * constructor when ButterKnife.bind runs, so all of them are null before that call and after
     * unbind, and a layout lacking any of these ids makes bind throw.
     */
    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.busName_TV)
    TextView busNameTV;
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
    @BindView(R.id.sun)
    ImageView sun;
    @BindView(R.id.mini_bus)
    ImageView miniBus;
    @BindView(R.id.busType_TV)
    TextView busTypeTV;
    @BindView(R.id.handtool)
    ImageView handtool;
    @BindView(R.id.make_TV)
    TextView makeTV;
    @BindView(R.id.toolbox)
    ImageView toolbox;
    @BindView(R.id.busmodel_TV)
    TextView busmodelTV;
    @BindView(R.id.busDriver)
    ImageView busDriver;
    @BindView(R.id.driver_TV)
    TextView driverTV;
    @BindView(R.id.seat)
    ImageView seat;
    @BindView(R.id.busSeat_TV)
    TextView busSeatTV;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.location_name_Tv)
    TextView locationNameTv;
    @BindView(R.id.stop)
    ImageView stop;
    @BindView(R.id.busStop_TV)
    TextView busStopTV;
    @BindView(R.id.location_from_to)
    ImageView locationFromTo;
    @BindView(R.id.source_Tv)
    TextView sourceTv;
    @BindView(R.id.destination_Tv)
    TextView destinationTv;
    @BindView(R.id.permitrenew_Tv)
    TextView permitrenewTv;
    @BindView(R.id.amount_Tv)
    TextView amountTv;
    @BindView(R.id.lastpayment_Tv)
    TextView lastpaymentTv;
    @BindView(R.id.valid_Tv)
    TextView validTv;
    @BindView(R.id.stateroadtax_Tv)
    TextView stateroadtaxTv;
    @BindView(R.id.amountroadtax_Tv)
    TextView amountroadtaxTv;
    @BindView(R.id.lastpaymentroadtax_Tv)
    TextView lastpaymentroadtaxTv;
    @BindView(R.id.validroadtax_Tv)
    TextView validroadtaxTv;
    @BindView(R.id.insurance_TV)
    TextView insuranceTV;
    @BindView(R.id.amountinsurance_Tv)
    TextView amountinsuranceTv;
    @BindView(R.id.lastpaymentInsurance_Tv)
    TextView lastpaymentInsuranceTv;
    @BindView(R.id.validInsurance_Tv)
    TextView validInsuranceTv;
    @BindView(R.id.fitnessCertificate_Tv)
    TextView fitnessCertificateTv;
    @BindView(R.id.amountfitness_Tv)
    TextView amountfitnessTv;
    @BindView(R.id.lastpaymentfitness_Tv)
    TextView lastpaymentfitnessTv;
    @BindView(R.id.validfitness_Tv)
    TextView validfitnessTv;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.busNo_TV)
    TextView busNoTV;

    /**
     * Bus record consumed in onCreate; it stays null when no sticky event of this class was
     * waiting, and then every view keeps its layout text.
     */
    AdminBusDetailResponse.ParametersBean busDetails;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks the ids up in
        // the activity's window and would find none before inflation.
        setContentView(R.layout.management_schoolbus_details_activity);
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the back image takes the same path as the system back key.
                onBackPressed();
            }
        });

        // getStickyEvent returns the stored event of this class and keeps it, so a recreated
        // screen (for example after rotation) shows the same bus.
        busDetails=EventBus.getDefault().getStickyEvent(AdminBusDetailResponse.ParametersBean.class);
        if(busDetails!=null){
            // String fields are written only when non-null, which leaves the layout's text in
            // place for a missing value instead of clearing the view.
            if(busDetails.getBus_name()!=null){
                busNameTV.setText(busDetails.getBus_name());
            }
            Log.d("busssnameee",""+busDetails.getBus_name());
            // Appending "" turns the capacity into a String so setText shows it as text; the
            // concatenation never yields null, so this branch always runs.
            if((busDetails.getSeating_capacity()+"")!=null){
                busSeatTV.setText(busDetails.getSeating_capacity()+"");
                Log.d("seaatttt",""+busDetails.getSeating_capacity());

            }
            if(busDetails.getBus_no()!=null){
                busNoTV.setText(busDetails.getBus_no());
            }
            if(busDetails.getModel()!=null){
                busmodelTV.setText(busDetails.getModel());
            }
            if(busDetails.getMake()!=null){
                makeTV.setText(busDetails.getMake());
            }
            // The driver text view is filled from the conductor name held in the driver details
            // object.
            if(busDetails.getDriver_details()!=null){
                driverTV.setText(busDetails.getDriver_details().getConductor_name());
            }
            // Source and destination show only the stop name of their stop objects; a null stop
            // object leaves the view unchanged.
            if(busDetails.getSource_bus_stop_details()!=null){
                sourceTv.setText(busDetails.getSource_bus_stop_details().getStop_name());
            }
            if(busDetails.getDestination_bus_stop_details()!=null){
                destinationTv.setText(busDetails.getDestination_bus_stop_details().getStop_name());
            }
            if(busDetails.getType()!=null){
                busTypeTV.setText(busDetails.getType());
            }
            // The stop count gets no null check and is shown as text through the "" concatenation.
            busStopTV.setText(busDetails.getBus_stops_count()+"");
            // Each document entry is routed by its type string; a type matching none of the four
            // cases is ignored, and when two entries share a type the later one overwrites the
            // views the earlier one filled.
            for(int i=0;i<busDetails.getDocument_details().size();i++){
                switch (busDetails.getDocument_details().get(i).getType()){

                    // Each case fills four views of one group: the name, the amount as text, and
                    // the last payment and valid-until values passed through
                    // MyFunctions.myDateFormatter; for example, an entry of type "INSURANCE" lands
                    // in insuranceTV, amountinsuranceTv, lastpaymentInsuranceTv and
                    // validInsuranceTv.
                    case "FITNESS_CERTIFICATE":
                        fitnessCertificateTv.setText(busDetails.getDocument_details().get(i).getName());
                        amountfitnessTv.setText(busDetails.getDocument_details().get(i).getAmount()+"");
                        lastpaymentfitnessTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validfitnessTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    case "STATE_ROAD_TAX":
                        stateroadtaxTv.setText(busDetails.getDocument_details().get(i).getName());
                        amountroadtaxTv.setText(busDetails.getDocument_details().get(i).getAmount()+"");
                        lastpaymentroadtaxTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validroadtaxTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    case "INSURANCE":
                        insuranceTV.setText(busDetails.getDocument_details().get(i).getName());
                        amountinsuranceTv.setText(busDetails.getDocument_details().get(i).getAmount()+"");
                        lastpaymentInsuranceTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validInsuranceTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;
                    // The permit group uses the unprefixed amountTv, lastpaymentTv and validTv
                    // views.
                    case "PERMIT":
                        permitrenewTv.setText(busDetails.getDocument_details().get(i).getName());
                        amountTv.setText(busDetails.getDocument_details().get(i).getAmount()+"");
                        lastpaymentTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getLast_payment_on()));
                        validTv.setText(MyFunctions.myDateFormatter(busDetails.getDocument_details().get(i).getValid_upto()));
                        break;

                }

            }

        }


    }
}
