/*
 * Checks FPSController pacing: at 25 fps the second wait takes at least 1000/25 = 40 ms. A long
 * stall is cut to the overflow value, and 0 fps is clamped to 1, giving 1000 ms.
 */
package brilaVel;

import static org.junit.Assert.*;

import org.junit.Test;

public class FPSControllerTest {

	@Test
	public void secondFrameWaitsAtLeastTheFrameTime(){
		FPSController fps = new FPSController(25);
		fps.waitNextFrame();
		assertTrue(fps.waitNextFrame() >= 40);
	}

	@Test
	public void stallIsCutToTheOverflow(){
		FPSController fps = new FPSController(25);
		fps.setSPFOverflow(200);
		//the first call counts from clock zero
		assertEquals(200,fps.waitNextFrame());
	}

	@Test
	public void zeroFpsIsClampedToOne(){
		FPSController fps = new FPSController(0);
		assertEquals(1000,fps.iSPF);
		fps.setFPS(0);
		assertEquals(1000,fps.iSPF);
	}
}
