/*
 * Builds linear gradients across the Point given at construction. It reads the Point's x and y at
 * each call, so a Point filled in after layout gives gradients of the laid-out size.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

/**
 * The text tool's three gradients, each across the given size. A 0x0 size, before layout, still
 * gives a shader.
 */
public class ShaderFactory {

    public Activity activity;
    public Point size;

    public ShaderFactory(Activity activity, Point size) {
        this.activity = activity;
        this.size = size;
    }

    // Left to right: a rainbow
    public Shader createShader1() {
        // With no positions given, the six colours are spaced evenly, one every fifth of the
        // width; MIRROR reflects the gradient beyond its ends.
        return new LinearGradient(0, 0, size.x, 0,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA},
                null, Shader.TileMode.MIRROR);
    }

    // Top to bottom: sunset
    public Shader createShader2() {
        return new LinearGradient(0, 0, 0, size.y,
                new int[]{Color.YELLOW, Color.rgb(255, 128, 0), Color.RED}, null, Shader.TileMode.MIRROR);
    }

    // Corner to corner: sea
    public Shader createShader3() {
        return new LinearGradient(0, 0, size.x, size.y,
                new int[]{Color.CYAN, Color.BLUE, Color.rgb(0, 0, 96)}, null, Shader.TileMode.MIRROR);
    }
}
