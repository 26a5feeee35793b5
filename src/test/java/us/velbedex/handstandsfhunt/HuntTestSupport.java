package us.velbedex.handstandsfhunt;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.standin.BackendStandIn;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

/** What the job tests share: the backend stand-in, waiting for answers, and a signed-in player. */
public final class HuntTestSupport {

    private HuntTestSupport() {
    }

    /** The backend stand-in, started once per JVM and reset to its seed. */
    public static BackendStandIn backend() {
        BackendStandIn backend = BackendStandIn.start();
        backend.reset();
        return backend;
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

    private abstract static class Listener implements JsonObjectRequestListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            fail("backend refused: " + error);
        }
    }
}
