/*
 * Colour effects for an ImageView, each a fixed 4x5 colour matrix set through apply; applyOriginal
 * removes it. Each output channel is the row's four factors times red, green, blue and alpha, plus
 * the offset, on a 0 to 255 scale, clamped to that range.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The editor's colour effects. Each sets its own colour matrix (rows red, green, blue, alpha:
 * four factors and an offset) on the view; applyOriginal clears it.
 */
public class EffectFilters {

    /**
     * Takes 20 values: four rows of five, red row first.
     */
    public static void apply(ImageView view, float... matrix) {
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void applyOriginal(ImageView view) {
        view.clearColorFilter();
    }

    // Greyscale
    public static void applyEffect1(ImageView view) {
        // Pure blue (0, 0, 255) becomes about 28 in every channel, from 0.11 times 255.
        apply(view, .3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0, 0, 0, 0, 1, 0);
    }

    // Sepia
    public static void applyEffect2(ImageView view) {
        apply(view, .39f, .77f, .19f, 0, 0, .35f, .69f, .17f, 0, 0, .27f, .53f, .13f, 0, 0, 0, 0, 0, 1, 0);
    }

    // Invert
    public static void applyEffect3(ImageView view) {
        // Each channel becomes 255 minus itself, so 200 gives 55.
        apply(view, -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0);
    }

    // High contrast
    public static void applyEffect4(ImageView view) {
        // Each channel is 1.5 times its value minus 64: 128 stays 128, 200 gives 236, and 40
        // clamps to 0.
        apply(view, 1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0);
    }

    // Warm
    public static void applyEffect5(ImageView view) {
        apply(view, 1.2f, 0, 0, 0, 10, 0, 1.05f, 0, 0, 0, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0);
    }

    // Cool
    public static void applyEffect6(ImageView view) {
        apply(view, .8f, 0, 0, 0, 0, 0, 1.05f, 0, 0, 0, 0, 0, 1.2f, 0, 10, 0, 0, 0, 1, 0);
    }

    // Brighter
    public static void applyEffect7(ImageView view) {
        // 50 is added to every channel, so 230 clamps to 255.
        apply(view, 1, 0, 0, 0, 50, 0, 1, 0, 0, 50, 0, 0, 1, 0, 50, 0, 0, 0, 1, 0);
    }

    // Darker
    public static void applyEffect8(ImageView view) {
        apply(view, .6f, 0, 0, 0, 0, 0, .6f, 0, 0, 0, 0, 0, .6f, 0, 0, 0, 0, 0, 1, 0);
    }

    // Vintage: faded and yellowed
    public static void applyEffect9(ImageView view) {
        apply(view, .6f, .3f, .1f, 0, 30, .2f, .6f, .1f, 0, 25, .1f, .2f, .5f, 0, 10, 0, 0, 0, 1, 0);
    }

    // Red only
    public static void applyEffect10(ImageView view) {
        // The green and blue rows are zero, so (200, 100, 50) becomes (200, 0, 0).
        apply(view, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0);
    }

    // Green tint
    public static void applyEffect11(ImageView view) {
        apply(view, .8f, 0, 0, 0, 0, 0, 1.2f, 0, 0, 20, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0);
    }

    // Purple tint
    public static void applyEffect12(ImageView view) {
        apply(view, 1.1f, 0, 0, 0, 20, 0, .8f, 0, 0, 0, 0, 0, 1.2f, 0, 20, 0, 0, 0, 1, 0);
    }

    // Hard black and white
    public static void applyEffect13(ImageView view) {
        // The weights add up to 2, so grey 100 gives 200 - 128 = 72, and grey 200 gives 272,
        // clamped to 255.
        apply(view, .6f, 1.2f, .2f, 0, -128, .6f, 1.2f, .2f, 0, -128, .6f, 1.2f, .2f, 0, -128, 0, 0, 0, 1, 0);
    }

    // Red and blue swapped
    public static void applyEffect14(ImageView view) {
        // (10, 20, 30) becomes (30, 20, 10).
        apply(view, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0);
    }

    // Vivid: saturation raised
    public static void applyEffect15(ImageView view) {
        apply(view, 1.6f, -.5f, -.1f, 0, 0, -.2f, 1.3f, -.1f, 0, 0, -.2f, -.5f, 1.7f, 0, 0, 0, 0, 0, 1, 0);
    }
}
