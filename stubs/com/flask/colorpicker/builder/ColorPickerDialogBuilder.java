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
    public boolean showColorEdit;
    public int colorEditTextColor = 0xFF000000;

    private ColorPickerDialogBuilder(Context context) { this.context = context; }

    public static ColorPickerDialogBuilder with(Context context) { return new ColorPickerDialogBuilder(context); }

    public ColorPickerDialogBuilder initialColor(int color) { initialColor = color; return this; }

    /** Wheel type: only CIRCLE exists, so nothing to store. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) { return this; }

    /** Number of sectors and rings. */
    public ColorPickerDialogBuilder density(int density) { this.density = density; return this; }

    public ColorPickerDialogBuilder setOnColorChangedListener(ColorChangeListener l) { changeListener = l; return this; }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener l) {
        okText = text; okListener = l; return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener l) {
        cancelText = text; cancelListener = l; return this;
    }

    /** Show the picked colour's hex code under the wheel. */
    public ColorPickerDialogBuilder showColorEdit(boolean show) { showColorEdit = show; return this; }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) { colorEditTextColor = color; return this; }

    public AlertDialog build() {
        ColorPickerView view = new ColorPickerView(context, initialColor, density,
                changeListener, showColorEdit, colorEditTextColor);
        // The dialog holds only the wheel; the library's builder also adds lightness and alpha
        // sliders unless they are turned off.
        AlertDialog.Builder b = new AlertDialog.Builder(context).setView(view);
        // allColors carries just the picked colour here; the library passes the colours of all the
        // view's slots.
        if (okText != null) b.setPositiveButton(okText, (d, which) -> {
            if (okListener != null)
                okListener.onClick(d, view.selectedColor, new Integer[] {view.selectedColor});
        });
        if (cancelText != null) b.setNegativeButton(cancelText, cancelListener);
        return b.create();
    }
}
