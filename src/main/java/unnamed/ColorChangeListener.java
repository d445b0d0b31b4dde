/*
 * Gets each picked colour as a packed int.
 */
package unnamed;

/**
 * Told each colour that the colour picker's wheel picks, before OK is pressed.
 */
public interface ColorChangeListener {
    void onColorChanged(int selectedColor);
}
