import javax.microedition.m3g.Node;
import javax.microedition.m3g.Transform;

//The base class for every object in the game, static or dynamic.
public class Movable extends BoundingSphereGrp{

	/**
	 * A new object starts inactive (0) until setUnitState is called.
	 */
	byte unitState=US_INACTIVE;//unit active/inactive state   
	float x,y,z; //position
	Node nodeUnit;//the actual m3g object
	Transform trfWorld;//the world transform
	Transform trfT;//translation transform
	Transform trfR;//rotation transform
	Speed speed;//speed class

	public static final byte US_ACTIVE =		1; 
	public static final byte US_INACTIVE =		0; 

	//Standard Ctor. only sets x,y,z to 0 & unit state to US_INACTIVE
	public Movable(){
		super();
		x=0;
		y=0;
		z=0;
		trfWorld = new Transform();
		trfT = new Transform();
		trfR = new Transform();
		nodeUnit=null;
		speed = new Speed();
		// With no translation applied, trfWorld stays the identity.
		setTrfBSG(trfWorld);
	}

	//Ctor 3 to set origin.
	//Doesn't set anything else.
	//Assumes a x,y,z origin. Note that y is intended to be the up axis
	public Movable(float xx,float yy,float zz, Node nd){
		x=xx;
		y=yy;
		z=zz;
		trfWorld = new Transform();
		trfT = new Transform();
		trfR = new Transform();
		nodeUnit=nd;
		speed = new Speed();
		//translate the object according to the x,y,z values:
		trfT.postTranslate(x,y,z);
		// trfWorld is still the identity here, so after this it holds only the translation. trfR
		// is not applied.
		trfWorld.postMultiply(trfT);
		//the bounding sphere (superclass) shares it
		//a pointer to this trfWorld matrix to make updating it easier
		setTrfBSG(trfWorld);
	} 
	
	/**
	 * Same as the node constructor, but the bounding sphere gets radius r.
	 */
	public Movable(float xx,float yy,float zz, Node nd, float r){
		super(r);
		x=xx;
		y=yy;
		z=zz;
		trfWorld = new Transform();
		trfT = new Transform();
		trfR = new Transform();
		nodeUnit=nd;
		speed = new Speed();
		//translate the object according to the x,y,z values:
		trfT.postTranslate(x,y,z);
		trfWorld.postMultiply(trfT);
		//the bounding sphere (superclass) shares it
		//a pointer to this trfWorld matrix to make updating it easier
		setTrfBSG(trfWorld);
	} 

	//Ctor 4: initialize every single object
	//This version uses an array of bounding spheres
	public Movable(float xx,float yy,float zz, Node nd, BoundingSphere[] bSpheres){
		// Each sphere in bSpheres is tied to the same trfWorld as the other constructors.
		super(bSpheres);
		x=xx;
		y=yy;
		z=zz;
		trfWorld = new Transform();
		trfT = new Transform();
		trfR = new Transform();
		nodeUnit=nd;
		speed = new Speed();
		//translate the object according to the x,y,z values:
		trfT.postTranslate(x,y,z);
		trfWorld.postMultiply(trfT);
		//the bounding sphere (superclass) also shares it
		//a pointer to this trfWorld matrix to make updating it easier
		setTrfBSG(trfWorld);
	} 

	public Node getNode(){
		return nodeUnit;
	}

	public Transform getTrfWorld(){
		return trfWorld;
	}

	public float getX(){
		return x;
	}
	public float getY(){
		return y;
	}
	public float getZ(){
		return z;
	}

	public float getVelocity(){
		return speed.velocity;
	}
	public float getSpeedX(){
		return speed.speedX;
	}
	public float getSpeedY(){
		return speed.speedY;
	}
	public float getSpeedZ(){
		return speed.speedZ;
	}

	public void setVelocity(float velocity){
		speed.velocity = velocity;
	}
	public void setSpeedX(float speedX){
		speed.speedX = speedX;
	}
	public void setSpeedY(float speedY){
		speed.speedY = speedY;
	}
	public void setSpeedZ(float speedZ){
		speed.speedZ = speedZ;
	}

	public byte getUnitState(){
		return unitState;
	}
	/**
	 * Any byte is stored. Nothing checks it against US_ACTIVE or US_INACTIVE.
	 */
	public void setUnitState(byte us){
		unitState = us;
	}

	//total reset
	public void reset(){
		// This must come before setTrfBSG below, so that the spheres are linked to trfWorld again
		// once resetBSG has run.
		super.resetBSG();
		//for the bounding sphere - set the trfBSG:
		setTrfBSG(trfWorld);
		unitState=US_INACTIVE;
		x=0.f;
		y=0.f;
		z=0.f;
		// The caller must attach a Node again after a reset.
		nodeUnit=null;
		// These are reset in place, not replaced, so the Transform shared with the bounding
		// spheres stays the same object.
		trfWorld.setIdentity();
		trfT.setIdentity();
		trfR.setIdentity();
		speed.reset();
	}

}
