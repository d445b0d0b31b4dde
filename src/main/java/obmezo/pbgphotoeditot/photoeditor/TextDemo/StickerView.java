/*
 * Draws one sticker bitmap through a bitmap-to-view matrix and changes that matrix by touch. A
 * down inside the picture starts a drag and, if the sticker is not selected, selects it and raises
 * it. When a second finger comes down the matrix is copied. Each later move rebuilds the matrix
 * from that copy, with scale and rotation about the bitmap centre. A down on the remove control
 * blocks moves and reports onRemove on up. Hit tests map the touch back through the inverted
 * matrix.
 */
package obmezo.pbgphotoeditot.photoeditor.TextDemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import obmezo.pbgphotoeditot.photoeditor.MyTouch.Vector2D;

/**
 * A movable sticker: draws one bitmap through {@link #matrix}. One finger drags it, two fingers
 * scale and rotate it about its centre. In edit mode it shows a frame and a remove control (a
 * circle with an X) at the frame's top-left corner.
 */
public class StickerView extends View {

    /**
     * The gesture modes stored in mode.
     */
    public static final int NONE = 0, DRAG = 1, ZOOM = 2;

    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view pixels; drawing, the frame corners and hit tests all go through
     * it.
     */
    public Matrix matrix = new Matrix();
    /**
     * When false, neither the frame nor the remove control is drawn, and the control cannot be
     * hit.
     */
    public boolean isInEdit;
    /**
     * May be null; every call checks it first.
     */
    public OperationListener listener;
    // Radius of the remove control in pixels (14dp), centred on the mapped top-left corner.
    public float removeRadius;

    /**
     * FILTER_BITMAP smooths the bitmap when the matrix scales or rotates it.
     */
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint removePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Gesture state.
    public final Matrix savedMatrix = new Matrix();
    /**
     * NONE after up or cancel, DRAG after any accepted down, and ZOOM once two fingers are down
     * and apart.
     */
    public int mode = NONE;
    /**
     * The id, not the index, of the finger a drag follows; ids stay fixed while indices shift as
     * fingers come and go.
     */
    public int activeId = -1;
    /**
     * The last position of the dragging finger, and the finger distance when zoom began.
     */
    public float lastX, lastY, oldSpread;
    /**
     * The vector from finger 0 to finger 1 when zoom began; the rotation angle is measured from
     * it.
     */
    public final Vector2D startVector = new Vector2D();
    /**
     * Set when a down lands in the remove circle; while it is set, moves and zoom are ignored and
     * up fires onRemove.
     */
    public boolean removeTouched;
    /**
     * Whether the current bitmap has been centred; it keeps later size changes from undoing the
     * user's moves.
     */
    public boolean placed;

    public StickerView(Context context) {
        super(context);
        // Sizes follow screen density: at density 2 the control radius is 28 px and both strokes
        // are 4 px.
        float density = getResources().getDisplayMetrics().density;
        removeRadius = 14 * density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        removePaint.setColor(Color.RED);
        removePaint.setStyle(Paint.Style.FILL);
        crossPaint.setColor(Color.WHITE);
        crossPaint.setStrokeWidth(2 * density);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap is centred again; if the view has no size yet, onSizeChanged does this once
        // the view is laid out.
        placed = false;
        if (getWidth() > 0 && getHeight() > 0) placeInCentre(getWidth(), getHeight());
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        isInEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first sizing after setBitmap centres the bitmap.
        if (!placed) placeInCentre(w, h);
    }

