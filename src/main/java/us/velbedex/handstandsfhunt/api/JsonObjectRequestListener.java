/*
 * Callback pair for a request that yields a JSON object, one method per outcome.
 */
package us.velbedex.handstandsfhunt.api;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface JsonObjectRequestListener {
    void onResponse(JSONObject response);

    void onErrorResponse(VolleyError error);
}
