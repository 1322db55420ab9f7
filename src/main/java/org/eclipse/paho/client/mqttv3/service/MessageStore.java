/*
 * Declares storage for arrived messages keyed by client handle, where storeArrived returns an id
 * that discardArrived takes to remove that one entry, while iteration and clearing cover all of
 * one client's messages.
 */
package org.eclipse.paho.client.mqttv3.service;

import java.util.Iterator;

import org.eclipse.paho.client.mqttv3.MqttMessage;

interface MessageStore {
	
	interface StoredMessage {
		
		public String getClientHandle();
		
		public String getTopic();
		
		public String getMessageId();
		
		public MqttMessage getMessage();
	}
	
	public String storeArrived(String clientHandle, String topic, MqttMessage message);
	
	public boolean discardArrived(String clientHandle, String id);
	
	public Iterator<StoredMessage> getAllArrivedMessages(String clientHandle);
	
	public void clearArrivedMessages(String clientHandle);
	
	public void close();
}
