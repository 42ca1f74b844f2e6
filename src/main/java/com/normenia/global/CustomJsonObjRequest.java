/*
 * A Volley request that, as it is built, holds its callbacks and form parameters. Volley calls
 * getParams when it builds the body, parseNetworkResponse on a worker thread to decode the reply,
 * and deliverResponse to pass a parsed object to the listener. A decoding failure turns into a
 * ParseError and goes to the error listener instead.
 */
package com.normenia.global;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A Volley request that sends its params as form fields (none for a GET) and parses the reply as a
 * JSON object.
 */
public class CustomJsonObjRequest extends Request<JSONObject> {

    private final Response.Listener<JSONObject> listener;
    private final Map<String, String> params;

    public CustomJsonObjRequest(int method, String url, Map<String, String> params,
                                Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = responseListener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes this map only for methods that carry a body, so for a GET it is
        // ignored. A null map sends no body.
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8 when the
            // header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // parseCacheHeaders builds the cache entry from the reply's headers, so the disk cache
            // keeps the reply only as long as those headers allow.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            // Both failures reach errorListener as a ParseError; no partial object is ever
            // delivered.
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Volley calls this on the main thread. A null listener passed to the constructor would
        // throw here, not at construction.
        listener.onResponse(response);
    }
}
