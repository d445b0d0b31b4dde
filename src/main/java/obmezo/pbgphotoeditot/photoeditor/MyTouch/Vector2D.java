package obmezo.pbgphotoeditot.photoeditor.MyTouch;

import android.graphics.PointF;

public class Vector2D extends PointF {

    /**
     * Normalizes both arguments in place. Returns signed degrees, e.g. (1,0) to (0,1) gives 90.
     */
    public static float angleBetween(Vector2D vector2D, Vector2D vector2D2) {
        vector2D.normalize();
        vector2D2.normalize();
        return (float) ((Math.atan2((double) vector2D2.y, (double) vector2D2.x) - Math.atan2((double) vector2D.y, (double) vector2D.x)) * 57.29577951308232d);
    }

    /**
     * A zero-length vector divides by zero, giving NaN components.
     */
    public void normalize() {
        float mag = (float) Math.sqrt((double) ((this.x * this.x) + (this.y * this.y)));
        this.x /= mag;
        this.y /= mag;
    }
}
