// Stand-in for the ad network's SDK, which can't be had here: only what SaveShare calls.
package com.facebook.ads;

/**
 * Carries only a message; the SDK's AdError also has an error code, read through getErrorCode.
 */
public class AdError {

    public String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
