// Stand-in for the ad network SDK's error (an ad service, not rebuilt here).
package com.zero.iad.core.bean;

public class TAdError {

    public static final TAdError REQUEST_TIMEOUT = new TAdError(2001, "request timeout");
    public static final TAdError NO_FILL = new TAdError(2002, "no ad to fill");

    private final int errorCode;
    private final String errorMessage;

    public TAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
