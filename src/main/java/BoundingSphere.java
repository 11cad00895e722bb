import javax.microedition.m3g.Transform;

//A sphere of radius r around its owner's origin.
//Once tied to the owner's world transform, it follows the owner.
public class BoundingSphere {

	float radius;
	Transform trfOwner;//the owner's world transform, shared, not copied. null when untied

	public BoundingSphere(float r){
		radius=r;
		trfOwner=null;
	}

	//ties the sphere to the owner's world transform
	public void setTrf(Transform trf){
		trfOwner=trf;
	}

	//unties the sphere
	public void reset(){
		trfOwner=null;
	}
}
