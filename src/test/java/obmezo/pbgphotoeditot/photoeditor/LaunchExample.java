/*
 * Drives the app's first screen through a photo pick without any picker app. The click's pending
 * request is read back from the shadow activity and answered with a file URI, which makes the
 * launcher start the editor. Robolectric only records that start, so the editor is built from the
 * recorded intent. The main looper is then drained, and the whole window is drawn into a bitmap
 * and saved as a PNG.
 */
package obmezo.pbgphotoeditot.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import obmezo.pbgphotoeditot.photoeditor.Activity.Image_Edit_Activity2;
import obmezo.pbgphotoeditot.photoeditor.Activity.My_Creation_Activity;

/**
 * Starts the app in Robolectric as its host (not part of the test run): the launcher screen asks
 * for a photo, this answers with the file named by -Dphoto as a gallery app would, follows into
 * the editor and writes a picture of the editor screen to -Dout (default target/editor.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        My_Creation_Activity start = Robolectric.setupActivity(My_Creation_Activity.class);
        start.findViewById(R.id.btn_pick_photo).performClick();
        Intent request = shadowOf(start).getNextStartedActivityForResult().intent;
        // Without -Dphoto, getProperty gives null and new File(null) throws a NullPointerException
        // before any result is sent.
        Uri photo = Uri.fromFile(new File(System.getProperty("photo")));
        shadowOf(start).receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));

        Image_Edit_Activity2 editor = Robolectric.buildActivity(Image_Edit_Activity2.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Runs the work that setup posted to the main looper, so the screen is complete before it
        // is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = editor.getWindow().getDecorView();
        // The bitmap is sized from the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File out = new File(System.getProperty("out", "target/editor.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Editor screen written to " + out);
    }
}
