/*
 * OkHttp cookie jar that keeps all cookies in an in-memory map keyed by name, domain and path,
 * loaded lazily from the SharedPreferences file given to the constructor. Every saved response
 * rewrites the stored copy. Loading for a request drops expired cookies and rewrites the store
 * only if something was removed. Only persistent cookies are written, each serialized through
 * HttpCookies, Base64-encoded and joined with commas, so session cookies last only as long as this
 * instance.
 */
package com.core.retrofit.cookie;

import android.util.Base64;

import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 持久化的Cookie:内存中按name@domain@path保存,并以HttpCookies序列化写入配置的SP文件
 */
public final class PersistentCookieJar implements CookieJar {
    private static final String KEY_COOKIES = "cookies";
    private final String spName;
    /**
     * Null until the first load; after that it is the working set, and the SP file holds only a
     * copy of its persistent entries.
     */
    private Map<String, Cookie> cookies;

    public PersistentCookieJar(String pSpName) {
        spName = pSpName;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> all = load();
        for (Cookie cookie : list) {
            // A cookie with the same name, domain and path replaces the earlier one, so updates
            // from the server overwrite rather than duplicate.
            all.put(key(cookie), cookie);
        }
        persist(all);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        Map<String, Cookie> all = load();
        List<Cookie> result = new ArrayList<>();
        boolean expired = false;
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = all.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expired cookies are removed even when they do not match this url.
            if (cookie.expiresAt() < now) {
                it.remove();
                expired = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (expired) {
            persist(all);
        }
        return result;
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
    }

    private SpTool sp() {
        return SpManager.getSp(spName);
    }

    private Map<String, Cookie> load() {
        if (cookies == null) {
            cookies = new LinkedHashMap<>();
            // Entries that fail to decode are logged and skipped, so one bad entry does not lose
            // the rest.
            String stored = sp().getString(KEY_COOKIES, "");
            if (stored.length() > 0) {
                // Splitting on commas works because NO_WRAP Base64 text never contains a comma.
                for (String item : stored.split(",")) {
                    Cookie cookie = decode(item);
                    if (cookie != null) {
                        cookies.put(key(cookie), cookie);
                    }
                }
            }
        }
        return cookies;
    }

    /**
     * 只保存持久Cookie,会话Cookie只留在内存中
     */
    private void persist(Map<String, Cookie> all) {
        StringBuilder builder = new StringBuilder();
        for (Cookie cookie : all.values()) {
            if (!cookie.persistent()) {
                continue;
            }
            String encoded = encode(cookie);
            if (encoded != null) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(encoded);
            }
        }
        sp().putString(KEY_COOKIES, builder.toString());
    }

    private static String encode(Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new HttpCookies(cookie));
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Logger.e(e);
            return null;
        }
    }

    private static Cookie decode(String encoded) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)));
            return ((HttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Logger.e(e);
            return null;
        }
    }
}
