/*
 * Checks the editor's text dialog. The setup puts a 100x80 bitmap into AppConstants.savedBitmap
 * before the editor starts, since the editor reads it, then opens the dialog and drains the main
 * looper so the dialog is showing. type() walks the dialog's entry path: open the edit layer, set
 * the text, press done. The tests then work the editor's public views directly and read back
 * toasts, dialogs and the preview's paint.
 */
package obmezo.pbgphotoeditot.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.flask.colorpicker.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import obmezo.pbgphotoeditot.photoeditor.Activity.Image_Edit_Activity2;
import obmezo.pbgphotoeditot.photoeditor.TextDemo.StickerView;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class TextDailogTest {

    public Image_Edit_Activity2 editor;

    @Before
    public void openTextDialog() {
        AppConstants.savedBitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        editor = Robolectric.setupActivity(Image_Edit_Activity2.class);
        editor.textButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void type(String text) {
        editor.editTextButton.performClick();
        editor.maintxt.setText(text);
        editor.doneView.performClick();
    }

    /**
     * Depth-first search of the view tree for the first ColorPickerView; gives null when none is
     * found.
     */
    public static ColorPickerView findPicker(View view) {
        if (view instanceof ColorPickerView) {
            return (ColorPickerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerView found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void typedTextBecomesAStickerOnClose() {
        assertTrue(editor.dailog.isShowing());
        assertEquals("", editor.previewText.getText().toString());
        type("Hello");
        assertEquals("Hello", editor.previewText.getText().toString());
        assertEquals(View.GONE, editor.editLayer.getVisibility());
        assertEquals(View.VISIBLE, editor.dataLayout.getVisibility());

        editor.closeButton.performClick();
        assertFalse(editor.dailog.isShowing());
        // The sticker is expected as the last of three children of saveFrame, and selected for
        // editing.
        assertEquals(3, editor.saveFrame.getChildCount());
        assertSame(editor.currentSticker, editor.saveFrame.getChildAt(2));
        assertTrue(((StickerView) editor.currentSticker).isInEdit);
    }

    @Test
    public void emptyTextIsRefused() {
        type("");
        assertEquals("Please Enter Text", editor.maintxt.getError().toString());
        assertEquals(View.VISIBLE, editor.editLayer.getVisibility());

        editor.colorPickButton.performClick();
        assertEquals("Text Is Not Found, Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        editor.backColorButton.performClick();
        // Two toasts means the background-colour button also refuses without text, and the next
        // line shows that no picker dialog was opened.
        assertEquals(2, ShadowToast.shownToastCount());
        assertSame(editor.dailog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pickedColourReachesThePreview() {
        type("Hi");
        editor.colorPickButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = findPicker(picker.getWindow().getDecorView());
        // Gives the wheel a known 300x300 size so the tap below lands where expected; with no size
        // its radius is 0 and the stub ignores touches.
        wheel.layout(0, 0, 300, 300);
        // The point is straight below the centre and inside the wheel whether or not a colour
        // strip takes the bottom eighth. At 0.6 to 0.83 of the radius, the ring index is at least
        // 1 for any density, so the colour has some saturation and cannot be white.
        Touch.tap(wheel, 150, 240);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the OK handler posted to the main looper before the preview is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(Color.WHITE, wheel.selectedColor);
        assertEquals(wheel.selectedColor, editor.previewText.getCurrentTextColor());
    }

    @Test
    public void styleControlsChangeThePreview() {
        type("Hi");
        assertEquals(24, editor.fontspinner.getAdapter().getCount());
        editor.fontspinner.setSelection(5);
        // Spinner selections reach onItemSelected through the main looper, so the new font is
        // applied only after this.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLegacyTypeface font = Shadow.extract(editor.previewText.getTypeface());
        // Robolectric's legacy typeface records the asset path it was created from as the family
        // name.
        assertEquals("fonts/DejaVuSansCondensed.ttf", font.getFontDescription().getFamilyName());

        editor.sizeseekBar.setProgress(50);
        // The bar's value is taken as a size in sp, so the pixel size is 50 times the scaled
        // density.
        assertEquals(50 * editor.getResources().getDisplayMetrics().scaledDensity, editor.previewText.getTextSize(), 0.01f);

        editor.applyButton.performClick();
        assertTrue(editor.previewText.getPaint().getShader() instanceof LinearGradient);

        Touch.tapItem(editor.textureList, 1);
        assertTrue(editor.previewText.getPaint().getShader() instanceof BitmapShader);
        Touch.tapItem(editor.textureList, 0);
        assertNull(editor.previewText.getPaint().getShader());

        editor.maskModeGroup.check(R.id.rb_emboss);
        assertTrue(editor.previewText.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        editor.maskModeGroup.check(R.id.rb_normal);
        assertNull(editor.previewText.getPaint().getMaskFilter());
    }
}
