// Stand-in for the ad network's SDK, which can't be had here: only what SaveShare calls.
package com.facebook.ads;

/**
 * Declares nothing here; the SDK's Ad declares methods such as destroy and getPlacementId.
 */
public interface Ad {
}
