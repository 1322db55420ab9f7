/*
 * Wraps one Paho Android MQTT client as a process-wide singleton. initClient builds the client and
 * its connect options, then startConnect registers the callback and connects. Connect failures and
 * lost connections schedule a retry on a main-looper Handler every five seconds, until a connect
 * succeeds or disconnect() clears isRetry. On each completed connect the topics in
 * MqttConfig.SUBSCRIBE_TOPICS are subscribed. Each arriving message is routed by topic to
 * MessageProcessImpl, then posted on EventBus as an IMEvent and passed to an optional, weakly held
 * inner callback. Outgoing messages go through publish, which sends only while connected.
 */
package com.component.mqtt;

import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;

import com.component.activity.BaseApp;
import com.component.activity.EventBusHelper;
import com.component.model.evenbus.ChangeGroupInfo;
import com.component.model.evenbus.UgNotification;
import com.component.mqtt.entity.receive.MqttReceiveUG;
import com.component.mqtt.util.MqttConfig;
import com.component.util.AppExecutors;
import com.component.util.GsonHelper;
import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.zenranex.restart.greendao.dbdao.table.SendInfo;

import java.lang.ref.WeakReference;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.service.MqttAndroidClient;
import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class IMClient {

    private static final String TAG = IMClient.class.getName();

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile IMClient INSTANCE;

    /**
     * Created by initClient and null until then; subscriptionToTopic, publish, isConnect,
     * disconnect and startConnect check it for null first.
     */
    private MqttAndroidClient mClient;
    private MessageProcessImpl messageProcessImpl;
    private MqttConnectOptions mqttConnectOptions;
    private DisconnectedBufferOptions disconnectedBufferOptions;
    /**
     * Single listener told of connect success, connect failure and connection loss.
     */
    private MqttConnectStatusCallBack mqttConnectStatusCallBack;

    /**
     * Held weakly so registering a listener does not keep it alive; once it is collected, messages
     * just stop reaching it.
     */
    private WeakReference<MqttInnerCallback> mqttInnerCallbackWeakReference;

    /**
     * Delay in milliseconds (5000) between a failure and the next connect attempt.
     */
    private static final int RECONNECT_TIME = 5 * 1000;
    /**
     * Quiesce time in milliseconds passed to the client's disconnect.
     */
    private static final int STOP_DELAY_TIME = 500;

    /**
     * Main-looper Handler created in initClient; the retry runnable is posted on it.
     */
    private Handler mHandler;
    /**
     * Gate for the retry loop: disconnect sets it false so a pending retry does not connect, and
     * initClient sets it back to true.
     */
    private boolean isRetry = true;

    /**
     * Parses a UG payload with the shared Gson into MqttReceiveUG and posts it wrapped in
     * UgNotification; messageArrived calls this after the processor's own ug handler.
     */
    private void ug(String payload) {
        MqttReceiveUG mqttReceiveUG = GsonHelper.getGsonInstance().fromJson(payload,MqttReceiveUG.class);
        EventBusHelper.post(new UgNotification(mqttReceiveUG));
    }

    /**
     * Private so instances come only from getInstance.
     */
    private IMClient() {
    }

    /**
     * 在APP启动过程中进行初始化，注意大小坐标
     *
     * @param appContext 上下文，最好是ApplicationContext
     * @param url        im地址
     * @param name       用户名称
     * @param account    用户id
     * @param pwd        用户密码
     */
    public void initClient(BaseApp appContext, String url, String name, String account, String pwd) {
        Logger.d(TAG, " initClient：" + "url = " + url + ", name =" + name + ", account =" + account);
        // Each call replaces any earlier client; account is passed as the MQTT client id.
        mClient = new MqttAndroidClient(appContext, url, account);
        mHandler = new Handler(Looper.getMainLooper());

        mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setUserName(name);
        // With a clean session the broker keeps no subscriptions between connections, which is why
        // connectComplete subscribes again on every connect.
        mqttConnectOptions.setCleanSession(true);

        // With a null password initClient stops here: no password, keep-alive, will or buffer
        // options are set, messageProcessImpl stays unset, and no connection is started.
        if (pwd == null) {
            return;
        }
        mqttConnectOptions.setPassword(pwd.toCharArray());
        // Paho's own reconnect is off; retries come only from reconnect() and the Handler
        // runnable.
        mqttConnectOptions.setAutomaticReconnect(false);
        // Keep-alive and connection timeout are both 20 seconds.
        mqttConnectOptions.setKeepAliveInterval(20);
        mqttConnectOptions.setConnectionTimeout(20);
        // Last will: if the broker loses this client, it publishes an empty payload on MS at QoS
        // 1, not retained.
        mqttConnectOptions.setWill("MS", "".getBytes(), 1, false);
        // At most 10 outgoing messages may await acknowledgement at once.
        mqttConnectOptions.setMaxInflight(10);

        // Applied to the client only after a confirmed connect, in iMqttActionListener.onSuccess.
        disconnectedBufferOptions = new DisconnectedBufferOptions();
        //开启离线缓冲
        disconnectedBufferOptions.setBufferEnabled(true);
        //设置缓存大小
        disconnectedBufferOptions.setBufferSize(100);
        //不把缓存消息持久化到闪存或其他本地存储
        disconnectedBufferOptions.setPersistBuffer(false);
        //缓冲区已满时不删除最旧的消息
        disconnectedBufferOptions.setDeleteOldestMessages(false);

        // Created before startConnect so messageArrived can dispatch as soon as messages arrive.
        messageProcessImpl = new MessageProcessImpl();

        //重置为true，可以连接
        isRetry = true;
        startConnect();
    }

    /**
     * 连接im
     */
    private void startConnect() {

        // Guards calls made before initClient.
        if (mClient == null) return;

        // The callback is set before connect, so connectComplete and messageArrived are registered
        // by the time the connection is up.
        mClient.setCallback(mqttCallbackExtended);

        // Connect is posted to the AppExecutors main-thread executor; its result arrives in
        // iMqttActionListener.
        new AppExecutors().getMainThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.d(TAG, " startConnect：");
                    // A synchronous exception here is only printed; unlike onFailure, it schedules
                    // no retry.
                    mClient.connect(mqttConnectOptions, null, iMqttActionListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 订阅主题
     *
     * @param subTopic             订阅主题
     * @param iMqttMessageListener 订阅消息监听
     */
    public void subscriptionToTopic
            (String subTopic, IMqttMessageListener iMqttMessageListener) {
        if (mClient == null) return;
        try {
            // With a listener, messages on this topic go to that listener; without one they reach
            // messageArrived in mqttCallbackExtended. Both use MqttConfig.QOS.
            if (iMqttMessageListener != null) {
                mClient.subscribe(subTopic, MqttConfig.QOS, iMqttMessageListener);
            } else {
                mClient.subscribe(subTopic, MqttConfig.QOS);
            }
        } catch (MqttException e) {
            e.printStackTrace();
            Logger.e(e.getMessage());
        }
    }

    private void saveErrorToSp(Throwable cause) {
        // The key is the prefix plus a timestamp to the second, so two errors within the same
        // second overwrite each other; the value is cause.toString().
        SpManager.getSp("mqtt_log").putString("mqttErrorTime" + ":" + DateFormat.format("yy/MM/dd-HH:mm:ss", System.currentTimeMillis()), cause.toString());
    }

    /**
     * 加入mqtt的情况比较多，需要重新加入到队列中
     */
    private void reconnect() {
        // Removing first keeps at most one retry pending, so repeated failures do not stack up
        // parallel connect attempts.
        mHandler.removeCallbacks(runnable);
        // Example: a failure now runs the next connect about 5 seconds later, and if that fails
        // too, onFailure schedules another 5-second wait.
        mHandler.postDelayed(runnable, RECONNECT_TIME);
    }

    /**
     * 注意，这里已经停止了mqtt的所有连接，
     * 再应用退出登录的时候，调用
     * 需要重现创建好IMClient的实例化才可以
     */
    public void disconnect() {
        Logger.d(TAG, "disconnect");
        // Cleared first so the retry runnable, if it still fires, clears itself instead of
        // connecting.
        isRetry = false;
        MqttConfig.IM_LOGIN_STATUS = false;
        //如果退出登录了，需要通知子线程关闭
        //并且关闭断开连接，清楚相关逻辑

        if (mClient != null) {
            try {
                // Errors from disconnect are only printed; resources are unregistered either way.
                mClient.disconnect(STOP_DELAY_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            }
            unregisterResources();
        }
    }

    /**
     * unregisterResources在close之后调用，注销所有资源，这会阻止客户端连接的重新连接 。
     */
    private void unregisterResources() {
        mClient.unregisterResources();
    }

    public static IMClient getInstance() {
        // The lock is taken only while no instance exists yet.
        if (INSTANCE == null) {
            synchronized (IMClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IMClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * mClient判空！
     * isConnected:连接true，断开false
     */
    public boolean isConnect() {
        // Stays false when there is no client or when isConnected throws.
        boolean conn = false;
        if (mClient != null) {
            try {
                conn = mClient.isConnected();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return conn;
    }

    /**
     * 主动发送消息
     */
    public void publish(String msg, String topic) {
        publish(msg, topic, null);
    }

    /**
     * 发送消息的方法
     * 未连接时不发送
     */
    public void publish(String msg, String topic, IMqttActionListener actionListener) {
        // When not connected the message is silently dropped and actionListener is never called.
        if (isConnect()) {
            try {
                if (mClient != null) {
                    MqttMessage mqttMessage = new MqttMessage();
                    // The payload uses String.getBytes(), the platform default charset.
                    mqttMessage.setPayload(msg.getBytes());
                    IMqttDeliveryToken token = mClient.publish(topic, mqttMessage);
                    if (actionListener != null) {
                        // The listener is attached after publish returns; the isComplete check
                        // only logs when delivery had already finished by then.
                        token.setActionCallback(actionListener);
                        if (token.isComplete()) {
                            Logger.d(token.getTopics() + " mqtt 发布成功");
                        }
                    }
                }
            } catch (MqttException e) {
                e.printStackTrace();
                Logger.e("mqtt " + e.getMessage());
            }
        }
    }

    /**
     * 发送MS消息，带发送回调
     *
     * @param sendInfos 要发送的消息，转为json
     */
    public void sendMsMsg(SendInfo sendInfos, IMqttActionListener actionListener) {
        // The MS payload is the SendInfo serialized as JSON.
        publish(GsonHelper.getGsonInstance().toJson(sendInfos), "MS", actionListener);
    }

    /**
     * 发送MS消息，不需要回调
     *
     * @param sendInfos 要发送的消息，转为json
     */
    public void sendMsMsg(SendInfo sendInfos) {
        publish(GsonHelper.getGsonInstance().toJson(sendInfos), "MS");
    }

    /**
     * mqtt 监听设置，暂时没有多个监听的处理
     */
    public void setConnectStatusCallBack(MqttConnectStatusCallBack mqttConnectStatusCallBack) {
        // A null argument leaves the current listener in place.
        if (mqttConnectStatusCallBack != null) {
            this.mqttConnectStatusCallBack = mqttConnectStatusCallBack;
        }
    }

    /**
     * 相关连接操作的回调，请根据需求自己处理
     */
    private final MqttCallbackExtended mqttCallbackExtended = new MqttCallbackExtended() {

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {

            Logger.d(TAG, " connectComplete: reconnect =" + reconnect + ", serverURI =" + serverURI);

            // Runs on every connect, because the clean session drops earlier subscriptions. Topics
            // are subscribed without a listener, so their messages come back through
            // messageArrived.
            for (String subscribeTopic : MqttConfig.SUBSCRIBE_TOPICS) {
                subscriptionToTopic(subscribeTopic, null);
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            Logger.d(TAG, " connectionLost：=======");
            // Only a non-null cause is stored and starts a retry.
            if (cause != null) {
                cause.printStackTrace();
                saveErrorToSp(cause);
                //连接不上
                reconnect();
            }
            if (mqttConnectStatusCallBack != null) {
                // The status listener always gets a non-null Throwable, a blank one when the cause
                // was null.
                if (cause == null) cause = new Throwable();
                mqttConnectStatusCallBack.connectionLost(cause);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            // The payload is decoded with the default charset and trimmed before routing.
            String msg = new String(message.getPayload()).trim();
            Logger.d(TAG, "messageArrived" + topic + " msg=" + msg);
            // Each topic check is a separate if and none returns early, so every message still
            // reaches the EventBus post and the inner callback below.
            if ("MN".equals(topic)) {
                // The MN handler gets a callback that publishes any string it is given on topic
                // MP.
                messageProcessImpl.topicMn(msg, s -> publish(s, "MP"));
            }
            if ("MS".equals(topic)) {
                // Drops everything before the first {" so only the JSON object is handled; a
                // payload without {" is not handled here.
                int jsonStart = msg.indexOf("{\"");
                if (jsonStart >= 0) {
                    msg = msg.substring(jsonStart);
                    messageProcessImpl.topicMs(msg);
                }
            }
            if ("LRM".equals(topic)) {
                messageProcessImpl.topicLrm(msg);
            }
            if ("MP".equals(topic)) {
                messageProcessImpl.topicMp(msg);
            }
            if ("UG".equals(topic)) {
                messageProcessImpl.ug(msg);
            }
            if ("FN".equals(topic)) {
                messageProcessImpl.Fn();
            }
            if ("UN".equals(topic)) {
                messageProcessImpl.Un();
            }
            if ("FHR".equals(topic)) {
                // Keeps only the text from the first {" onward before handing it on.
                msg = msg.substring(msg.indexOf("{\""));
                messageProcessImpl.topicFhr(msg);
            }
            if ("FRN".equals(topic)) {
                messageProcessImpl.topicFrn(msg);
            }
            if ("FRP".equals(topic)) {
                messageProcessImpl.topicFrp(msg);
            }
            if ("FP".equals(topic)) {
                messageProcessImpl.topicFp(msg);
            }
            if ("UPUI".equals(topic)) {
                messageProcessImpl.topicUpui(msg);
            }

            // UG is handled a second time here, after the processor: the payload is parsed into
            // MqttReceiveUG and posted as a UgNotification.
            if ("UG".equals(topic)) {
               ug(msg);
            }

            if ("FAR".equals(topic)) {
                msg = msg.substring(msg.indexOf("{\""));
                messageProcessImpl.topAfnl(msg);
            }

            // The GMI payload is not read; a ChangeGroupInfo built from 0 and an empty string is
            // posted.
            if ("GMI".equals(topic)){
                EventBus.getDefault().post(new ChangeGroupInfo(0,""));
            }
            if ("GPGI".equals(topic)) {
                messageProcessImpl.topicGpgi(msg);
            }
            if ("GPGM".equals(topic)) {
                messageProcessImpl.topicGpgm(msg);
            }
            if ("GPGKM".equals(topic)) {
                messageProcessImpl.topicGpgkm(msg);
            }

            // Every message, whatever its topic, is also posted as an IMEvent. For FHR, FAR, and
            // MS payloads containing {", msg has already been cut to start there.
            EventBus.getDefault().post(new IMEvent(topic, msg));

            // Reaches the inner callback only while its referent has not been collected.
            if (mqttInnerCallbackWeakReference != null) {
                if (mqttInnerCallbackWeakReference.get() != null) {
                    mqttInnerCallbackWeakReference.get().messageArrived(topic, msg);
                }
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            Logger.d(TAG, "deliveryComplete：发送完成");
        }
    };

    /**
     * Replaces any earlier inner callback and returns this for chaining.
     */
    public IMClient setMqttInnerCallback(MqttInnerCallback mqttInnerCallback) {
        mqttInnerCallbackWeakReference = new WeakReference<>(mqttInnerCallback);
        return this;
    }

    /**
     * Receives the result of every connect attempt, both from startConnect and from the retry
     * runnable.
     */
    IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Logger.d(TAG, "IMqttActionListener onSuccess：");
            if (mqttConnectStatusCallBack != null) {
                mqttConnectStatusCallBack.onSuccess(asyncActionToken);
            }

            Logger.d("mqtt_connect Success");


            // Buffer options are applied only once a connection is confirmed.
            if (isConnect()) {
                mClient.setBufferOpts(disconnectedBufferOptions);
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

            Logger.d(TAG, "IMqttActionListener onFailure：");
            exception.printStackTrace();
            // Each failure is stored and starts the 5-second retry before the status listener is
            // told.
            saveErrorToSp(exception);
            reconnect();

            if (mqttConnectStatusCallBack != null) {
                mqttConnectStatusCallBack.onFailure(asyncActionToken, exception);
            }

        }
    };

    /**
     * Retry body posted by reconnect(); it connects with the same options and listener, so another
     * failure reschedules it through onFailure.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // After disconnect() it only clears pending callbacks and does not connect.
                if (isRetry) {
                    Logger.d(TAG, "try connect im " + new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
                    IMClient.this.mClient.connect(mqttConnectOptions, null, iMqttActionListener);
                } else {
                    mHandler.removeCallbacks(runnable);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Receives the raw topic and the trimmed payload string for every message; IMClient holds it
     * weakly.
     */
    public interface MqttInnerCallback {
        void messageArrived(String topic, String msg);
    }


}
