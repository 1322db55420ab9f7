/*
 * Asks the Graph API /me endpoint, using the current access token, for the user's picture, name,
 * id, email and permissions, and hands the response to the given callback asynchronously.
 */
package com.zenranex.restart.thirdlogin.requests;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

public class UserRequest {
  private static final String ME_ENDPOINT = "/me";

  public static void makeUserRequest(GraphRequest.Callback requestCallback) {

    Bundle parameters = new Bundle();
    parameters.putString("fields", "picture,name,id,email,permissions");

    new GraphRequest(
        AccessToken.getCurrentAccessToken(),
        ME_ENDPOINT,
        parameters,
        HttpMethod.GET,
        requestCallback
    ).executeAsync();
  }
}
