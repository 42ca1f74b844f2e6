/*
 * Shows a bus driver's photo, name and phone, and marks the bus's last tracked position on a map.
 * The data arrives as a sticky EventBus event that onCreate reads. Both the Picasso
 * photo load and the asynchronous map callback then read the shared bus field. onMapReady runs
 * after getMapAsync, so the field is already set when the callback uses it.
 */
package com.normenia.student.students_new;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BusDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class DriverDetails extends BaseActivity implements OnMapReadyCallback, LoadImageTask.Listener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;

    @BindView(R.id.driver_name_TV)
    TextView driverNameTV;

    @BindView(R.id.driver_phone_TV)
    TextView driverPhoneTV;

    @BindView(R.id.driver_IMG)
    ImageView driverIMG;

    /**
     * Null when no sticky ParametersEntity was posted; every use checks for that.
     */
    BusDetailsResponse.ParametersEntity bus;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driverdetails);
        ButterKnife.bind(this);

        // change status bar color
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The event stays posted, so a recreated activity shows the same driver and marker.
        bus = EventBus.getDefault().getStickyEvent(BusDetailsResponse.ParametersEntity.class);


        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the earlier map fragment under
        // map_container, so reusing it avoids stacking a second one.
        SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.map_container, mapFragment).commit();
        }
        // onMapReady is called on the main thread once the map is ready; bus has already been
        // assigned above.
        mapFragment.getMapAsync(this);

        if (bus != null) {
            Log.d("driverIMG",getResources().getString(R.string.image_base_url) + bus.getBusDetails().getImage_path());
            // Spaces in the image path become %20 so the URL parses; e.g. "bus 1.jpg" loads as
            // "bus%201.jpg". The image is resized to 100 by 100 pixels before the circle crop.
            Picasso.with(this)
                    .load(getResources().getString(R.string.image_base_url) + bus.getBusDetails().getImage_path().replace(" ", "%20"))
                    .resize(100, 100)
                    .transform(new CircleTransformPicasso())
                    .placeholder(R.drawable.examnotice_img)
                    .into(driverIMG);
        }

        if (bus != null) {
            driverNameTV.setText(bus.getBusDetails().getDriver_name());
            driverPhoneTV.setText(bus.getBusDetails().getDriver_ph_no());
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            if (bus != null) {
                if (bus.getTrackingDetails() != null) {
                    // Latitude and longitude arrive as strings; e.g. "30.9" and "75.8" give
                    // LatLng(30.9, 75.8). A null or non-numeric value throws, and the catch below
                    // leaves the map without a marker.
                    LatLng l = new LatLng(Double.parseDouble(bus.getTrackingDetails().getLatitude()), Double.parseDouble(bus.getTrackingDetails().getLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions().position(l).title("Bus Location");
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_bus));
                    googleMap.addMarker(markerOptions);
                    // Zoom level 12 centres the camera on the marker without animation.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(l, 12));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        driverIMG.setImageBitmap(bitmap);
    }

    @Override
    public void onError() {

    }
}
