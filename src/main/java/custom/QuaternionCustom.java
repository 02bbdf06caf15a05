/*
 * Builds a rotation quaternion from an axis and an angle given in degrees or radians: the axis is
 * scaled by sin(angle/2) into i, j and k, and cos(angle/2) becomes r. toRegular copies the four
 * values into a JOML Quaternionf.
 */
package custom;

import org.joml.Quaternionf;

public class QuaternionCustom {
	private final float i;
	private final float j;
	private final float k;
	private final float r;

	public QuaternionCustom(Vector3f vec, float angle, boolean degree) {
		if(degree) {
			// 0.017453292 is pi/180, so 90 degrees becomes about 1.5708 radians.
			angle *= 0.017453292F;
		}
		float f = sin(angle/2.0F);
		i = vec.x() * f;
		j = vec.y() * f;
		k = vec.z() * f;
		r = cos(angle/2.0F);
	}
	
	public Quaternionf toRegular() {
		return new Quaternionf(i, j, k, r);
	}
	
	private static float sin(float radians) { return (float) Math.sin(radians); }
	private static float cos(float radians) { return (float) Math.cos(radians); }

}
