/*
 * Value holder whose fields are all final and set once in the constructor; nothing here checks
 * them, so picture and email may be null as GetUserCallback builds them.
 */
package com.zenranex.restart.thirdlogin.entities;

import android.net.Uri;

import java.util.Set;

/**
 * The Facebook user that a Graph request for /me answers with (see GetUserCallback): picture, name, id,
 * e-mail and the permissions the user granted.
 */
public class User {
    private final Uri picture;
    private final String name;
    private final String id;
    private final String email;
    private final Set<String> permissions;

    public User(Uri picture, String name, String id, String email, Set<String> permissions) {
        this.picture = picture;
        this.name = name;
        this.id = id;
        this.email = email;
        this.permissions = permissions;
    }

    public Uri getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the set that was passed in, not a copy; GetUserCallback always passes a HashSet,
     * possibly empty, never null.
     */
    public Set<String> getPermissions() {
        return permissions;
    }
}
