/*
 * One call with no argument; the implementer decides which sticker is meant.
 */
package unnamed;

/**
 * What the editor does when the current sticker must leave edit mode.
 */
public interface EditCallback {
    void deselectSticker();
}
