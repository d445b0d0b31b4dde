// Small stand-in for the colour-picker library, written from the app's calls,
// because no registry here serves the library.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

import unnamed.ColorChangeListener;

/** Builds an AlertDialog whose view is a ColorPickerView, with OK and cancel buttons. */
public class ColorPickerDialogBuilder {
    public final Context context;
    public int initialColor = 0xFFFFFFFF;
    public int density = 12;
    public ColorChangeListener changeListener;
    public String okText, cancelText;
    public ColorPickerClickListener okListener;
    public DialogInterface.OnClickListener cancelListener;
    public boolean showPreview;
    public int backgroundColor = 0xFFFFFFFF;

    private ColorPickerDialogBuilder(Context context) { this.context = context; }

    public static ColorPickerDialogBuilder s(Context context) { return new ColorPickerDialogBuilder(context); }

    /** Initial colour. */
    public ColorPickerDialogBuilder h(int color) { initialColor = color; return this; }

    /** Wheel type: only CIRCLE exists, so nothing to store. */
    public ColorPickerDialogBuilder r(ColorPickerView.WHEEL_TYPE type) { return this; }

    /** Number of sectors and rings. */
    public ColorPickerDialogBuilder d(int density) { this.density = density; return this; }

    public ColorPickerDialogBuilder n(ColorChangeListener l) { changeListener = l; return this; }

    /** Positive button. */
    public ColorPickerDialogBuilder o(String text, ColorPickerClickListener l) {
        okText = text; okListener = l; return this;
    }

    /** Negative button. */
    public ColorPickerDialogBuilder m(String text, DialogInterface.OnClickListener l) {
        cancelText = text; cancelListener = l; return this;
    }

    /** Show the preview strip under the wheel. */
    public ColorPickerDialogBuilder q(boolean show) { showPreview = show; return this; }

    /** Background colour behind the wheel. */
    public ColorPickerDialogBuilder l(int color) { backgroundColor = color; return this; }

    public AlertDialog c() {
        ColorPickerView view = new ColorPickerView(context, initialColor, density,
                changeListener, showPreview, backgroundColor);
        AlertDialog.Builder b = new AlertDialog.Builder(context).setView(view);
        if (okText != null) b.setPositiveButton(okText, (d, which) -> {
            if (okListener != null)
                okListener.onClick(d, view.selectedColor, new Integer[] {view.selectedColor});
        });
        if (cancelText != null) b.setNegativeButton(cancelText, cancelListener);
        return b.create();
    }
}
