//The speed of a Movable: its velocity and its speed along each axis.
public class Speed {

	float velocity;
	float speedX,speedY,speedZ;

	//sets all to 0
	public void reset(){
		velocity=0.f;
		speedX=0.f;
		speedY=0.f;
		speedZ=0.f;
	}
}
