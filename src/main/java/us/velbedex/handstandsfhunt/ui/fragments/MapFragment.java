/*
 * Shows a map centred on the current event, with a marker where each solved riddle was solved and
 * a red line through locations fetched from the server. onCreateView binds the MapView, and once
 * READ_PHONE_STATE is granted, setupMap waits for the map asynchronously. Then it sets the camera,
 * draws markers from Realm and starts two network requests. When the solved-riddles request
 * succeeds, its listener clears all markers and redraws them from Realm; getLocations is handed
 * the fragment itself, and drawPath turns a JSON array of points into a polyline. The fragment's
 * lifecycle calls are forwarded to the MapView, and mMapboxMap stays null until onMapReady runs.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class MapFragment extends Fragment {
    /**
     * Assigned only in onMapReady, so it is null until the map has loaded; drawPath checks for
     * that.
     */
    private MapboxMap mMapboxMap;
    private GoogleAnalyticsManager mGoogleAnalyticsManager;

    /**
     * Assigned by ButterKnife in onCreateView from R.id.mapView in fragment_map.
     */
    @BindView(R.id.mapView)
    com.mapbox.mapboxsdk.maps.MapView mapView;
    /**
     * Activity resources captured in onCreateView; the solved-riddles error listener reads its
     * message text from here.
     */
    private Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity's application to be HuntApplication; the manager
        // records the "Maps" screen on every resume.
        mGoogleAnalyticsManager = new GoogleAnalyticsManager((HuntApplication) getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);

        resources = getActivity().getResources();

        // The MapView must get onCreate before getMapAsync and before the lifecycle calls
        // forwarded further down, so it gets it here, with or without the permission.
        mapView.onCreate(savedInstanceState);
        // The map is set up only when READ_PHONE_STATE is granted. Otherwise this pass only asks
        // for the permission, and onRequestPermissionsResult sets the map up once it is granted.
        if (hasReadPhoneState()) {
            setupMap();
        } else {
            requestReadPhoneStatePermission();
        }

        return view;
    }

    private void setupMap() {
        // Read before the async call, and the callback uses this event's centre coordinates.
        final Event event = RealmUtils.getCurrentEvent();
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(MapboxMap mapboxMap) {
                mMapboxMap = mapboxMap;
                mMapboxMap.setMyLocationEnabled(true);
                // Users cannot zoom in past level 16; the camera starts at level 11.
                mMapboxMap.setMaxZoom(16);

                mMapboxMap.setCameraPosition(new CameraPosition.Builder().target(new LatLng(event.getCenterLatitude(), event.getCenterLongitude())).zoom(11).build());
                // Markers come first from local Realm data, so they appear before any network
                // answer arrives.
                createPositionMarkers(mMapboxMap);
                // On success the listener below replaces these markers with a fresh read from
                // Realm; on failure it shows a toast.
                NetworkController.getSolvedRiddles(getActivity(), solvedRiddlesJsonArrayRequestListener);
                NetworkController.getLocations(getActivity(), MapFragment.this);
            }
        });
    }

    private boolean hasReadPhoneState() {
        // Checked against the fragment's context, so this is true only when READ_PHONE_STATE is
        // granted to the app.
        return ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request is made only on API 30 and above, and only while the permission is missing. It
     * goes through this fragment with request code 1, so the answer reaches onRequestPermissionsResult.
     */
    public void requestReadPhoneStatePermission() {
        if (Build.VERSION.SDK_INT >= 30 && ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request sent by requestReadPhoneStatePermission; if the user denies,
        // the map is never set up in this pass.
        if (requestCode == 1 && hasReadPhoneState()) {
            setupMap();
        }
    }

    /**
     * Builds one MarkerOptions per riddle whose solved flag is true, placed at its solved latitude
     * and longitude and titled with its name, and adds them all with a single addMarkers call. It
     * opens its own Realm instance for the query.
     */
    private void createPositionMarkers(MapboxMap mapboxMap) {
        List<MarkerOptions> markers = new ArrayList<>();

        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        RealmResults<Riddle> solvedRiddles = realm.where(Riddle.class).equalTo("solved", true).findAll();

        if (solvedRiddles != null) {
            for (Riddle solvedRiddle : solvedRiddles) {
                MarkerOptions marker = new MarkerOptions()
                        .position(new LatLng(solvedRiddle.getSolvedLatitude(), solvedRiddle.getSolvedLongitude()));
                marker.setTitle(solvedRiddle.getName());
                markers.add(marker);
            }
            mapboxMap.addMarkers(markers);
        }
        // Closed only after the loop, because the riddle objects are read through this instance
        // while the markers are built.
        realm.close();
    }

    /**
     * Uses mMapboxMap directly, so it relies on the request having been started from onMapReady,
     * after the map was assigned.
     */
    JsonArrayRequestListener solvedRiddlesJsonArrayRequestListener = new JsonArrayRequestListener() {
        @Override
        public void onResponse(JSONArray response) {
            // Every marker on the map is removed first, so the redraw does not stack copies on top
            // of the ones added in onMapReady.
            mMapboxMap.removeAnnotations(mMapboxMap.getMarkers());
            createPositionMarkers(mMapboxMap);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The toast is skipped when the fragment is detached or its activity is finishing,
            // since both would leave no window to show it in.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(getActivity(), resources.getString(R.string.cannot_load_riddles), Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        mGoogleAnalyticsManager.addScreenName("Maps");
        // The map's resume, pause, low-memory, destroy and state-saving calls follow the
        // fragment's own, as the MapView requires.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Each element must be an object with numeric "latitude" and "longitude". For example, two
     * elements give a two-point segment. One bad element throws JSONException, which aborts the
     * whole path, so nothing is drawn and the exception is recorded in Crashlytics.
     */
    public void drawPath(JSONArray locations) {
        try {
            ArrayList<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < locations.length(); i++) {
                JSONObject location = locations.getJSONObject(i);
                latLngs.add(new LatLng(location.getDouble("latitude"), location.getDouble("longitude")));
            }
            LatLng[] locationPoints = latLngs.toArray(new LatLng[latLngs.size()]);
            // If the map has not loaded yet, the parsed points are dropped and nothing is drawn.
            if (mMapboxMap != null) {
                int color = getActivity().getResources().getColor(R.color.red);
                // The points are joined in array order into one red line of width 3.
                mMapboxMap.addPolyline(new PolylineOptions().add(locationPoints).color(color).width(3));
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
