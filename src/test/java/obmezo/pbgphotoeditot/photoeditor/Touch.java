/*
 * Builds a MotionEvent from x, y pairs, with pointer ids 0, 1 and so on in order, and hands it to
 * the view's dispatchTouchEvent. It then drains the main looper, so anything the view posted in
 * response has run before the caller checks the result.
 */
package obmezo.pbgphotoeditot.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches for tests: each event's pointers are given as x, y pairs in the view's own coordinates.
 */
public class Touch {

    public static boolean send(View view, int action, float... xy) {
        // An odd trailing value is dropped.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0 and both precisions are 1; meta and button state, device,
        // edge flags, source and flags are all 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        boolean taken = view.dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    public static void tap(View view, float x, float y) {
        send(view, MotionEvent.ACTION_DOWN, x, y);
        send(view, MotionEvent.ACTION_UP, x, y);
    }

    // A tap on item `position` of a list whose items are squares as high as the list.
    public static void tapItem(View list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // For example, item 1 in a 60-pixel-high list is tapped at x 90, y 30.
        tap(list, (position + 0.5f) * list.getHeight(), list.getHeight() / 2f);
    }
}
