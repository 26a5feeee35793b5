/*
 * Stand-in for the Mapbox Android SDK (its map is drawn by a native renderer, which cannot run on
 * this host). Only the members the app calls, written from those calls; it keeps what the app
 * sets so it can be read back, and draws no map.
 */
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView: its camera, zoom cap, location dot setting, markers and lines.
 */
public class MapboxMap {

    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private CameraPosition cameraPosition;
    private double maxZoom = Double.MAX_VALUE;
    private boolean myLocationEnabled;

    MapboxMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMaxZoom(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    public double getMaxZoom() {
        return maxZoom;
    }

    /**
     * The zoom is held to the cap set with setMaxZoom.
     */
    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = new CameraPosition(cameraPosition.target, Math.min(cameraPosition.zoom, maxZoom));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void addMarkers(List<MarkerOptions> markerOptionsList) {
        markers.addAll(markerOptionsList);
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public void removeAnnotations(List<MarkerOptions> annotations) {
        markers.removeAll(new ArrayList<>(annotations));
    }

    public void addPolyline(PolylineOptions polylineOptions) {
        polylines.add(polylineOptions);
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }
}
