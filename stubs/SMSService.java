// Stand-in for the phone's SMS service. Registered for the "sms" scheme, it makes
// Connector.open("sms://<number>") give a MessageConnection whose send keeps and prints each message.
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;

public class SMSService extends ConnectorAdapter {

	//every message sent, oldest first
	public static final Vector sent = new Vector();

	public static void register(){
		ImplFactory.registerGCF("sms", new SMSService());
	}

	public Connection open(String name, int mode, boolean timeouts){
		return new SMSConnection(name);
	}

	static class SMSConnection implements MessageConnection {
		String address;
		boolean closed=false;

		SMSConnection(String address){
			this.address=address;
		}

		/**
		 * Ignores the type and always gives a BinaryMessage, unlike WMA, which gives a TextMessage
		 * for the text type.
		 */
		public Message newMessage(String type){
			return newMessage(type,address);
		}

		public Message newMessage(String type, String address){
			SMSMessage msg = new SMSMessage();
			msg.setAddress(address);
			return msg;
		}

		public void send(Message msg) throws IOException{
			if(closed){
				throw new IOException("connection closed");
			}
			sent.addElement(msg);
			System.out.println("SMS to "+msg.getAddress()+": "+new String(((BinaryMessage)msg).getPayloadData()));
		}

		//closing a closed connection has no effect
		public void close(){
			closed=true;
		}

		/**
		 * Fixed at 1, where WMA counts the segments a message needs.
		 */
		public int numberOfSegments(Message msg){
			return 1;
		}

		public Message receive() throws IOException{
			throw new IOException("no incoming messages");
		}

		public void setMessageListener(MessageListener l){
		}
	}

	static class SMSMessage implements BinaryMessage {
		String address;
		byte[] payload;

		public String getAddress(){
			return address;
		}
		public void setAddress(String address){
			this.address=address;
		}
		public byte[] getPayloadData(){
			return payload;
		}
		public void setPayloadData(byte[] data){
			payload=data;
		}
		public Date getTimestamp(){
			return null;
		}
	}
}
