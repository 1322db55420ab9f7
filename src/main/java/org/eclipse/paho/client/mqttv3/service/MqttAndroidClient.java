/*
 * Wraps one paho MqttAsyncClient and moves each of its asynchronous callbacks onto the main looper
 * through onMain, which also drops them once the registered flag is cleared. toMain adapts action
 * listeners, setCallback and subscribe adapt the client callback and per-topic listeners, and
 * MainThreadDeliveryToken does the same for a listener attached to a publish token after the call.
 * Shutdown takes two steps: unregisterResources clears the flag, and the paho client is closed
 * either at once if it is not connected, or from the disconnect listener once the disconnect ends.
 */
package org.eclipse.paho.client.mqttv3.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The app's MQTT client for Android, on the paho {@link MqttAsyncClient}. Like an Android service
 * client it hands every callback (connection, arrived messages, action listeners of its tokens) to
 * the main thread, so callers may touch views, the database and EventBus from them. After
 * {@link #unregisterResources()} no callback is delivered any more.
 */
public class MqttAndroidClient {

    /**
     * The single underlying client for this object's whole life; every public method delegates to
     * it.
     */
    private final MqttAsyncClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared once by unregisterResources and never set again; volatile because paho threads read
     * it in onMain while the main thread writes it.
     */
    private volatile boolean registered = true;

    /** context is the application's; the client keeps no reference to it. */
    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            // MemoryPersistence keeps unacknowledged QoS 1 and 2 state in memory only, so it is
            // lost when the process ends.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            // Paho rejects a malformed URI or client id here; it is rethrown unchecked so callers
            // need no try block around construction.
            throw new IllegalArgumentException("bad MQTT server URI or client id: " + serverURI, e);
        }
    }

    private void onMain(Runnable runnable) {
        if (!registered) {
            return;
        }
        // Running inline keeps the call synchronous for main-thread callers: a completed token's
        // listener set from the main thread fires before setActionCallback returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(() -> {
                // Checked again at run time, because a callback posted just before
                // unregisterResources would otherwise still reach the caller after it asked for no
                // more.
                if (registered) {
                    runnable.run();
                }
            });
        }
    }

    /**
     * Null stays null so paho sees no listener at all; otherwise each result is re-routed through
     * onMain with the original token and exception.
     */
    private IMqttActionListener toMain(final IMqttActionListener listener) {
        if (listener == null) {
            return null;
        }
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                onMain(() -> listener.onSuccess(asyncActionToken));
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                onMain(() -> listener.onFailure(asyncActionToken, exception));
            }
        };
    }

    /** Sets the callback; an {@link MqttCallbackExtended} also gets connectComplete. */
    public void setCallback(final MqttCallback callback) {
        // Clearing passes null straight to paho instead of installing a wrapper that would forward
        // to nothing.
        if (callback == null) {
            client.setCallback(null);
            return;
        }
        // The extended form is always registered so paho reports completed connects; the caller
        // hears of them only if its own callback is an MqttCallbackExtended, and a plain
        // MqttCallback never does.
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                if (callback instanceof MqttCallbackExtended) {
                    onMain(() -> ((MqttCallbackExtended) callback).connectComplete(reconnect, serverURI));
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                onMain(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // The call runs later on the main thread, so an exception from it can no longer
                // reach paho; it is printed and dropped instead of escaping into the main looper.
                onMain(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                onMain(() -> callback.deliveryComplete(token));
            }
        });
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback)
            throws MqttException {
        // Only the action listener is wrapped; the returned token is paho's own, so a listener set
        // on it afterwards runs on a paho thread.
        return client.connect(options, userContext, toMain(callback));
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken subscribe(String topic, int qos) throws MqttException {
        // With no listener, messages arriving for this topic go to the callback given to
        // setCallback.
        return client.subscribe(topic, qos);
    }

    public IMqttToken subscribe(String topic, int qos, final IMqttMessageListener messageListener) throws MqttException {
        // The per-topic listener gets the same treatment as the client callback: moved to the main
        // thread, its exception printed and dropped.
        return client.subscribe(topic, qos, (t, message) -> onMain(() -> {
            try {
                messageListener.messageArrived(t, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /** Publishes; an action listener later set on the returned token is called on the main thread. */
    public IMqttDeliveryToken publish(String topic, MqttMessage message) throws MqttException {
        return new MainThreadDeliveryToken(client.publish(topic, message));
    }

    /** Disconnects, waiting up to quiesceTimeout ms for work in progress. */
    public IMqttToken disconnect(long quiesceTimeout) throws MqttException {
        // This listener is internal and not moved to the main thread; on success and on failure
        // alike it closes the client if unregisterResources has already run.
        return client.disconnect(quiesceTimeout, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                closeIfUnregistered();
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                closeIfUnregistered();
            }
        });
    }

    public void setBufferOpts(DisconnectedBufferOptions bufferOpts) {
        client.setBufferOpts(bufferOpts);
    }

    /** Stops delivering callbacks; the connection's resources are freed once it is closed. */
    public void unregisterResources() {
        // Either order with disconnect ends closed: unregister then disconnect closes from
        // disconnect's listener, while disconnect then unregister closes here because the client
        // is no longer connected.
        registered = false;
        if (!client.isConnected()) {
            closeIfUnregistered();
        }
    }

    private void closeIfUnregistered() {
        // While still registered the client is left open for a later connect.
        if (registered) {
            return;
        }
        try {
            // Also reached from the disconnect listener, so it may run on a paho thread;
            // close(true) is paho's forced close.
            client.close(true);
        } catch (MqttException e) {
            // still disconnecting: disconnect's listener closes it
        }
    }

    /** A delivery token whose action callback runs on the main thread. */
    private class MainThreadDeliveryToken implements IMqttDeliveryToken {
        private final IMqttDeliveryToken token;
        /**
         * Holds the caller's unwrapped listener so getActionCallback returns exactly what was set,
         * while paho's token holds only the main-thread wrapper.
         */
        private IMqttActionListener listener;

        MainThreadDeliveryToken(IMqttDeliveryToken token) {
            this.token = token;
        }

        /**
         * Everything except the action callback is forwarded unchanged to paho's token.
         */
        @Override
        public MqttMessage getMessage() throws MqttException {
            return token.getMessage();
        }

        @Override
        public void waitForCompletion() throws MqttException {
            token.waitForCompletion();
        }

        @Override
        public void waitForCompletion(long timeout) throws MqttException {
            token.waitForCompletion(timeout);
        }

        @Override
        public boolean isComplete() {
            return token.isComplete();
        }

        @Override
        public MqttException getException() {
            return token.getException();
        }

        @Override
        public void setActionCallback(IMqttActionListener listener) {
            this.listener = listener;
            IMqttActionListener onMain = toMain(listener);
            // A token that is already complete does not call a listener set afterwards.
            if (token.isComplete() && onMain != null) {
                if (token.getException() == null) {
                    // The wrapper token itself is passed, so the listener sees the same object
                    // publish returned; on the main thread this runs before setActionCallback
                    // returns, elsewhere it is posted.
                    onMain.onSuccess(this);
                } else {
                    onMain.onFailure(this, token.getException());
                }
            } else {
                // A null listener clears the callback on paho's token as well.
                token.setActionCallback(onMain);
            }
        }

        @Override
        public IMqttActionListener getActionCallback() {
            return listener;
        }

        @Override
        public IMqttAsyncClient getClient() {
            return token.getClient();
        }

        @Override
        public String[] getTopics() {
            return token.getTopics();
        }

        @Override
        public void setUserContext(Object userContext) {
            token.setUserContext(userContext);
        }

        @Override
        public Object getUserContext() {
            return token.getUserContext();
        }

        @Override
        public int getMessageId() {
            return token.getMessageId();
        }

        @Override
        public int[] getGrantedQos() {
            return token.getGrantedQos();
        }

        @Override
        public boolean getSessionPresent() {
            return token.getSessionPresent();
        }

        @Override
        public MqttWireMessage getResponse() {
            return token.getResponse();
        }
    }
}
