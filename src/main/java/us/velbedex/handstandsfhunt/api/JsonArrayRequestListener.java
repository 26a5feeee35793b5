/*
 * Callback pair for a request that yields a JSON array, one method per outcome.
 */
package us.velbedex.handstandsfhunt.api;

import com.android.volley.VolleyError;

import org.json.JSONArray;

public interface JsonArrayRequestListener {
    void onResponse(JSONArray response);

    void onErrorResponse(VolleyError error);
}
