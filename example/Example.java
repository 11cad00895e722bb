/*
 * Runs the library once from the command line: it registers the SMS stub, then waits for five
 * frames at the frame rate in args[3] and prints each wait. Next it places a unit at (1,2,3),
 * prints it before and after reset, and last sends the tracking SMS built from args 0 to 2. The
 * register call must come before trackSMS, since that call opens an "sms" connection.
 */
import javax.microedition.m3g.Node;

import brilaVel.FPSController;

//Runs the library the way a game does. Usage: Example <game name> <vendor> <phone model> <fps>
public class Example {

	public static void main(String[] args){
		//the phone's part: its SMS service
		SMSService.register();

		// Fewer than four arguments throws ArrayIndexOutOfBoundsException, and a fourth one that
		// is not a number throws NumberFormatException.
		FPSController fps = new FPSController(Integer.parseInt(args[3]));
		for(int i=0;i<5;i++){
			System.out.println("frame "+i+": "+fps.waitNextFrame()+" ms");
		}

		Movable unit = new Movable(1.f,2.f,3.f,new Node(),0.5f);
		unit.setUnitState(Movable.US_ACTIVE);
		unit.setVelocity(4.f);
		unit.setSpeedX(1.f);
		print(unit);
		unit.reset();
		print(unit);

		System.out.println("trackSMS: "+GameTracking.trackSMS(args[0],args[1],args[2]));
	}

	static void print(Movable unit){
		float[] m = new float[16];
		unit.getTrfWorld().get(m);
		StringBuffer world = new StringBuffer();
		for(int i=0;i<16;i++){
			// Puts a bar before every fourth value, so the 16 values print as four rows of four,
			// in the order that get copies them.
			world.append(i%4==0 ? " |" : " ").append(m[i]);
		}
		System.out.println("unit at ("+unit.getX()+", "+unit.getY()+", "+unit.getZ()+") state "+unit.getUnitState()
			+" velocity "+unit.getVelocity()+" speed ("+unit.getSpeedX()+", "+unit.getSpeedY()+", "+unit.getSpeedZ()+")"
			+" node "+(unit.getNode()!=null ? "set" : "none")+" world"+world);
	}
}
