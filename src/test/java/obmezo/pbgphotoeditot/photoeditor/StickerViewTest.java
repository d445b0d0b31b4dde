/*
 * Checks the sticker's touch handling through its public matrix, which maps points of the picture
 * into the view. Events go in through Touch.send, and map() reads where given picture points end
 * up afterwards.
 */
package obmezo.pbgphotoeditot.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obmezo.pbgphotoeditot.photoeditor.MyTouch.Vector2D;
import obmezo.pbgphotoeditot.photoeditor.TextDemo.StickerView;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    public StickerView sticker;

    // A 100x50 picture, centred in a 400x400 view: it covers x 150..250, y 175..225.
    @Before
    public void placeSticker() {
        sticker = new StickerView(RuntimeEnvironment.getApplication());
        sticker.setBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        sticker.layout(0, 0, 400, 400);
    }

    public float[] map(float x, float y) {
        float[] point = {x, y};
        sticker.matrix.mapPoints(point);
        return point;
    }

    @Test
    public void oneFingerDrags() {
        Touch.send(sticker, MotionEvent.ACTION_DOWN, 200, 200);
        Touch.send(sticker, MotionEvent.ACTION_MOVE, 230, 210);
        Touch.send(sticker, MotionEvent.ACTION_UP, 230, 210);
        // The top-left corner starts at (150, 175) and moves with the finger by (30, 10), to (180,
        // 185).
        assertEquals(180, map(0, 0)[0], 0.01f);
        assertEquals(185, map(0, 0)[1], 0.01f);
    }

    @Test
    public void twoFingersScaleBySpreadAndRotateByTheirTurn() {
        Touch.send(sticker, MotionEvent.ACTION_DOWN, 150, 200);
        Touch.send(sticker, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 200, 250, 200);
        // The line between the fingers turns from (100, 0) to (30, 150). Its length goes from 100
        // to about 152.97, about 1.53 times, and its direction goes from 0 to about 78.7 degrees.
        Touch.send(sticker, MotionEvent.ACTION_MOVE, 200, 150, 230, 300);
        Vector2D start = new Vector2D();
        start.set(100, 0);
        Vector2D turned = new Vector2D();
        turned.set(30, 150);
        float angle = Vector2D.angleBetween(start, turned);
        float spread = (float) Math.hypot(30, 150) / 100;

        // The fingers' midpoint moves from (200, 200) to (215, 225), yet the picture's centre is
        // expected to stay at (200, 200): two fingers only scale and rotate about that centre.
        float[] centre = map(50, 25), side = map(51, 25);
        assertEquals(200, centre[0], 0.01f);
        assertEquals(200, centre[1], 0.01f);
        // side is one picture pixel right of the centre, so its mapped distance is the scale and
        // its direction is the rotation.
        assertEquals(spread, Math.hypot(side[0] - centre[0], side[1] - centre[1]), 0.001f);
        assertEquals(angle, Math.toDegrees(Math.atan2(side[1] - centre[1], side[0] - centre[0])), 0.01f);
    }

    @Test
    public void touchesOutsideThePictureOrWithoutOneAreNotTaken() {
        // x 140 is left of 150, and y 230 is below 225.
        assertFalse(Touch.send(sticker, MotionEvent.ACTION_DOWN, 140, 200));
        assertFalse(Touch.send(sticker, MotionEvent.ACTION_DOWN, 200, 230));
        sticker.setBitmap(null);
        assertFalse(Touch.send(sticker, MotionEvent.ACTION_DOWN, 200, 200));
    }
}
