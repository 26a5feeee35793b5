/*
 * Volley JSON request that, on each successful response, stores any authToken field in the body
 * and copies the HTTP response headers into the parsed object under "headers" before the listener
 * sees it. Only the constructor that takes a Context sets the context used to store the token.
 */
package us.velbedex.handstandsfhunt.api;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.util.Util;

public class HuntRequest extends JsonObjectRequest {

    /**
     * Null unless built with the Context constructor; it is handed to Util.putAuthToken whenever a
     * response holds authToken.
     */
    private Context context;

    public HuntRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public HuntRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    public HuntRequest(Context context, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.context = context;
    }

    public HuntRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public HuntRequest(int method, String url, String requestBody, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the Content-Type header, falling back to UTF-8
            // when none is given.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            JSONObject result = new JSONObject(jsonString);
            if (result.has("authToken")) {
                Util.putAuthToken(result.get("authToken").toString(), context);
            }

            // JSONObject.put replaces any "headers" field the server itself sent, so listeners
            // read the response headers from result.getJSONObject("headers").
            result.put("headers", new JSONObject(response.headers));

            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failures become a ParseError, which goes to the error listener instead of the
            // success listener.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
