/*
 * Shows one bus's position and its destination stop on a Google map, and lets the user open driver
 * or bus details. onCreate reads the bus id, name and number from the launching intent and calls
 * map(), which puts a fresh SupportMapFragment in map_container and waits for the map. Once the
 * map is ready, busDetails requests the bus record by busId. The reply places the markers and
 * installs click handlers that post the reply's bean as a sticky EventBus event before starting
 * the matching details screen.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminBusDetailRequest;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementBusTrackerActivity extends BaseActivity {


    @BindView(R.id.map_container)
    LinearLayout mapContainer;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.ivSchoolBus)
    ImageView ivSchoolBus;
    @BindView(R.id.tvEta)
    TextView tvEta;
    @BindView(R.id.rl_school_bus)
    RelativeLayout rlSchoolBus;
    @BindView(R.id.ivDriver)
    ImageView ivDriver;
    @BindView(R.id.busName)
    TextView busName;
    @BindView(R.id.rl_bus_driver)
    RelativeLayout rlBusDriver;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    FragmentManager fm;
    SupportMapFragment fragment;
    /**
     * Set only in onMapReady; null until the map fragment reports ready.
     */
    GoogleMap map;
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
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.busNo_TV)
    TextView busNoTV;
    @BindView(R.id.busName_TV)
    TextView busNameTV;

    /**
     * Replaced in onCreate by the busId intent extra, which is then sent with the details request.
     */
    String busId = "";
    List<AdminBusDetailResponse.ParametersBean> param = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_bus_tracker_activity);
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // Name and number are shown exactly as passed in; only busId drives the later request.
        busId = intent.getStringExtra("busId");
        String busName = intent.getStringExtra("busName");
        String busNo = intent.getStringExtra("busNo");
        busNameTV.setText(busName);
        busNoTV.setText(busNo);
        Log.d("busssidd", busId);

        if (MyFunctions.isNetworkAvailable(ManagementBusTrackerActivity.this)) {

        }

        fm = getSupportFragmentManager();
        fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
        map();
    }

    public void map() {
        fragment = SupportMapFragment.newInstance();
        // replace removes any fragment already in map_container. commit is asynchronous, but
        // getMapAsync can be called right away because its callback fires only once the map is
        // initialised.
        fm.beginTransaction().replace(R.id.map_container, fragment).commit();
        fragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                // Starting the request only here means map is already set when the reply arrives.
                busDetails();
            }
        });
    }

    // Loads the bus details and places the bus and destination stop markers on the map
    private void busDetails() {
        Log.d("busssidddddd", busId);

        Call<AdminBusDetailResponse> call = MyFunctions.getApi(this).getBusDetails(new AdminBusDetailRequest(this,busId));
        // Retrofit delivers these callbacks on the main thread on Android, so views and the map
        // are updated directly.
        call.enqueue(new Callback<AdminBusDetailResponse>() {
            @Override
            public void onResponse(Call<AdminBusDetailResponse> call, Response<AdminBusDetailResponse> response) {
                AdminBusDetailResponse resp = response.body();
                Log.d("detail", new Gson().toJson(resp));
                // A null body (as with an HTTP error status), a false success flag or missing
                // parameters ends handling silently, with no markers and no click handlers.
                if (resp != null && resp.isSuccess()&&resp.getParameters()!=null) {

                    final AdminBusDetailResponse.ParametersBean params =resp.getParameters();
                    if (map != null){

                        // Records whether the camera is already on the bus, so the stop marker
                        // takes the camera only when the bus position was unusable.
                        boolean isFocusDone = false;
                        map.getUiSettings().setZoomControlsEnabled(true);
                        if (params != null) {
                            try {
                                if (params.getLocation_details()!=null){

                                    // Only an empty latitude counts as missing. A null latitude, a
                                    // null longitude or a non-numeric value throws inside this
                                    // try, the catch absorbs it, and isFocusDone stays false.
                                    if(!params.getLocation_details().getLatitude().isEmpty()){

                                        LatLng stop = new LatLng(Double.parseDouble(params.getLocation_details().getLatitude()), Double.parseDouble(params.getLocation_details().getLongitude()));
                                        MarkerOptions marker = new MarkerOptions().position(stop).title("Bus Location");
                                        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_bus));
                                        map.addMarker(marker);
                                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(stop, 13));
                                        isFocusDone = true;
                                    }else{
                                        Toast.makeText(ManagementBusTrackerActivity.this,"Location Details Not Found",Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.d("map",String.valueOf(e.getMessage()));
                            }

                        }
                        // A separate try, so that a bad bus position does not stop the stop marker
                        // from being drawn.
                        try {
                            if (params != null&& params.getDestination_bus_stop_details()!=null) {
                                LatLng stop = new LatLng(Double.parseDouble(params.getDestination_bus_stop_details().getLatitude()), Double.parseDouble(params.getDestination_bus_stop_details().getLongitude()));
                                MarkerOptions marker = new MarkerOptions().position(stop).title(params.getDestination_bus_stop_details().getStop_name());
                                marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_student));
                                map.addMarker(marker);
                                // Example: with latitude 30.7 and longitude 76.8 the bus marker
                                // was placed, so the camera stays on the bus at zoom 13 and the
                                // stop is only marked. With an empty or unparsable latitude, the
                                // camera centres on the stop instead.
                                if (!isFocusDone) {
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(stop, 13));
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    // Without driver details the driver row gets no click handler, so tapping it
                    // does nothing; a toast reports the gap.
                    if (params.getDriver_details()!= null) {
                        rlBusDriver.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sticky, so the staff screen can still pick the bean up
                                        // in its onCreate after it starts, and again when it is
                                        // recreated.
                                        EventBus.getDefault().postSticky(params);
                                        Log.d("busnameee",""+params.getBus_name());
                                        startActivity(new Intent(ManagementBusTrackerActivity.this,ManagementBusStaffDetailsActivity.class));

                                    }
                                });

                    } else {
                        MyFunctions.toastShort(ManagementBusTrackerActivity.this, "No Driver Details Found");

                    }

                    // The bus row is made clickable whether or not driver details exist.
                    rlSchoolBus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same bean and class as the driver row; a sticky post replaces any
                            // earlier sticky event of that class still held.
                            EventBus.getDefault().postSticky(params);
                            Log.d("busnameeedetails",""+params.getBus_name());
                            startActivity(new Intent(ManagementBusTrackerActivity.this,ManagementSchoolBusDetailsActivity.class));

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<AdminBusDetailResponse> call, Throwable t) {
                // A network failure is only logged. The map stays without markers and neither row
                // gets a click handler.
                Log.d("onFailure", String.valueOf(t.getMessage()));
            }
        });
    }
}
