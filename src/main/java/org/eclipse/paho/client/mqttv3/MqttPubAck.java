/*
 * Models a message-id acknowledgement that is decoded from bytes, built from an id, or built from
 * the publish it answers; decoding may also keep trailing bytes as a received message.
 */
package org.eclipse.paho.client.mqttv3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.internal.wire.CountingInputStream;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttAck;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttPublish;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttReceivedMessage;

public class MqttPubAck extends MqttAck {

	private String topicName = "";
	private MqttMessage message;
	
	public MqttPubAck(byte info, byte[] data) throws MqttException, IOException {
		super((byte) 4);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		CountingInputStream counter = new CountingInputStream(bais);
		DataInputStream dis = new DataInputStream( counter );
		// The first two bytes are read big-endian as the id, leaving the counter at 2; shorter
		// data throws EOFException.
		msgId = dis.readUnsignedShort();
		
		if (data.length > 19) {
			message = new MqttReceivedMessage();
			// All bytes after the id become the payload: 24 bytes of data give 24 minus 2, a
			// 22-byte array that readFully fills exactly.
			byte[] secondPayload = new byte[data.length-counter.getCounter()];
			dis.readFully(secondPayload);
			message.setPayload(secondPayload);
		}
		
		dis.close();
	}
	
	public MqttPubAck(int msgId) {
		super((byte) 4);
		this.msgId = msgId;
	}
	
	public MqttPubAck(MqttPublish publish) {
		super((byte) 4);
		this.msgId = publish.getMessageId();
	}
	
	public String getTopicName() {
		return topicName;
	}
	
	public MqttMessage getMessage() {
		return message;
	}

	@Override
	public void setMessageId(int msgId) {
		super.setMessageId(msgId);
		// Only a decoded message takes the new id; when no payload was read, message is null and
		// this check skips it.
		if (message instanceof MqttReceivedMessage) {
			((MqttReceivedMessage) message).setMessageId(msgId);
		}
	}
	
	@Override
	protected byte[] getVariableHeader() throws MqttException {
		return encodeMessageId();
	}

	@Override
	public boolean isMessageIdRequired() {
		return true;
	}
}
