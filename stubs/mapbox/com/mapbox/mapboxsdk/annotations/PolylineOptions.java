/*
 * Stand-in for the Mapbox Android SDK (its map is drawn by a native renderer, which cannot run on
 * this host). Only the members the app calls, written from those calls; it keeps what the app
 * sets so it can be read back, and draws no map.
 */
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line through points, with a colour and a width.
 */
public class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private int color;
    private float width;

    public PolylineOptions add(LatLng... points) {
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
