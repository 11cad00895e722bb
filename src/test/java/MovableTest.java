/*
 * Checks Movable's world transform and its reset. Placing a unit at (x,y,z) puts a translation in
 * the matrix, and the bounding spheres hold that same Transform object. Reset zeroes the position,
 * speeds and state and drops the node, but it keeps the same Transform, set back to identity,
 * still tied to every sphere.
 */
import static org.junit.Assert.*;

import javax.microedition.m3g.Node;
import javax.microedition.m3g.Transform;

import org.junit.Test;

public class MovableTest {

	/**
	 * Row-major identity: the ones sit at indexes 0, 5, 10 and 15, matching Transform.setIdentity.
	 */
	static final float[] IDENTITY = {1,0,0,0, 0,1,0,0, 0,0,1,0, 0,0,0,1};

	static float[] world(Movable unit){
		float[] m = new float[16];
		unit.getTrfWorld().get(m);
		return m;
	}

	@Test
	public void placedUnitIsTranslatedAndKeepsItsSpeedAndState(){
		Movable unit = new Movable(1.f,2.f,3.f,new Node(),0.5f);
		// Because get copies row by row, the translation (1,2,3) lands at indexes 3, 7 and 11.
		assertArrayEquals(new float[]{1,0,0,1, 0,1,0,2, 0,0,1,3, 0,0,0,1},world(unit),0.f);
		// assertSame shows that the sphere holds this very object, not a copy.
		assertSame(unit.getTrfWorld(),unit.bSpheres[0].trfOwner);

		unit.setUnitState(Movable.US_ACTIVE);
		unit.setVelocity(4.f);
		unit.setSpeedX(1.f);
		unit.setSpeedY(2.f);
		unit.setSpeedZ(3.f);
		assertEquals(Movable.US_ACTIVE,unit.getUnitState());
		assertEquals(4.f,unit.getVelocity(),0.f);
		assertEquals(1.f,unit.getSpeedX(),0.f);
		assertEquals(2.f,unit.getSpeedY(),0.f);
		assertEquals(3.f,unit.getSpeedZ(),0.f);
	}

	@Test
	public void resetClearsAllButKeepsTheSharedWorldTransform(){
		BoundingSphere[] spheres = {new BoundingSphere(1.f),new BoundingSphere(2.f)};
		Movable unit = new Movable(1.f,2.f,3.f,new Node(),spheres);
		Transform trfWorld = unit.getTrfWorld();
		unit.setUnitState(Movable.US_ACTIVE);
		unit.setVelocity(4.f);
		unit.setSpeedY(2.f);

		unit.reset();

		assertEquals(Movable.US_INACTIVE,unit.getUnitState());
		assertEquals(0.f,unit.getX()+unit.getY()+unit.getZ(),0.f);
		assertEquals(0.f,unit.getVelocity(),0.f);
		assertEquals(0.f,unit.getSpeedY(),0.f);
		assertNull(unit.getNode());
		assertSame(trfWorld,unit.getTrfWorld());
		assertArrayEquals(IDENTITY,world(unit),0.f);
		// BoundingSphere.reset alone would set trfOwner to null, so these two checks show that the
		// spheres are tied to the transform again after a reset.
		assertSame(trfWorld,spheres[0].trfOwner);
		assertSame(trfWorld,spheres[1].trfOwner);
	}
}
