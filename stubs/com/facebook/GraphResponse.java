/*
 * Stand-in for the Facebook SDK (com.facebook), a sign-in and sharing service that is not rebuilt
 * here: the answer to a Graph request.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    /**
     * There is no getError here, while the SDK's response also carries a FacebookRequestError,
     * which is null on success.
     */
    private final JSONObject json;
    private final GraphRequest request;

    public GraphResponse(GraphRequest request, JSONObject json) {
        this.request = request;
        this.json = json;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public JSONObject getJSONObject() {
        return json;
    }

    public String getRawResponse() {
        return json == null ? null : json.toString();
    }
}
