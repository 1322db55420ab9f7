/*
 * Stand-in for the Facebook SDK (com.facebook), a sign-in and sharing service that is not rebuilt
 * here. A GET of /me with a valid token answers, on the main thread, with the test account's
 * profile (only the fields asked for); any other request answers with an empty object. Nothing is
 * sent.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void executeAsync() {
        // The answer is built at once on the calling thread and only the callback waits for the
        // main looper; nothing is returned, where the SDK's executeAsync returns a
        // GraphRequestAsyncTask.
        final GraphResponse response = new GraphResponse(this, answer());
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }

    private JSONObject answer() {
        JSONObject json = new JSONObject();
        if (httpMethod != HttpMethod.GET || !"/me".equals(graphPath) || accessToken == null || accessToken.isExpired()) {
            return json;
        }
        try {
            json.put("id", accessToken.getUserId());
            json.put("name", AccessToken.TEST_USER_NAME);
            json.put("email", AccessToken.TEST_USER_EMAIL);
            json.put("picture", new JSONObject().put("data", new JSONObject()
                    .put("url", "https://graph.facebook.example/" + accessToken.getUserId() + "/picture")
                    .put("width", 50).put("height", 50).put("is_silhouette", true)));
            JSONArray permissions = new JSONArray();
            for (String permission : accessToken.getPermissions()) {
                permissions.put(new JSONObject().put("permission", permission).put("status", "granted"));
            }
            json.put("permissions", new JSONObject().put("data", permissions));
            // Without a fields parameter every field below is returned, while the Graph API
            // answers /me with only id and name by default.
            String fields = parameters.getString("fields");
            if (fields != null) {
                JSONObject picked = new JSONObject();
                for (String field : fields.split(",")) {
                    String name = field.trim();
                    if (json.has(name)) {
                        picked.put(name, json.get(name));
                    }
                }
                if (!picked.has("id")) {
                    picked.put("id", accessToken.getUserId());
                }
                return picked;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
