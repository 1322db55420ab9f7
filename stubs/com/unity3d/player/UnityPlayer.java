/*
 * Stand-in for the Unity player (com.unity3d.player), an engine that is not rebuilt here. The view is
 * a plain black frame. Messages sent to the game (UnitySendMessage) are kept in a list that tests can
 * read, and the game's answers come back as a game would give them: by calling the method of that
 * name on currentActivity (the app's IUnityToApp callbacks), on the main thread:
 *   GameController.ReceiveServerListUrl -> toAppForUpdateReleaseOK()  (resources are ready)
 *   GuiCamera.UserDataForUnity          -> toAppForGetUserClothData() (the user's data was taken)
 *   GuiCamera.EnterGameForUnity         -> toAppForEnterGame(), toAppForStartGame(map id of the
 *                                          last RoomDataForUnity)
 *   GuiCamera.toUnityForClothData       -> toAppForUploadClothEntity(texture, texture, file name)
 *   GuiCamera.toUnityForVideoData       -> toAppForUploadVideoDataSucceed(fileId, fileId)
 * Other messages get no answer.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** The activity the game talks to. */
    public static Activity currentActivity;

    private static final List<SentMessage> SENT = Collections.synchronizedList(new ArrayList<>());
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String sRoomMapId = "";

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    /** One message sent to the game. */
    public static final class SentMessage {
        public final String gameObject;
        public final String method;
        public final String message;

        SentMessage(String gameObject, String method, String message) {
            this.gameObject = gameObject;
            this.method = method;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + message + ")";
        }
    }

    /** Every message sent to the game so far, oldest first. */
    public static List<SentMessage> getSentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public static void clearSentMessages() {
        SENT.clear();
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        SENT.add(new SentMessage(gameObject, method, message));
        String data = message == null ? "" : message;
        switch (method) {
            case "ReceiveServerListUrl":
                answer("toAppForUpdateReleaseOK");
                break;
            case "UserDataForUnity":
                answer("toAppForGetUserClothData");
                break;
            case "RoomDataForUnity":
                sRoomMapId = data.split(";", -1)[0];
                break;
            case "EnterGameForUnity":
                answer("toAppForEnterGame");
                answer("toAppForStartGame", sRoomMapId);
                break;
            case "toUnityForClothData": {
                String[] fields = data.split(";", -1);
                answer("toAppForUploadClothEntity", fields[0], fields[0], fields.length > 1 ? fields[1] : "");
                break;
            }
            case "toUnityForVideoData": {
                String fileId = "";
                try {
                    fileId = new JSONObject(data).optString("fileId");
                } catch (JSONException ignored) {
                    // not the expected shape: answered with an empty id
                }
                answer("toAppForUploadVideoDataSucceed", fileId, fileId);
                break;
            }
            default:
                break;
        }
    }

    /** Calls the named method of currentActivity (taking that many strings) on the main thread. */
    private static void answer(final String name, final Object... args) {
        // Answers run on the app's main thread. A Unity game's calls into Java run on the engine's
        // own thread, so code that calls back into the game can behave differently here.
        MAIN.post(() -> {
            Activity target = currentActivity;
            if (target == null) {
                return;
            }
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.invoke(target, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause
                                : new IllegalStateException(cause);
                    }
                    return;
                }
            }
        });
    }

    /*
     * The stand-in game has no frames to run, so the host's lifecycle calls below need nothing done.
     */
    public void setActivity(Activity activity) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public boolean isFinishing() {
        return false;
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void newIntent(Intent intent) {
    }

    /** The stand-in game takes no input. */
    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }
}
