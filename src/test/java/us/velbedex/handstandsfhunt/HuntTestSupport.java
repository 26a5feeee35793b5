package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import io.branch.referral.Branch;
import io.realm.Realm;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.util.Util;

/** What the job tests share: the backend stand-in, waiting for answers, and a signed-in player. */
public final class HuntTestSupport {

    private HuntTestSupport() {
    }

    /** The backend stand-in, started once per JVM and reset to its seed. */
    public static BackendStandIn backend() {
        BackendStandIn backend = BackendStandIn.start();
        freshProcess();
        // A request of the last test that was already on its way lands before the seed is reloaded.
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        backend.reset();
        return backend;
    }

    /**
     * Each test is a new run of the app (a new Application), but Robolectric keeps the app's static
     * singletons. A Volley answer still due on the main looper when the last test ended is dropped,
     * so its request never finishes, and Volley holds every later GET of that URL behind it. As in a
     * new process, the request queue, the offline queue, the event bus's listeners (screens of earlier
     * tests), the PubNub client, the file provider's folders and the Branch SDK (its session and the first
     * test's Application are static; made again as HuntApplication makes it) start afresh; and as on a new
     * install, Util's preferences (kept in a static field) and MainActivity's record of the lobby letting the
     * player in are empty.
     */
    private static void freshProcess() {
        Util.clearAllSharedPrefs();
        MainActivity.justLoggedIn = false;
        try {
            Field entered = MainActivity.class.getDeclaredField("gameEntered");
            entered.setAccessible(true);
            entered.set(null, false);
            Field manager = NetworkManager.class.getDeclaredField("mInstance");
            manager.setAccessible(true);
            Object old = manager.get(null);
            if (old != null) {
                Field queue = NetworkManager.class.getDeclaredField("mRequestQueue");
                queue.setAccessible(true);
                ((RequestQueue) queue.get(old)).stop();
                manager.set(null, null);
            }
            // The last test's PubNub client stops (its subscribe poll is cancelled) and the next one is built anew.
            Field pubnub = PubnubManager.class.getDeclaredField("mInstance");
            pubnub.setAccessible(true);
            if (pubnub.get(null) != null) {
                ((PubnubManager) pubnub.get(null)).shutdown();
                pubnub.set(null, null);
            }
            Field pending = PendingNetworkQueue.class.getDeclaredField("sInstance");
            pending.setAccessible(true);
            pending.set(null, null);
            EventBus.listenerMap.clear();
            // FileProvider keeps the storage folders it resolved; Robolectric gives each test new ones.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            synchronized (roots.get(null)) {
                ((Map<?, ?>) roots.get(null)).clear();
            }
            Method branchShutDown = Branch.class.getDeclaredMethod("shutDown");
            branchShutDown.setAccessible(true);
            branchShutDown.invoke(null);
            Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts, the way Android would, the activity that the given screen started last. */
    public static <T extends Activity> T start(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " was not started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Measures and lays a view out on a phone-sized screen, so lists bind their rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper until the condition holds: Volley answers arrive from its own threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a player in through the app's own calls: the game by its code, then the login code. */
    public static void signIn(String gameCode, String emailOrPhone, String loginCode) {
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean eventStored = new AtomicBoolean();
        NetworkController.getEventWithSlug(context, gameCode, new Listener() {
            @Override
            public void onResponse(JSONObject response) {
                Util.setEvent(context, ParsingUtils.gson.fromJson(response.toString(), Event.class).getId());
                eventStored.set(true);
            }
        });
        await(eventStored::get);
        AtomicBoolean loggedIn = new AtomicBoolean();
        NetworkController.loginHuntUser(context, emailOrPhone, loginCode, new Listener() {
            @Override
            public void onResponse(JSONObject response) {
                Realm.getInstance(HuntApplication.realmConfig).executeTransactionAsync(
                        realm -> ParsingUtils.parseLoginResponse(context, realm, response),
                        () -> loggedIn.set(true));
            }
        });
        await(loggedIn::get);
        Util.setLoggedIn(context, true);
    }

    /**
     * What the lobby does when it lets a signed-in player in (CountdownFragment): the mini hunts are
     * fetched, the player education counts as shown, and the main screen is opened with "override".
     */
    public static Intent enterGameIntent() {
        Context context = RuntimeEnvironment.getApplication();
        Util.setPlayerOnboardingShown();
        AtomicBoolean fetched = new AtomicBoolean();
        NetworkController.fetchSequentialGames(context, new Listener() {
            @Override
            public void onResponse(JSONObject response) {
                fetched.set(true);
            }
        });
        await(fetched::get);
        return Util.getMainActivityIntent(context).putExtra("override", true);
    }

    /**
     * The phone's part for taking photos: camera, media and location permissions granted (photo
     * answers carry a GPS fix), a camera app that answers ACTION_IMAGE_CAPTURE, and the public
     * Pictures folder inside external storage (where a phone has it; Robolectric keeps the two apart
     * unless told).
     */
    public static void installCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** The camera app the activity opened writes the photo where it was asked to and returns OK. */
    public static void cameraReturnsPhoto(Activity activity, byte[] photo) throws IOException {
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        if (capture == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction())) {
            fail("the camera was not opened");
        }
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    /**
     * Another player's phone in a job that takes two teams (a duel, an invitation): that player's call
     * straight to the backend stand-in, sent as the app sends it (the userId header). Returns the JSON answer.
     */
    public static JSONObject callAs(String userId, String method, String path, String jsonBody) {
        try {
            java.net.HttpURLConnection conn = (java.net.HttpURLConnection)
                    new java.net.URL("https://" + BackendStandIn.API_HOST + "/" + path).openConnection();
            conn.setRequestMethod(method);
            conn.setRequestProperty("userId", userId);
            conn.setRequestProperty("Content-Type", "application/json");
            if (jsonBody != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(jsonBody.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            java.io.InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            if (conn.getResponseCode() >= 400) {
                fail(method + " " + path + " as " + userId + " refused: " + text);
            }
            return new JSONObject(text);
        } catch (IOException | org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static NetworkInfo droppedNetworkInfo;
    private static Network droppedNetwork;

    /**
     * The phone loses or regains its network: the connectivity service changes, and the app's
     * network callbacks hear of it (as the system tells them).
     */
    public static void setNetwork(boolean up) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(cm);
        if (!up) {
            droppedNetworkInfo = cm.getActiveNetworkInfo();
            droppedNetwork = cm.getActiveNetwork() != null ? cm.getActiveNetwork() : ShadowNetwork.newInstance(1);
            shadow.setActiveNetworkInfo(null);
        } else {
            shadow.setActiveNetworkInfo(droppedNetworkInfo != null ? droppedNetworkInfo : ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadow.getNetworkCallbacks())) {
            if (up) {
                callback.onAvailable(droppedNetwork != null ? droppedNetwork : ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(droppedNetwork);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private abstract static class Listener implements JsonObjectRequestListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            fail("backend refused: " + error);
        }
    }
}
