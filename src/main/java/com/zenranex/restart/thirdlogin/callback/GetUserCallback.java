/*
 * Wraps a Facebook GraphRequest.Callback that parses the response JSON into a User and passes it
 * to the caller's IGetUserResponse. The caller builds this object, gives getCallback() to the
 * Graph request, and hears onCompleted only when parsing yields a user. A response with no JSON
 * body or no id reaches nobody, so the listener is never called for it.
 */
package com.zenranex.restart.thirdlogin.callback;

import android.net.Uri;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.zenranex.restart.thirdlogin.entities.User;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Turns the answer of the Graph request for /me (UserRequest.makeUserRequest) into a User and hands it to
 * the response. An answer without a user (no id) is not handed on.
 */
public class GetUserCallback {

    public interface IGetUserResponse {
        void onCompleted(User user);
    }

    private final GraphRequest.Callback callback;

    /**
     * The callback is built once here and captures getUserResponse, so every response the returned
     * callback receives goes to that same listener.
     */
    public GetUserCallback(final IGetUserResponse getUserResponse) {
        callback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                User user = toUser(response.getJSONObject());
                if (user != null) {
                    getUserResponse.onCompleted(user);
                }
            }
        };
    }

    public GraphRequest.Callback getCallback() {
        return callback;
    }

    private static User toUser(JSONObject json) {
        // optString gives an empty string for a missing id, so a null body and an absent id both
        // end here.
        if (json == null || json.optString("id").isEmpty()) {
            return null;
        }
        // "picture": {"data": {"url": ...}}
        Uri picture = null;
        // Either level may be missing; picture stays null unless a non-empty url is found.
        JSONObject pictureData = json.optJSONObject("picture") == null ? null : json.optJSONObject("picture").optJSONObject("data");
        if (pictureData != null && !pictureData.optString("url").isEmpty()) {
            picture = Uri.parse(pictureData.optString("url"));
        }
        // "permissions": {"data": [{"permission": ..., "status": "granted"}, ...]}
        Set<String> permissions = new HashSet<>();
        JSONObject permissionsObject = json.optJSONObject("permissions");
        JSONArray permissionList = permissionsObject == null ? null : permissionsObject.optJSONArray("data");
        // The null check sits in the loop condition, so a missing data array just leaves the set
        // empty.
        for (int i = 0; permissionList != null && i < permissionList.length(); i++) {
            JSONObject entry = permissionList.optJSONObject(i);
            // Only granted entries count; a declined permission, or an entry with no status, is
            // skipped.
            if (entry != null && "granted".equals(entry.optString("status"))) {
                permissions.add(entry.optString("permission"));
            }
        }
        // An absent name becomes an empty string through optString, while a missing email key
        // gives null, so callers can tell that the address is absent.
        return new User(picture, json.optString("name"), json.optString("id"),
                json.has("email") ? json.optString("email") : null, permissions);
    }
}