    /** Centres the bitmap at its natural size, scaled down to fit if it is larger than w x h. */
    public void placeInCentre(int w, int h) {
        if (bitmap == null || w <= 0 || h <= 0) return;
        int bw = bitmap.getWidth(), bh = bitmap.getHeight();
        // Never enlarges. View 400x300 with bitmap 800x300: scale is min(1, 0.5, 1) = 0.5, drawn
        // 400x150 at (0, 75). A 100x50 bitmap keeps scale 1 and is placed at (150, 125).
        float scale = Math.min(1f, Math.min((float) w / bw, (float) h / bh));
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - bw * scale) / 2f, (h - bh * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!isInEdit) return;
        // The corners are mapped, so the frame follows rotation instead of being an axis-aligned
        // box.
        float[] p = corners();
        for (int i = 0; i < 4; i++) {
            // j wraps from 3 back to 0 to close the fourth edge.
            int j = (i + 1) % 4;
            canvas.drawLine(p[2 * i], p[2 * i + 1], p[2 * j], p[2 * j + 1], framePaint);
        }
        // The control sits on the mapped top-left corner, so it moves and turns with the sticker.
        canvas.drawCircle(p[0], p[1], removeRadius, removePaint);
        // Each cross arm reaches 0.45 of the radius in each direction; a radius of 28 gives 12.6
        // px.
        float d = removeRadius * 0.45f;
        canvas.drawLine(p[0] - d, p[1] - d, p[0] + d, p[1] + d, crossPaint);
        canvas.drawLine(p[0] - d, p[1] + d, p[0] + d, p[1] - d, crossPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Returning false on down refuses the whole gesture, so the parent can offer it to
                // a view beneath.
                if (bitmap == null) return false;
                float x = event.getX(), y = event.getY();
                float[] p = corners();
                // Tested before the inside check because part of the circle lies outside the
                // picture.
                removeTouched = isInEdit && Math.hypot(x - p[0], y - p[1]) <= removeRadius;
                if (!removeTouched) {
                    if (!isInsidePicture(x, y)) return false;
                    // An unselected sticker is raised and reported to the listener; one already in
                    // edit just starts dragging.
                    if (!isInEdit) {
                        bringToFront();
                        if (listener != null) {
                            listener.onSelect(this);
                            listener.onBringToFront(this);
                        }
                    }
                }
                // Set even for a remove touch; removeTouched then stops moves from dragging.
                mode = DRAG;
                activeId = event.getPointerId(0);
                lastX = x;
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts zoom; a third finger changes nothing here.
                if (event.getPointerCount() == 2 && !removeTouched) {
                    float spread = spread(event);
                    // A zero spread would make oldSpread a zero divisor on the next move.
                    if (spread > 0) {
                        savedMatrix.set(matrix);
                        oldSpread = spread;
                        startVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                        mode = ZOOM;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scale is spread / oldSpread: fingers 100 px apart at the start and 150 px now
                // give 1.5. Each move starts over from savedMatrix, so the factors do not compound
                // between events.
                if (mode == ZOOM && event.getPointerCount() >= 2) {
                    float spread = spread(event);
                    if (spread <= 0) return true; // fingers coincide: no scale or angle
                    Vector2D current = new Vector2D();
                    current.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    // angleBetween normalizes startVector in place, which keeps its direction.
                    float angle = Vector2D.angleBetween(startVector, current);
                    // The pivot is the bitmap centre as savedMatrix placed it, so that point stays
                    // put while the sticker scales and turns.
                    float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                    savedMatrix.mapPoints(c);
                    matrix.set(savedMatrix);
                    matrix.postScale(spread / oldSpread, spread / oldSpread, c[0], c[1]);
                    matrix.postRotate(angle, c[0], c[1]);
                    invalidate();
                } else if (mode == DRAG && !removeTouched) {
                    // findPointerIndex returns -1 when the followed finger is not in this event.
                    int index = event.findPointerIndex(activeId);
                    if (index < 0) return true;
                    float x = event.getX(index), y = event.getY(index);
                    // Moves by the change since the last event.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                // Continue dragging with a finger that stays down.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                // With two fingers, lifting index 0 continues with index 1, and otherwise with
                // index 0; lastX and lastY are reset to that finger so the picture does not jump.
                mode = DRAG;
                activeId = event.getPointerId(index);
                lastX = event.getX(index);
                lastY = event.getY(index);
                return true;
            }
            case MotionEvent.ACTION_UP:
                // Removal happens only on up within the same gesture; a cancel drops it.
                if (removeTouched && listener != null) listener.onRemove();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                removeTouched = false;
                return true;
        }
        // Other actions are consumed without effect.
        return true;
    }

    /** The bitmap's four corners (top-left, top-right, bottom-right, bottom-left) in view pixels. */
    public float[] corners() {
        // Needs a non-null bitmap; both callers check for one first.
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] p = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(p);
        return p;
    }

    public boolean isInsidePicture(float x, float y) {
        Matrix inverse = new Matrix();
        // A singular matrix, as with a zero scale, cannot be inverted, and then no point counts as
        // inside.
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        // Points on the edges count as inside.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    public static float spread(MotionEvent event) {
        // Needs at least two pointers; callers check the count first.
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    public interface OperationListener {
        /**
         * Gets no sticker argument, unlike the other two calls.
         */
        void onRemove();

        void onSelect(StickerView stickerView);

        void onBringToFront(StickerView stickerView);
    }
}
