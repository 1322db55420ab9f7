/*
 * Static helpers that join class, method, message and extra details into one debug-level line on
 * the Android log under fixed tags.
 */
package org.eclipse.paho.client.mqttv3.util;

import android.util.Log;

public class MqttLogs {

	public static void logClassName(String className){
		Log.d("  mqttLog =  ", className);
    };


    public static void logClientName(String className ,String client ){
        Log.d("  mqttLog =  ", "className ="+ className  +" client: "+client);
    };

    public static void logMessage( String className , String methodName , String msg      ){
        Log.d("  MqttLogs  ", " className: "+ className  +" methodName:"  +methodName    + " msg: " +msg  );
    };

    public static void logMessageInserts(String className, String methodName        , String msg, Object[] inserts      ){
        // Concatenating the array uses its default toString, a type-and-hash form, not the element
        // values.
        Log.d("  MqttLogs  ", " className: "+ className  + " methodName:" +methodName    + " msg: " +msg +" inserts: " +inserts  );
    };
    public static void logException(String className,      String methodName ,String msg,Object[] inserts,Throwable ex){
        // Only the exception's message text is logged, not its stack trace, and a null ex throws
        // NullPointerException here.
        Log.d("  MqttLogs  ", " className: "+ className  + " methodName:" +methodName    + " msg: " +msg +" inserts: " +inserts     +" ex: "  +ex.getMessage() );
    };

}
