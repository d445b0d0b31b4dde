/*
 * Holds one global flag, set from anywhere through setEnabled.
 */
package unnamed;

/**
 * The text dialog turns this on while it is open.
 */
public class Utils {

    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        Utils.enabled = enabled;
    }
}
