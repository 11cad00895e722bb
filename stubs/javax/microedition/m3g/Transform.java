// Stand-in for the phone's M3G (JSR 184) Transform: a real 4x4 float matrix, row-major,
// with only the members that this library calls.
package javax.microedition.m3g;

public class Transform {

	private final float[] matrix = new float[16];

	//a new transform is the identity
	public Transform(){
		setIdentity();
	}

	public void setIdentity(){
		for(int i=0;i<16;i++){
			matrix[i] = (i%5==0) ? 1.f : 0.f;
		}
	}

	//this = this x T, where T translates by (tx,ty,tz)
	public void postTranslate(float tx,float ty,float tz){
		Transform t = new Transform();
		t.matrix[3]=tx;
		t.matrix[7]=ty;
		t.matrix[11]=tz;
		postMultiply(t);
	}

	//this = this x other
	public void postMultiply(Transform other){
		float[] result = new float[16];
		for(int row=0;row<4;row++){
			for(int col=0;col<4;col++){
				for(int k=0;k<4;k++){
					result[row*4+col] += matrix[row*4+k]*other.matrix[k*4+col];
				}
			}
		}
		System.arraycopy(result,0,matrix,0,16);
	}

	//copies the 16 values, row by row, into m
	public void get(float[] m){
		System.arraycopy(matrix,0,m,0,16);
	}
}
