/*
 * Process-wide holder of one Volley request queue built on the application context. Requests go in
 * through addToRequestQueue, which refuses them and shows a toast when Util says the network is
 * required and isOnline reports no connection. It also builds request URLs from the root_url
 * string resource.
 */
package us.velbedex.handstandsfhunt.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.util.Util;

public class NetworkManager {

    private static NetworkManager mInstance;
    private RequestQueue mRequestQueue;
    /**
     * Static and reset on each construction; it holds the application context, not the one passed
     * in.
     */
    private static Context mCtx;

    private NetworkManager(Context context) {
        mCtx = context.getApplicationContext();
        mRequestQueue = getRequestQueue();
    }

    /**
     * Only the first call's context is used; later callers get the same instance whatever they
     * pass.
     */
    public static synchronized NetworkManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NetworkManager(context);
        }
        return mInstance;
    }

    /**
     * Builds with HuntApplication.appContext when no instance exists yet.
     */
    public static synchronized NetworkManager getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkManager(HuntApplication.appContext);
        }
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // getApplicationContext() is key, it keeps you from leaking the
            // Activity or BroadcastReceiver if someone passes one in.
            mRequestQueue = Volley.newRequestQueue(mCtx.getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Returns false when the request was not queued, and then none of its listeners will run.
     */
    public <T> boolean addToRequestQueue(Request<T> req) {
        // Refuse the request while offline if the network is required
        if (Util.isNetworkRequired() && !isOnline()) {
            showNetworkRequiredToast();

            return false;
        }

        getRequestQueue().add(req);
        return true;
    }

    public static void showNetworkRequiredToast() {
        Toast.makeText(HuntApplication.appContext, "No network! " +
                "Please connect to the internet.", Toast.LENGTH_SHORT).show();

    }

    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) HuntApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        // The HuntApplication.hasNetwork flag alone is enough to report online, even with no
        // active network.
        return isConnected || HuntApplication.hasNetwork;
    }

    String getRequestUrl(String requestEndpoint) {
        // Plain concatenation, so the endpoint must carry any separator the root URL lacks.
        return mCtx.getString(R.string.root_url) + requestEndpoint;
    }

    String getS3Bucket() {
        return mCtx.getString(R.string.prod_bucket);
    }
}
