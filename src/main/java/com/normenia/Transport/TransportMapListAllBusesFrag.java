/*
 * Shows every bus on a map. On creation it asks the server for the bus list, then makes one detail
 * request per bus and adds a marker for each bus whose location comes back. The map arrives
 * asynchronously, so the marker list is shared state: each finished detail request and the
 * map-ready callback both call showMarkers, and whichever happens last draws the full set. The
 * fragment forwards its lifecycle calls to the MapView.
 */
package com.normenia.Transport;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.normenia.api.request.AdminBusDetailRequest;
import com.normenia.api.request.ListAllBusesRequest;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.global.MyFunctions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The transport user's map tab: every school bus where it is now, one marker each.
 */
public class TransportMapListAllBusesFrag extends Fragment {

    MapView mapView;
    TextView tvBusCount;
    GoogleMap map;
    /**
     * Markers gathered so far; loadLocation callbacks append to it and showMarkers redraws all of
     * it each time.
     */
    List<MarkerOptions> markers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transport_all_buses_map, container, false);
        tvBusCount = (TextView) view.findViewById(R.id.tvBusCount);
        mapView = (MapView) view.findViewById(R.id.mapView);
        // MapView must receive the host's lifecycle calls, starting with onCreate, or the map does
        // not render.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                showMarkers();
            }
        });
        // With no network the list request is never made, so the map stays without markers and the
        // count text is left unset.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadBuses();
        }
        return view;
    }

    private void loadBuses() {
        MyFunctions.getApi(getActivity()).getlistAllBuses(new ListAllBusesRequest(getActivity())).enqueue(new Callback<ListAllBusesResponse>() {
            @Override
            public void onResponse(Call<ListAllBusesResponse> call, Response<ListAllBusesResponse> response) {
                ListAllBusesResponse body = response.body();
                // A null body means an error status or an unparsable reply; a null activity means
                // the fragment is detached, so its views and context must not be used.
                if (body == null || getActivity() == null) {
                    return;
                }
                if (!body.isSuccess() || body.getParameters() == null) {
                    MyFunctions.toastShort(getActivity(), body.getMessage());
                    return;
                }
                // The count is the size of the list: 7 buses show "7 Buses" even if fewer of them
                // later get a marker.
                tvBusCount.setText(body.getParameters().size() + " Buses");
                // Cleared before the detail requests are sent, so markers come only from this
                // list.
                markers.clear();
                for (ListAllBusesResponse.ParametersBean bus : body.getParameters()) {
                    // One request per bus, all in flight at once, so markers are added in whatever
                    // order the replies arrive.
                    loadLocation(bus.getId());
                }
            }

            @Override
            public void onFailure(Call<ListAllBusesResponse> call, Throwable t) {
                if (getActivity() != null) {
                    MyFunctions.toastShort(getActivity(), t.getMessage());
                }
            }
        });
    }

    private void loadLocation(String busId) {
        MyFunctions.getApi(getActivity()).getBusDetails(new AdminBusDetailRequest(getActivity(), busId)).enqueue(new Callback<AdminBusDetailResponse>() {
            @Override
            public void onResponse(Call<AdminBusDetailResponse> call, Response<AdminBusDetailResponse> response) {
                AdminBusDetailResponse body = response.body();
                // A bus with no location details or an empty latitude gets no marker and is
                // skipped without a message.
                if (body == null || !body.isSuccess() || body.getParameters().getLocation_details() == null
                        || body.getParameters().getLocation_details().getLatitude().isEmpty()) {
                    return;
                }
                AdminBusDetailResponse.ParametersBean bus = body.getParameters();
                markers.add(new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(bus.getLocation_details().getLatitude()), Double.parseDouble(bus.getLocation_details().getLongitude())))
                        .title(bus.getBus_name() + " (" + bus.getBus_no() + ")"));
                showMarkers();
            }

            @Override
            public void onFailure(Call<AdminBusDetailResponse> call, Throwable t) {
            }
        });
    }

    /** Puts the markers known so far on the map, once the map is there. */
    private void showMarkers() {
        // Nothing is drawn until both the map and at least one marker exist; the other side's
        // later call draws them.
        if (map == null || markers.isEmpty()) {
            return;
        }
        // Clearing first makes each call redraw the whole list instead of stacking duplicate
        // markers.
        map.clear();
        for (MarkerOptions marker : markers) {
            map.addMarker(marker);
        }
        // The camera centres at zoom 13 on the first marker added; later markers do not change the
        // target, though each redraw repeats the move.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), 13));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment's own onPause, the reverse of the resume
        // order.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }
}
