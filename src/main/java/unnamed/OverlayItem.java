/*
 * Holds two drawable resource ids; only resId has a getter.
 */
package unnamed;

/**
 * One entry of the overlay list: its thumbnail and the drawable laid over the photo.
 */
public class OverlayItem {

    public int thumbResId;
    public int resId;

    public OverlayItem(int thumbResId, int resId) {
        this.thumbResId = thumbResId;
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
