/*
 * Checks the creation screen both as the start of an edit and as a gallery of saved pictures. The
 * first test writes a real 40x30 PNG into Robolectric's external storage and answers the pick
 * request with its file URI. It then follows the recorded intent into the editor, with
 * AppConstants.savedBitmap as the hand-off between the two screens. The second test fills the
 * app's folder after the screen is up and relies on a pause and resume to make the list read it
 * again.
 */
package obmezo.pbgphotoeditot.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import obmezo.pbgphotoeditot.photoeditor.Activity.Image_Edit_Activity2;
import obmezo.pbgphotoeditot.photoeditor.Activity.My_Creation_Activity;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class My_Creation_ActivityTest {

    @Test
    public void pickedPhotoOpensInTheEditor() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        My_Creation_Activity start = Robolectric.setupActivity(My_Creation_Activity.class);
        start.findViewById(R.id.btn_pick_photo).performClick();
        Intent request = shadowOf(start).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());

        shadowOf(start).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A width of 40 shows that the picked file was decoded into savedBitmap while the result
        // was handled, before the editor starts.
        assertEquals(40, AppConstants.savedBitmap.getWidth());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Image_Edit_Activity2.class.getName(), next.getComponent().getClassName());

        Image_Edit_Activity2 editor = Robolectric.buildActivity(Image_Edit_Activity2.class, next).setup().get();
        ImageView shown = editor.findViewById(R.id.edited_image);
        // Same instance, not an equal copy: the editor shows the shared bitmap rather than
        // decoding the file again.
        assertSame(AppConstants.savedBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void listsSavedPicturesNewestFirst() throws Exception {
        ActivityController<My_Creation_Activity> controller = Robolectric.buildActivity(My_Creation_Activity.class).setup();
        ListView list = controller.get().findViewById(R.id.creation_list);
        // Each test gets fresh external storage, so the folder holds no pictures yet.
        assertEquals(0, list.getAdapter().getCount());

        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);
        folder.mkdirs();
        new File(folder, "20260101_120000.jpeg").createNewFile();
        new File(folder, "20261216_090000.jpeg").createNewFile();
        // The list is only expected to change after the resume, so the folder must be read again
        // on resume, not just on creation.
        controller.pause().resume();
        assertEquals(2, list.getAdapter().getCount());
        // The second file is both created later and named with the later date, so it leads whether
        // the list is ordered by name or by time.
        assertEquals("20261216_090000.jpeg", list.getAdapter().getItem(0));
    }
}
