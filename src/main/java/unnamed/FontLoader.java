/*
 * Opens the text tool's fonts by asset path, one method per font. Every call reads the file again
 * and returns a new Typeface, so a caller that needs a font repeatedly should keep the result.
 * Typeface.createFromAsset throws a RuntimeException when the asset is missing or is not a usable
 * font. A renamed file therefore breaks only the method that names it, and only when that method
 * is called. Paths are relative to the assets root.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The text tool's 24 fonts, each loaded from its own file in assets/fonts.
 */
public class FontLoader {

    /**
     * Fonts 1 to 9 are sans faces: weights and slants first, then the condensed set.
     */
    public static Typeface getFont1(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
    }

    public static Typeface getFont2(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-Bold.ttf");
    }

    public static Typeface getFont3(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-BoldOblique.ttf");
    }

    public static Typeface getFont4(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-ExtraLight.ttf");
    }

    public static Typeface getFont5(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-Oblique.ttf");
    }

    public static Typeface getFont6(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansCondensed.ttf");
    }

    public static Typeface getFont7(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansCondensed-Bold.ttf");
    }

    public static Typeface getFont8(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansCondensed-BoldOblique.ttf");
    }

    public static Typeface getFont9(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansCondensed-Oblique.ttf");
    }

    /**
     * Fonts 10 to 13 are the monospaced regular, bold, bold oblique and oblique faces.
     */
    public static Typeface getFont10(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono.ttf");
    }

    public static Typeface getFont11(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono-Bold.ttf");
    }

    public static Typeface getFont12(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono-BoldOblique.ttf");
    }

    public static Typeface getFont13(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSansMono-Oblique.ttf");
    }

    /**
     * Fonts 14 to 21 are serif faces, full width first, then condensed.
     */
    public static Typeface getFont14(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif.ttf");
    }

    public static Typeface getFont15(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-Bold.ttf");
    }

    public static Typeface getFont16(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-BoldItalic.ttf");
    }

    public static Typeface getFont17(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif-Italic.ttf");
    }

    public static Typeface getFont18(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerifCondensed.ttf");
    }

    public static Typeface getFont19(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerifCondensed-Bold.ttf");
    }

    public static Typeface getFont20(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerifCondensed-BoldItalic.ttf");
    }

    public static Typeface getFont21(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerifCondensed-Italic.ttf");
    }

    /**
     * Font 22 is a maths face; 23 and 24 are a regular sans and a regular serif from another
     * family.
     */
    public static Typeface getFont22(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuMathTeXGyre.ttf");
    }

    public static Typeface getFont23(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/LiberationSans-Regular.ttf");
    }

    public static Typeface getFont24(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/LiberationSerif-Regular.ttf");
    }
}
