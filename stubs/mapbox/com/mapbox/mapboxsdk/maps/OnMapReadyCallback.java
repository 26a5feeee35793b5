/*
 * Stand-in for the Mapbox Android SDK (its map is drawn by a native renderer, which cannot run on
 * this host). Only the members the app calls, written from those calls; it keeps what the app
 * sets so it can be read back, and draws no map.
 */
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
