/*
 * Robolectric tests that start Image_Edit_Activity2 on a 100x80 blue bitmap and drive it through
 * its public fields and views. They check effect thumbnails against the photo's colour matrix and
 * tap items in the overlay and sticker lists. Stickers are moved by touches sent to the frame that
 * holds them. Saving is tested both when it works and when the write fails. Static fields in
 * AppConstants and Image_Edit_Activity2 keep their values between tests, so the save test clears
 * savePending before it runs.
 */
package obmezo.pbgphotoeditot.photoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import obmezo.pbgphotoeditot.photoeditor.Activity.Image_Edit_Activity2;
import obmezo.pbgphotoeditot.photoeditor.Activity.SaveShare;
import obmezo.pbgphotoeditot.photoeditor.TextDemo.StickerView;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class Image_Edit_Activity2Test {

    public Image_Edit_Activity2 editor;

    @Before
    public void openEditor() {
        // The static is set before setupActivity runs the editor's creation, so the editor starts
        // with this picture.
        AppConstants.savedBitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        AppConstants.savedBitmap.eraseColor(Color.BLUE);
        editor = Robolectric.setupActivity(Image_Edit_Activity2.class);
    }

    /**
     * Reads back the 20 values of a view's colour matrix; fails if the view has no
     * ColorMatrixColorFilter.
     */
    public static float[] matrixOf(ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void effectThumbnailsShowWhatATapApplies() {
        editor.effectButton.performClick();
        assertEquals(View.VISIBLE, editor.effectListLayout.getVisibility());
        Set<String> effects = new HashSet<>();
        for (int i = 1; i <= 15; i++) {
            // Ids are looked up by name, ef1 to ef15, so the loop needs no list of ids.
            ImageView thumb = editor.findViewById(editor.getResources().getIdentifier("ef" + i, "id", editor.getPackageName()));
            thumb.performClick();
            // A delta of 0 demands exactly the same matrix on the thumbnail and on the photo.
            assertArrayEquals(matrixOf(thumb), matrixOf(editor.editedImage), 0f);
            // The string form is used as the set key because float arrays compare by identity.
            effects.add(java.util.Arrays.toString(matrixOf(thumb)));
        }
        // Fifteen distinct strings mean no two effects share a matrix.
        assertEquals(15, effects.size());
        // The original thumbnail clears the filter on the photo and shows no filter itself.
        editor.effectOriginalView.performClick();
        assertNull(editor.editedImage.getColorFilter());
        assertNull(editor.effectOriginalView.getColorFilter());
    }

    @Test
    public void overlayTapLaysItOverThePhoto() {
        editor.overlayButton.performClick();
        assertEquals(View.VISIBLE, editor.overlayList.getVisibility());
        // All 16 overlay items are present as children.
        assertEquals(16, editor.overlayList.getChildCount());
        Touch.tapItem(editor.overlayList, 3);
        // Item 3 lays o_3 over the photo.
        assertEquals(R.drawable.o_3, shadowOf(editor.overlayImage.getDrawable()).getCreatedFromResId());
        Touch.tapItem(editor.overlayList, 0);
        // Item 0 sets the trans drawable instead of keeping the last overlay.
        assertEquals(R.drawable.trans, shadowOf(editor.overlayImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachPanelButtonHidesTheOthersAndTogglesItsOwn() {
        // Opening stickers hides the open effect panel, overlay then hides stickers, and a second
        // overlay tap closes its own panel.
        editor.effectButton.performClick();
        editor.stickerButton.performClick();
        assertEquals(View.GONE, editor.effectListLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.stickerList.getVisibility());
        editor.overlayButton.performClick();
        assertEquals(View.GONE, editor.stickerList.getVisibility());
        editor.overlayButton.performClick();
        assertEquals(View.GONE, editor.overlayList.getVisibility());
    }

    @Test
    public void stickersAreAddedSelectedMovedAndRemoved() {
        editor.stickerButton.performClick();
        // The sticker list holds 25 items.
        assertEquals(25, editor.stickerList.getChildCount());
        Touch.tapItem(editor.stickerList, 0);
        Touch.tapItem(editor.stickerList, 1);
        StickerView first = (StickerView) editor.stickerviews.get(0);
        StickerView second = (StickerView) editor.stickerviews.get(1);
        // The two new stickers join two existing children of the frame; the newest is last and in
        // edit mode.
        assertEquals(4, editor.saveFrame.getChildCount());
        assertFalse(first.isInEdit);
        assertTrue(second.isInEdit);

        // Both start in the middle: move the top one aside, then touch the one beneath.
        float cx = editor.saveFrame.getWidth() / 2f, cy = editor.saveFrame.getHeight() / 2f;
        // Drags the top sticker, the selected second one, 120 px to the right.
        Touch.send(editor.saveFrame, MotionEvent.ACTION_DOWN, cx, cy);
        Touch.send(editor.saveFrame, MotionEvent.ACTION_MOVE, cx + 120, cy);
        Touch.send(editor.saveFrame, MotionEvent.ACTION_UP, cx + 120, cy);
        // The tap now reaches the first sticker, which is selected, moved to the end of
        // stickerviews and drawn on top as the frame's last child.
        Touch.tap(editor.saveFrame, cx, cy);
        assertTrue(first.isInEdit);
        assertFalse(second.isInEdit);
        assertSame(first, editor.stickerviews.get(1));
        assertSame(first, editor.saveFrame.getChildAt(3));

        // A touch that misses every sticker reaches the frame, which deselects.
        Touch.tap(editor.saveFrame, 2, 2);
        assertFalse(first.isInEdit);

        // Selects the first sticker again so its remove control can be hit.
        Touch.tap(editor.saveFrame, cx, cy);
        // The control is centred on the bitmap's top-left corner mapped through the sticker's
        // matrix.
        float[] corner = {0, 0};
        first.matrix.mapPoints(corner);
        Touch.tap(editor.saveFrame, corner[0], corner[1]);
        // Removal leaves one sticker; the frame drops to three children, with the second sticker
        // last.
        assertEquals(1, editor.stickerviews.size());
        assertEquals(3, editor.saveFrame.getChildCount());
        assertSame(second, editor.saveFrame.getChildAt(2));
    }

    @Test
    public void stickerListScrollsToItsLastSticker() {
        editor.stickerButton.performClick();
        // Runs pending main-thread work, including layout, so the list has a width and height.
        shadowOf(Looper.getMainLooper()).idle();
        float width = editor.stickerList.getWidth(), y = editor.stickerList.getHeight() / 2f;
        // The short move starts the scroll; the second move overshoots far to the left to reach
        // the clamp.
        Touch.send(editor.stickerList, MotionEvent.ACTION_DOWN, width - 10, y);
        Touch.send(editor.stickerList, MotionEvent.ACTION_MOVE, width - 60, y);
        Touch.send(editor.stickerList, MotionEvent.ACTION_MOVE, -5000, y);
        Touch.send(editor.stickerList, MotionEvent.ACTION_UP, -5000, y);
        // The clamp is 25 squares of the list's height minus the visible width.
        assertEquals(25 * editor.stickerList.getHeight() - editor.stickerList.getWidth(), editor.stickerList.getScrollX());
        // x = width minus half the height is the centre of the last visible square; at full scroll
        // that is 25h - h/2 in content, which is index 24, the last sticker.
        Touch.tap(editor.stickerList, width - y, y);
        assertEquals(Integer.valueOf(R.drawable.st52), editor.selectedStickerId);
    }

    @Test
    public void saveWritesTheFlattenedPictureAndOpensSaveShare() {
        // The static keeps its value between tests; clearing it lets the later assertion prove
        // that this save set it.
        Image_Edit_Activity2.savePending = false;
        editor.saveButton.performClick();

        File saved = new File(AppConstants.savedImagePath);
        // The picture goes directly into the save folder under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), AppConstants.folderName), saved.getParentFile());
        // The name is 8 digits, an underscore, 6 digits and .jpeg.
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        // The saved file decodes as an image.
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
        assertTrue(Image_Edit_Activity2.savePending);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // The first broadcast asks the media scanner to index the file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // A successful save opens SaveShare and finishes the editor.
        assertEquals(SaveShare.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aFailedWriteSaysSoAndStaysInTheEditor() throws Exception {
        // A plain file where the folder should be makes the JPEG write fail.
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);
        // Creates the storage root so the plain file can be made; assertTrue shows that nothing
        // existed at that path before.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        editor.saveButton.performClick();

        // On failure the editor shows a toast, starts no new screen and stays open.
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }
}
