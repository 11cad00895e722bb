package brilaVel;

/**
 * 
 * @description: This class controls the main game game-loop. This gamewill run at a set pre-determined amount of iterations (=frames) per second.
 * <br><br> 
 * After each update, the game calls this class with the time-value. After waiting an amount of time, this class returns with the time difference between
 * the current frame and the previous frame. Up to lSPFOverflow will be returned.
 * 
 */

public class FPSController {
	
	//time counters
	protected int iFPS;
	/**
	 * This uses integer division. For example, 30 fps gives 33 ms, which is about 30.3 real frames
	 * per second.
	 */
	protected int iSPF; //milliseconds per frame
	protected long lTimeCounter=0;
	protected long lTimeSOF=0,lTimeEOF=0;

	//warper time counter
	protected long lSPFOverflow; //Maximum time counter. In miliseconds

	//standard C-Tor:
	//sets ifps to 20 (so spf is 50msec)
	public FPSController(){
		iFPS=20;
		iSPF=50;
		lSPFOverflow=1000; //default to 1 sec
	}

	public FPSController(int iLimitedFPS){
		// Clamping to 1..1000 keeps 1000/iFPS from dividing by zero, and iSPF is always at least
		// 1.
		if(iLimitedFPS<1){
			iFPS = 1;
		}else if(iLimitedFPS>1000){
			iFPS = 1000;
		}
		else{
			iFPS = iLimitedFPS;
		}		//first - set fps from ifps parameter
		
		iSPF = 1000/iFPS;
		
		lSPFOverflow = 1000;
	}

	//sleeps until at least iSPF milliseconds have passed since the previous frame
	public long waitNextFrame(){
		//use thread-sleep to be nice and fair to other programs running in the machine

		try {
			// This always yields at least 1 ms, even when the frame is already late.
			Thread.sleep(1);
		} catch (InterruptedException ie) {
			ie.printStackTrace();
		}
		lTimeEOF=System.currentTimeMillis();
		// lTimeSOF starts at 0, so on the first call this is the whole clock value, which is cut
		// to lSPFOverflow.
		lTimeCounter=lTimeEOF-lTimeSOF; //before this, we hope to have waited 1 msec/
		
		//wait a rest if we have time:
		while(lTimeCounter<iSPF){
			//put thread to sleep for the interval of time
			try {
				// The extra 1 ms makes up for sleeps that wake slightly early. An interrupt only
				// prints, and the loop keeps waiting.
				Thread.sleep(iSPF-lTimeCounter+1);
			} catch (InterruptedException ie) {
				ie.printStackTrace();
			}
			lTimeEOF=System.currentTimeMillis();
			lTimeCounter=lTimeEOF-lTimeSOF;
		}
		
		//update the sof:
		lTimeSOF=lTimeEOF;
		
		//set time to be within limits
		if(lTimeCounter<0){
			lTimeCounter=1;
		}else if(lTimeCounter>lSPFOverflow){
			// With the default, a long stall reports at most 1000 ms.
			lTimeCounter=lSPFOverflow;
		}
		
		return lTimeCounter;
	}

	//sets an uper limit for the time-change
	public void setSPFOverflow(long lSPFOverflow){
		// Values below 1 are raised to 1.
		if(lSPFOverflow<1){
			this.lSPFOverflow=1;
		}
		else{
			this.lSPFOverflow = lSPFOverflow;
		}
	}

	//sets ups the fps
	public void setFPS(int iLimitedFPS){
		if(iLimitedFPS<1){
			iFPS = 1;
		}else if(iLimitedFPS>1000){
			iFPS = 1000;
		}
		else{
			iFPS = iLimitedFPS;
		}
		//get spf
		iSPF = 1000/iFPS;		
	}

}
