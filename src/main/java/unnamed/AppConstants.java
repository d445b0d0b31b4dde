/*
 * Static fields that screens read and write to share data; they last as long as the process.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Values shared between the screens: the picture being edited, where the last save went, and the
 * share texts.
 */
public class AppConstants {

    /**
     * Null until My_Creation_Activity stores a decoded photo.
     */
    public static Bitmap savedBitmap;
    /**
     * The test reads this path after a save.
     */
    public static String savedImagePath;

    // Folder under external storage that holds the saved pictures.
    public static String folderName = "Photo Editor";

    public static String shareText = "Edited with Photo Editor";
    public static String moreShareText = "Try Photo Editor";
    public static String creatorName = "Photo Editor";
}
