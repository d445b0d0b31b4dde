/*
 * A PointF that can be scaled to unit length, with a helper for the signed angle between two
 * vectors.
 */
package obmezo.pbgphotoeditot.photoeditor.MyTouch;

import android.graphics.PointF;

public class Vector2D extends PointF {

    public static float angleBetween(Vector2D vector2D, Vector2D vector2D2) {
        vector2D.normalize();
        vector2D2.normalize();
        // Both arguments are normalized in place. For example, (1,0) and (0,1) give 90 degrees,
        // and the result lies between -360 and 360.
        return (float) Math.toDegrees(Math.atan2(vector2D2.y, vector2D2.x) - Math.atan2(vector2D.y, vector2D.x));
    }

    public void normalize() {
        float mag = (float) Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= mag;
        this.y /= mag;
    }
}
