// Small stand-in for the colour-picker library, written from the app's calls,
// because no registry here serves the library.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Told the picked colour when the positive button is pressed. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
