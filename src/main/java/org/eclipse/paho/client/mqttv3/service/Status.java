package org.eclipse.paho.client.mqttv3.service;

/**
 * Outcome of an operation; NO_RESULT means neither OK nor ERROR yet.
 */
enum Status {
	
	OK, 
	
	ERROR, 
	
	/**
	 * The requested operation is not ready to return a result
	 */
	NO_RESULT,
}
