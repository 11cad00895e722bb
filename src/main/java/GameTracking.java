import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.MessageConnection;

/**
 * 
 * @description: 
 * This class contains the implementation for the game tracking mechanism
 * 
 */

public class GameTracking {

	//SMS recipients for the messages (this is where the messages will be sent to)
	static final String numberSMS = "555010";
	
	//will send a tracking SMS on behalf of this game
	public static int trackSMS(String gameName,String gameVendor, String phoneModel){
		
		//message we will send:
		MessageConnection msgConSend = null;
		
		//this code indicates this is a game-client to server tracking SMS
		//also, it indicates the version of the SMS format.
		String txtSend = "|MotoGame|1.0|"; 
		
		
		//check input correctness
		if (	gameName==null || 
				gameVendor==null || 
				phoneModel==null ||
				gameName.length() < 1 ||
				gameVendor.length() < 1 ||
				phoneModel.length() < 1
			)
		{
			// Any null or empty field is rejected with -1 before anything is built or sent.
			return -1;
		}
		
		//SMS format is as follows:
		// |Header|Version|GameName|GameVendor|PhoneMode|License|
		txtSend += (gameName + "|");
		txtSend += (gameVendor + "|");
		// The License field is left empty, so the message always ends in "||".
		txtSend += (phoneModel + "||");
		
		//check correctness of message length
		//the message may not be longer than 70 characters
		if( txtSend.length() > 70){
			// The limit counts characters, not payload bytes. The fixed parts take 18 characters
			// (14 for the header, 2 separators, and the closing "||"), so the name, vendor and
			// model together may use at most 52.
			return -1; //message is too long
		}
		
		//call result, != 0 means error:
		int ret=0;
		
		//sending SMS takes 2 steps:
		//	1) open SMS connection: we create SMS connection (with number, of course)
		//	2) send msg over connection: Create BinMessage that contains the SMS as byte data, set recipient number and send it on the connection.
		
		//1) open a connection. Then, check if exceptions were thrown. map all possible exc to err codes
		try{
			// Failures here return at once, because no connection exists yet to close.
			msgConSend = (MessageConnection)Connector.open("sms://"+numberSMS);
		}catch (IOException e) {
			return -2; //IO error
		}catch (SecurityException e) {
			return -3; //security error cuz' some MIDP platforms forbid SMS api
		}catch (NullPointerException e) {
			return -4; //null pointer error
		}
		
		//2) send a msg over the connection. don't forget to close connection
		try {
			//create the message. it is empty but has a place in memory
			BinaryMessage msgSend = (BinaryMessage)msgConSend.newMessage(MessageConnection.BINARY_MESSAGE);
			//fill it with data (the SMS string content)
			msgSend.setPayloadData(txtSend.getBytes());

			//set the recipient number
			msgSend.setAddress("sms://" + numberSMS);

			//send actual data
			msgConSend.send(msgSend); 
			
			//finally, close this msg connection:
			msgConSend.close(); 
		}
		catch (IOException e) {
			// Codes -5 to -7 mean the connection was opened but sending failed. The finally block
			// still closes it.
			ret=-5;
		}
		catch (SecurityException e) {
			ret=-6;
		}
		catch (NullPointerException e) {
			ret=-7;
		}
		
		//ALWAYS make sure that msgCon was closed
	    finally { 
	        // This also runs after the close inside the try. Any IOException from this second
	        // close is dropped, and ret keeps its value.
	        try { 
	            msgConSend.close(); 
	        } catch (IOException ignored) { } 
	    }
		
		
		// 0 means sent. The negative value tells which stage failed.
		return ret;
		
	}

}
