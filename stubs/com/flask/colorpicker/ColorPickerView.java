// Small stand-in for the colour-picker library, written from the app's calls,
// because no registry here serves the library.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ColorChangeListener;

/**
 * Colour wheel of `density` steps: sector s (clockwise from 3 o'clock) has hue s*360/density,
 * ring r (from the centre) has saturation r/(density-1), brightness is full.
 * An optional strip below the wheel shows the picked colour and its hex code (not editable here).
 */
public class ColorPickerView extends View {
    /**
     * Only CIRCLE here; the library's enum also has FLOWER.
     */
    public enum WHEEL_TYPE { CIRCLE }

    /** The picked colour; starts as the initial colour itself. */
    public int selectedColor;

    public final int density;
    public final ColorChangeListener listener;
    public final boolean showColorEdit;
    public final int colorEditTextColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int pickedSector, pickedRing;

    /**
     * Takes every setting at construction; the library's view is built from a Context and
     * attributes, and its builder sets it up through setters.
     */
    public ColorPickerView(Context context, int initialColor, int density,
                           ColorChangeListener listener, boolean showColorEdit, int colorEditTextColor) {
        super(context);
        this.density = Math.max(2, density);
        this.listener = listener;
        this.showColorEdit = showColorEdit;
        this.colorEditTextColor = colorEditTextColor;
        selectedColor = initialColor;
        // mark the cell nearest to the initial colour
        float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        pickedSector = Math.round(hsv[0] * this.density / 360f) % this.density;
        pickedRing = Math.round(hsv[1] * (this.density - 1));
    }

    public int stripHeight() { return showColorEdit ? getWidth() / 8 : 0; }
    public float cx() { return getWidth() / 2f; }
    public float cy() { return (getHeight() - stripHeight()) / 2f; }
    public float radius() { return Math.min(getWidth(), getHeight() - stripHeight()) / 2f; }

    public int cellColor(int sector, int ring) {
        return Color.HSVToColor(new float[] {
                sector * 360f / density, ring / (float) (density - 1), 1f});
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        if (w == 0) w = 600;
        int h = w + (showColorEdit ? w / 8 : 0);
        setMeasuredDimension(w, resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = cx(), cy = cy(), r = radius(), step = 360f / density;
        paint.setStyle(Paint.Style.FILL);
        // outer rings first; each inner pie covers the middle of the one before
        for (int ring = density - 1; ring >= 0; ring--) {
            float rr = r * (ring + 1) / density;
            RectF oval = new RectF(cx - rr, cy - rr, cx + rr, cy + rr);
            for (int s = 0; s < density; s++) {
                paint.setColor(cellColor(s, ring));
                canvas.drawArc(oval, s * step, step, true, paint);
            }
        }
        // mark the picked cell with a ring at its middle
        double a = Math.toRadians((pickedSector + 0.5) * step);
        float d = r * (pickedRing + 0.5f) / density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.BLACK);
        canvas.drawCircle(cx + d * (float) Math.cos(a), cy + d * (float) Math.sin(a), r / density / 3, paint);
        if (showColorEdit) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(selectedColor);
            canvas.drawRect(0, getHeight() - stripHeight(), getWidth(), getHeight(), paint);
            paint.setColor(colorEditTextColor);
            paint.setTextSize(stripHeight() / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.format("#%08X", selectedColor), cx(), getHeight() - stripHeight() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        float dx = e.getX() - cx(), dy = e.getY() - cy(), r = radius();
        double dist = Math.hypot(dx, dy);
        if (r <= 0 || dist > r) return true;
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        pickedSector = Math.min(density - 1, (int) (angle * density / 360));
        pickedRing = Math.min(density - 1, (int) (dist * density / r));
        selectedColor = cellColor(pickedSector, pickedRing);
        invalidate();
        if (listener != null) listener.onColorChanged(selectedColor);
        return true;
    }
}
