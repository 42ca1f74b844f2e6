/*
 * Stand-in for Google Maps' marker (see com.google.android.gms.maps.GoogleMap): a marker put on the
 * map, as its options describe it.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
