/*
 * Connects page JavaScript and app Java by exchanging JSON messages: the script in BRIDGE_JS posts
 * to JsInterface.send, and the app answers by evaluating _handleMessageFromNative in the page.
 * Outgoing messages pass through queueMessage, which holds them in startupMessages from
 * onPageStarted until onPageFinished has injected the script, then dispatches them in order.
 * Replies are matched by id: the app keeps each CallBackFunction in responseCallbacks under a
 * java_ id, and the page keeps its callbacks under js_ ids. Bridge state is touched only on the
 * main thread, since runOnMain moves work there from the thread that calls the JavaScript
 * interface.
 */
package com.zenranex.restart.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView with a two-way JS bridge.
 * <p>
 * Page to app: the page calls {@code WebViewJavascriptBridge.callHandler(name, data, callback)};
 * the handler registered under that name with {@link #registerHandler} runs on the main thread and
 * its {@link CallBackFunction} answers the page's callback.
 * <p>
 * App to page: {@link #callHandler} runs the handler the page registered with
 * {@code WebViewJavascriptBridge.registerHandler(name, fn)}; {@link #callAppJs} is the app's usual
 * call, handler "DMQKAppCallJs" with {"funcName": ..., "params": ...}.
 * <p>
 * Messages travel as JSON through the JavaScript interface {@value #JS_INTERFACE} ({@link #send});
 * the page side of the bridge is injected each time a page finishes loading, and calls made
 * before that wait for it.
 */
public class BridgeWebView extends WebView {

    public static final String JS_INTERFACE = "DMQKAndroidBridge";
    /** The page handler that receives callAppJs. */
    public static final String APP_CALL_JS = "DMQKAppCallJs";

    /**
     * The early return keeps a second injection on the same page from replacing the handler and
     * callback tables. str makes every payload a string or null, so data always reaches Java as
     * text. A page handler's reply goes back as a message carrying responseId, and the ready event
     * tells page code that the bridge object now exists.
     */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0;"
            + "function post(m){window." + JS_INTERFACE + ".send(JSON.stringify(m));}"
            + "function str(d){return (d===undefined||d===null)?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:str(d)};"
            + "if(cb){var id='js_'+(++seq);callbacks[id]=cb;m.callbackId=id;}post(m);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var h=handlers[m.handlerName];var r=m.callbackId?function(d){post({responseId:m.callbackId,responseData:str(d)});}:function(){};"
            + "if(h){h(m.data,r);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    /**
     * Page calls are looked up here by handlerName; registering the same name again replaces the
     * earlier handler.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Callbacks waiting for an answer from the page, keyed by callbackId; each entry is removed
     * when its response arrives.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final BridgeHelper bridgeHelper = new BridgeHelper();
    /** Messages for the page while its side of the bridge is not there yet. */
    private List<JSONObject> startupMessages = new ArrayList<>();
    /**
     * Counter used in callback ids; together with the current time it keeps the ids of successive
     * calls distinct.
     */
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page reaches JsInterface as the window property named by JS_INTERFACE, the name
        // BRIDGE_JS posts to.
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        // This client injects the script and flushes queued messages, so replacing it through
        // setWebViewClient would leave messages waiting; setChromeClient lets callers add a client
        // without touching it.
        setWebViewClient(new BridgeWebViewClient());
    }

    public BridgeHelper getBridgeHelper() {
        return bridgeHelper;
    }

    /** Sets the chrome client (progress and title); the bridge does not need one. */
    public void setChromeClient(WebChromeClient client) {
        setWebChromeClient(client);
    }

    /** The page's calls to handlerName go to handler. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            // A null handler is ignored rather than clearing an existing registration.
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Runs the page's handler handlerName with data; its answer, if any, goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (callBack != null) {
                // uniqueId is incremented first, so the first id is java_1_ followed by the
                // current milliseconds.
                String callbackId = "java_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        queueMessage(message);
    }

    /** Same as callHandler with data as JSON. */
    public void callHandler(String handlerName, JsTParameter data, CallBackFunction callBack) {
        // Gson serializes data, and the page receives that JSON as text in data.
        callHandler(handlerName, new Gson().toJson(data), callBack);
    }

    public void callAppJs(String funcName) {
        callAppJs(funcName, null);
    }

    /** Calls the page's function funcName with params (an empty object when null). */
    public void callAppJs(String funcName, JSONObject params) {
        JSONObject message = new JSONObject();
        try {
            message.put("funcName", funcName);
            // params is nested as an object, but callHandler sends the whole message as one
            // string, so the page handler receives JSON text it has to parse.
            message.put("params", params == null ? new JSONObject() : params);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callHandler(APP_CALL_JS, message.toString(), null);
    }

    /**
     * A message from the page, as its side of the bridge sends it: a call
     * {"handlerName", "data", "callbackId"?} or an answer {"responseId", "responseData"}.
     */
    public void send(final String message) {
        // JsInterface calls this off the main thread; handleMessage runs on the main thread, so
        // the maps are touched only there.
        runOnMain(() -> handleMessage(message));
    }

    private void handleMessage(String message) {
        JSONObject json;
        try {
            // Text that is not a JSON object is dropped without a reply.
            json = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        // A message carrying responseId is the page's answer to an earlier callHandler, not a new
        // call.
        String responseId = json.optString("responseId", null);
        if (responseId != null) {
            // remove makes each callback fire at most once; an unknown or repeated responseId does
            // nothing.
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                // A JSON null or an absent responseData arrives as null.
                callBack.onCallBack(json.isNull("responseData") ? null : json.optString("responseData"));
            }
            return;
        }
        final String callbackId = json.optString("callbackId", null);
        // Without a callbackId the page expects no answer, so the handler gets a function that
        // does nothing and can call it unconditionally.
        CallBackFunction responseFunction = callbackId == null
                ? data -> {
        }
                : data -> {
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                // A null answer leaves out responseData, so the page's callback sees undefined.
                if (data != null) {
                    response.put("responseData", data);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // Answers use the same queue, so one sent while a new page is loading waits for that
            // page's bridge.
            queueMessage(response);
        };
        BridgeHandler handler = messageHandlers.get(json.optString("handlerName"));
        // A call to an unregistered name is dropped, and its page callback never gets an answer.
        if (handler != null) {
            handler.handler(json.isNull("data") ? null : json.optString("data"), responseFunction);
        }
    }

    private void queueMessage(JSONObject message) {
        runOnMain(() -> {
            // Non-null before the first load and between onPageStarted and onPageFinished, so
            // messages wait here until the script exists.
            if (startupMessages != null) {
                startupMessages.add(message);
            } else {
                dispatchMessage(message);
            }
        });
    }

    private void dispatchMessage(JSONObject message) {
        // The guard makes the call do nothing when the page has no bridge object; the message's
        // toString is JSON and is inserted as an object literal.
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative("
                + message + ");", null);
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the work runs inline, keeping the caller's order; from another thread
        // post queues it on the view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /** The page side of the bridge calls this object. */
    public final class JsInterface {
        @JavascriptInterface
        public void send(String message) {
            BridgeWebView.this.send(message);
        }
    }

    private class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page load starts buffering again, since that page has no bridge script yet.
            if (startupMessages == null) {
                startupMessages = new ArrayList<>();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The script is evaluated before the waiting messages, so _handleMessageFromNative
            // exists when they arrive.
            evaluateJavascript(BRIDGE_JS, null);
            List<JSONObject> waiting = startupMessages;
            // Null marks the page as ready: later messages go straight to dispatchMessage.
            startupMessages = null;
            if (waiting != null) {
                for (JSONObject message : waiting) {
                    dispatchMessage(message);
                }
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Forwards the error to the registered listeners after the default handling.
            bridgeHelper.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Lets users of the view follow its page: load errors go to the listeners registered here.
     */
    public static class BridgeHelper {
        private final List<ReceiverErrorListener> errorListeners = new ArrayList<>();

        public void registerReceiverErrorListener(ReceiverErrorListener listener) {
            errorListeners.add(listener);
        }

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Iterates over a copy, so a listener can register another listener during the
            // callback without a ConcurrentModificationException.
            for (ReceiverErrorListener listener : new ArrayList<>(errorListeners)) {
                listener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

    /** A page failed to load: errorCode is one of WebViewClient.ERROR_*. */
    public interface ReceiverErrorListener {
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }
}
