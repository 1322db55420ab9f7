package org.eclipse.paho.client.mqttv3.service;

/**
 * Provides the API used when trace data is requested from an MQTT Service.
 */
public interface MqttTraceHandler {
	/**
	 * This should be used for trace data with debug level
	 */
	public void traceDebug(String tag, String message);
	
	/**
	 * This should be used for trace data with error level
	 */
	public void traceError(String tag, String message);
	
	/**
	 * This should be used for trace data when an exception occurs
	 */
	public void traceException(String tag, String message, Exception e);
}
