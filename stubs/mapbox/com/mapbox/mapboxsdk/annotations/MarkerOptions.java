/*
 * Stand-in for the Mapbox Android SDK (its map is drawn by a native renderer, which cannot run on
 * this host). Only the members the app calls, written from those calls; it keeps what the app
 * sets so it can be read back, and draws no map.
 */
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A marker to add to the map: a position and a title.
 */
public class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
