import javax.microedition.m3g.Transform;

//The bounding spheres of one object. All of them share the object's world transform.
public class BoundingSphereGrp {

	public static final float BS_DEFAULT_RADIUS = 1.f;

	BoundingSphere[] bSpheres;

	//one sphere of the default radius
	public BoundingSphereGrp(){
		this(BS_DEFAULT_RADIUS);
	}

	//one sphere of radius r
	public BoundingSphereGrp(float r){
		bSpheres = new BoundingSphere[]{ new BoundingSphere(r) };
	}

	//the spheres given
	public BoundingSphereGrp(BoundingSphere[] bSpheres){
		this.bSpheres = bSpheres;
	}

	//ties every sphere to that very transform
	public void setTrfBSG(Transform trf){
		for(int i=0;i<bSpheres.length;i++){
			bSpheres[i].setTrf(trf);
		}
	}

	//resets every sphere, which unties it
	public void resetBSG(){
		for(int i=0;i<bSpheres.length;i++){
			bSpheres[i].reset();
		}
	}
}
