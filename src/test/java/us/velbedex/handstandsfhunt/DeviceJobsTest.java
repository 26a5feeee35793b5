/*
 * Checks the map screen, LocationService and HuntGcmListenerService against the backend from
 * HuntTestSupport, with the player signed in to game HUNT42. setUp registers onLocation on the
 * EventBus so that every LocationUpdateEvent's location lands in announced. tearDown unregisters
 * it and clears LocationService's static last fix, so one test's position cannot reach the next.
 * The location tests grant the location permissions, create the service, feed fixes through the
 * shadow LocationManager and idle the main looper so the callbacks run. They then call
 * LocationService.sendBatchedLocations and wait for rows in the locations table. The map tests
 * read markers, polylines and the camera from the MapboxMap that getMapAsync hands out.
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.LocationUpdateEvent;
import us.velbedex.handstandsfhunt.gcm.HuntGcmListenerService;
import us.velbedex.handstandsfhunt.models.HandstandLocation;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.MapActivity;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

/** The map of solved riddles and the team's path, background location upload, push messages. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    /**
     * Shares the team id with TeamJobsTest, so both files check the same team.
     */
    static final String RAIDERS = TeamJobsTest.RAIDERS;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every location announced through the EventBus during one test, in arrival order; JUnit makes
     * a new instance for each test, so each test starts with an empty list.
     */
    private final List<Location> announced = new ArrayList<>();
    /**
     * Kept in a field so tearDown can unregister this same listener object; a second lambda
     * written there would be a different object.
     */
    private final EventBus.EventListener onLocation = event -> announced.add(((LocationUpdateEvent) event).getUpdatedLocation());
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = HuntTestSupport.backend();
        EventBus.register(LocationUpdateEvent.class, onLocation);
    }

    @After
    public void tearDown() {
        EventBus.unregister(LocationUpdateEvent.class, onLocation);
        // The phone's last fix must not reach the next test's screens (riddle distances).
        LocationService.lastLocation = null;
        // Zero goes with the null fix, so the next test starts with neither a last fix nor its
        // time.
        LocationService.lastLocationTimeStamp = 0;
    }

    @Test
    public void theMapShowsTheSolvedRiddlesAndThePathTheTeamWalkedToThem() throws Exception {
        // Bo walked two blocks, then Ada answered the clock riddle where they stood.
        long walked = System.currentTimeMillis() - 10 * 60 * 1000;
        // Uploads two points for us-bo sixty seconds apart, the second 0.001 degrees further
        // north; the map's polyline is later checked to be 40.0 then 40.001.
        HuntTestSupport.callAs("us-bo", "POST", "locations/users/us-bo/update_location",
                "{\"locations\":[" + point(40.0, -75.0, walked) + "," + point(40.001, -75.0, walked + 60000) + "]}");
        // The answer is stored with its own coordinates, 40.0012 and -75.0003, which the marker
        // checks below match.
        HuntTestSupport.callAs("us-ada", "POST", "events/ev-hunt42/teams/" + RAIDERS + "/solved_riddles",
                "{\"eventRiddleId\":\"rd-text\",\"text\":\"Tuesday\",\"userId\":\"us-ada\",\"latitude\":40.0012,\"longitude\":-75.0003}");
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        // The map screen asks for READ_PHONE_STATE before it loads (see the next test), so the
        // permission is granted in advance.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        // The history page's toolbar offers the map.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, HuntTestSupport.enterGameIntent()).setup().get();
        main.findViewById(R.id.nav_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Map", menu.getItem(0).getTitle().toString());
        // performIdentifierAction runs the toolbar's Map item as if it were tapped;
        // HuntTestSupport.start is then given the activity that started MapActivity.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        MapActivity map = HuntTestSupport.start(main, MapActivity.class);
        MapboxMap mapboxMap = mapOf(map.findViewById(R.id.mapView));
        // The camera starts at latitude 40.0, the first point of the uploaded path.
        assertEquals(40.0, mapboxMap.getCameraPosition().target.getLatitude(), 1e-9);
        HuntTestSupport.await(() -> !mapboxMap.getPolylines().isEmpty());
        // Waits for a successful GET of solved riddles, so the marker wait below runs after that
        // data has arrived.
        HuntTestSupport.await(() -> backend.calls().stream().anyMatch(c -> c.path.endsWith("/solved_riddles") && c.method.equals("GET") && c.status == 200));
        // Matches the latitude exactly as posted, 40.0012, so a marker at any other point does not
        // count.
        HuntTestSupport.await(() -> mapboxMap.getMarkers().stream().anyMatch(m -> m.getPosition().getLatitude() == 40.0012));

        MarkerOptions clock = mapboxMap.getMarkers().stream().filter(m -> m.getPosition().getLatitude() == 40.0012).findFirst().get();
        assertEquals("The Old Clock", clock.getTitle());
        assertEquals(-75.0003, clock.getPosition().getLongitude(), 1e-9);
        // Only the first polyline's latitudes are compared, in order: the two uploaded points,
        // 40.0 and 40.001.
        List<Double> path = mapboxMap.getPolylines().get(0).getPoints().stream().map(p -> p.getLatitude()).collect(Collectors.toList());
        assertEquals(List.of(40.0, 40.001), path);
    }

    @Test
    public void withoutThePhoneStatePermissionTheMapAsksForItAndLoadsOnlyOnceItIsAllowed() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        // Built without granting READ_PHONE_STATE, unlike the map test above.
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The permission request shows up as a started activity carrying the platform's
        // REQUEST_PERMISSIONS action and its names extra.
        Intent ask = shadowOf(map).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, names);
        // The map arrives through a getMapAsync callback and is kept in an AtomicReference, so the
        // lambdas below can read it once it is set.
        AtomicReference<MapboxMap> mapboxMap = new AtomicReference<>();
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(mapboxMap::set);
        HuntTestSupport.await(() -> mapboxMap.get() != null);
        // Before the grant, the map has neither a camera position nor markers: nothing has been
        // loaded.
        assertTrue(mapboxMap.get().getCameraPosition() == null && mapboxMap.get().getMarkers().isEmpty());

        // OnboardingJobsTest.answerPermissions replies to the request with PERMISSION_GRANTED;
        // only after that does the camera get a position.
        OnboardingJobsTest.answerPermissions(map, ask, PackageManager.PERMISSION_GRANTED);
        HuntTestSupport.await(() -> mapboxMap.get().getCameraPosition() != null);
        assertEquals(40.0, mapboxMap.get().getCameraPosition().target.getLatitude(), 1e-9);
    }

    @Test
    public void aLocationFixIsAnnouncedKeptAndUploaded() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        grantLocation();
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();

        Location fix = fix(40.0021, -75.0011, System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners registered with the shadow
        // LocationManager, and idling the main looper lets their callbacks run.
        locationManager().simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // One fix gives exactly one announcement, and assertSame checks that the same Location
        // object is kept as LocationService.lastLocation.
        assertEquals(1, announced.size());
        assertEquals(40.0021, announced.get(0).getLatitude(), 1e-9);
        assertSame(announced.get(0), LocationService.lastLocation);

        // Uploading is a separate step: the fix reaches the locations table only after
        // sendBatchedLocations is called.
        LocationService.sendBatchedLocations();
        HuntTestSupport.await(() -> !backend.table("locations").isEmpty());
        JsonObject sent = backend.table("locations").get(0);
        assertEquals(40.0021, sent.get("latitude").getAsDouble(), 1e-9);
        // The uploaded row carries the signed-in user and the team RAIDERS, not just the
        // coordinates.
        assertEquals(RAIDERS, sent.get("teamId").getAsString());
        assertEquals("us-ada", sent.get("userId").getAsString());
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.equals("locations/users/us-ada/update_location")));
        service.destroy();
    }

    @Test
    public void aFixWithinTwoMinutesOfTheLastUploadWaitsForTheNextSend() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        grantLocation();
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        // The first fix is uploaded at once, which leaves one row in the locations table.
        locationManager().simulateLocation(fix(40.01, -75.0, System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        LocationService.sendBatchedLocations();
        HuntTestSupport.await(() -> backend.table("locations").size() == 1);

        // The service asked for fixes at most every 30 s and 10 m apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        // Forty seconds on is past the 30 s fix interval but within two minutes of the upload, so
        // this fix is announced (two in announced) yet only kept in Realm as one
        // HandstandLocation, with no second update_location call.
        locationManager().simulateLocation(fix(40.02, -75.0, System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, announced.size());
        assertEquals(1, RealmUtils.getRealm().where(HandstandLocation.class).findAll().size());
        assertEquals(1, backend.calls().stream().filter(c -> c.path.endsWith("/update_location")).count());

        // A riddle answer sends what is waiting (SubmissionActivity).
        LocationService.sendBatchedLocations();
        // The waiting fix goes out as the second row, latitude 40.02, and the HandstandLocation
        // rows in Realm are then gone.
        HuntTestSupport.await(() -> backend.table("locations").size() == 2);
        assertEquals(40.02, backend.table("locations").get(1).get("latitude").getAsDouble(), 1e-9);
        assertEquals(0, RealmUtils.getRealm().where(HandstandLocation.class).findAll().size());
        service.destroy();
    }

    @Test
    public void withoutALocationPermissionTheServiceStopsItself() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        // No location permission is granted in this test, so create() alone leaves the service
        // stopped by itself.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();

        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void aNewPushTokenIsKeptAndAMessageIsLogged() {
        HuntTestSupport.signIn("HUNT42", "ada@example.com", "4242");
        HuntGcmListenerService service = Robolectric.buildService(HuntGcmListenerService.class).create().get();

        // onNewToken stores the token where Util.getGCMToken reads it back.
        service.onNewToken("token-123");
        assertEquals("token-123", Util.getGCMToken(app));

        // The message carries one data pair; the lines logged under the tag HuntGcmListenerService
        // must include the received line and jabber=jb-1.
        service.onMessageReceived(new RemoteMessage.Builder("hunt@fcm.googleapis.com").addData("jabber", "jb-1").build());
        List<String> logged = ShadowLog.getLogsForTag("HuntGcmListenerService").stream().map(l -> l.msg).collect(Collectors.toList());
        // logged.toString() is the failure message, so a failing run prints every captured line.
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.startsWith("Push notification received!")));
        assertTrue(logged.toString(), logged.stream().anyMatch(m -> m.contains("jabber=jb-1")));
    }

    /**
     * Builds one point in the JSON form that update_location takes, with accuracy 5 and the time
     * formatted by TimeUtils.getHandstandDateFormat().
     */
    private static String point(double lat, double lng, long time) {
        return new JSONObject(java.util.Map.of("latitude", lat, "longitude", lng, "horizontalAccuracy", 5,
                "timestamp", us.velbedex.handstandsfhunt.util.TimeUtils.getHandstandDateFormat().format(time))).toString();
    }

    /**
     * Waits for both the MapboxMap and its camera position; the permission test shows the camera
     * stays null until the screen has loaded.
     */
    private static MapboxMap mapOf(MapView view) {
        AtomicReference<MapboxMap> map = new AtomicReference<>();
        view.getMapAsync(map::set);
        HuntTestSupport.await(() -> map.get() != null && map.get().getCameraPosition() != null);
        return map.get();
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * The shadow of the app's LocationManager, through which the tests inject fixes.
     */
    private org.robolectric.shadows.ShadowLocationManager locationManager() {
        return shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * A GPS fix with 8 m accuracy that has both a wall-clock time and an elapsed-realtime time
     * taken from SystemClock.
     */
    private static Location fix(double lat, double lng, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(8);
        location.setTime(time);
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
