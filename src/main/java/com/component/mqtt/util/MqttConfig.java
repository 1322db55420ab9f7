/*
 * Holds process-wide static IM state that every caller reads and writes in place. The credentials
 * are filled from the login response, and the two flags are set by other code. Until then the
 * strings are null and the flags false.
 */
package com.component.mqtt.util;

/**
 * IM (MQTT) settings: the login's IM credentials and the topics the client listens to.
 */
public class MqttConfig {

    /** MQTT user name, client id and password, from the login response (imUserId, imAppClientId, imToken). */
    public static String IM_USER_ID;
    public static String IM_CLIENT_ID;
    public static String IM_PASSWORD;

    /** Whether the IM connection is up. */
    public static boolean IM_LOGIN_STATUS = false;

    /** Set once the chat tab was opened. */
    public static boolean IS_PUBLISH = false;

    /** Quality of service of the subscriptions. */
    public static final int QOS = 1;

    /** Topics subscribed on every connect; IMClient hands each to MessageProcessImpl. */
    public static final String[] SUBSCRIBE_TOPICS = {
            "MN", "MS", "LRM", "MP", "UG", "FN", "UN", "FHR", "FRN", "FRP", "FP", "UPUI", "FAR", "GMI",
            "GPGI", "GPGM", "GPGKM"
    };
}
