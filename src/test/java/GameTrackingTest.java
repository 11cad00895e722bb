import static org.junit.Assert.*;

import java.io.IOException;

import javax.microedition.io.Connection;
import javax.wireless.messaging.BinaryMessage;

import org.junit.Before;
import org.junit.Test;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;

public class GameTrackingTest {

	@Before
	public void phoneWithSMS(){
		// Registering again before each test puts the stub back after failedOpenGivesItsCode
		// installs its failing adapters.
		SMSService.register();
		// The sent list is static, so it keeps messages from earlier tests unless it is emptied
		// here.
		SMSService.sent.removeAllElements();
	}

	@Test
	public void trackingSMSArrives(){
		assertEquals(0,GameTracking.trackSMS("Racer","Acme","V3"));
		assertEquals(1,SMSService.sent.size());
		BinaryMessage msg = (BinaryMessage)SMSService.sent.elementAt(0);
		assertEquals("sms://555010",msg.getAddress());
		assertEquals("|MotoGame|1.0|Racer|Acme|V3||",new String(msg.getPayloadData()));
	}

	@Test
	public void badFieldsAndLengthAreRefused(){
		assertEquals(-1,GameTracking.trackSMS(null,"Acme","V3"));
		assertEquals(-1,GameTracking.trackSMS("Racer","","V3"));
		assertEquals(0,SMSService.sent.size());

		//18 fixed characters + 4 for "Ac" and "V3" + 48 = 70
		String name49 = "abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvw";
		// The 48 letters make exactly 70 characters and are sent. The 49 letters make 71 and are
		// refused without sending, so the count stays at 1.
		assertEquals(0,GameTracking.trackSMS(name49.substring(1),"Ac","V3"));
		assertEquals(-1,GameTracking.trackSMS(name49,"Ac","V3"));
		assertEquals(1,SMSService.sent.size());
	}

	@Test
	public void failedOpenGivesItsCode(){
		// Each adapter takes over the "sms" scheme, so the connection that trackSMS opens fails
		// with the exception the adapter throws.
		ImplFactory.registerGCF("sms",new ConnectorAdapter(){
			public Connection open(String name,int mode,boolean timeouts) throws IOException{
				throw new IOException("no network");
			}
		});
		assertEquals(-2,GameTracking.trackSMS("Racer","Acme","V3"));
		ImplFactory.registerGCF("sms",new ConnectorAdapter(){
			public Connection open(String name,int mode,boolean timeouts){
				throw new SecurityException("SMS not allowed");
			}
		});
		assertEquals(-3,GameTracking.trackSMS("Racer","Acme","V3"));
	}
}
