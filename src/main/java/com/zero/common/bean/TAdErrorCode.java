/*
 * Error code and message pair passed to AllianceListener.onAllianceError; the two constants are
 * shared instances, so they can be compared by reference as well as by code.
 */
package com.zero.common.bean;

public class TAdErrorCode {

    public static final TAdErrorCode SENSITIVE_ERROR = new TAdErrorCode(1001, "ad content is sensitive");
    public static final TAdErrorCode NETWORK_TIMEOUT_ERROR = new TAdErrorCode(1002, "network timeout");

    private int errorCode;
    private String errorMessage;

    public TAdErrorCode(int errorCode, String errorMessage) {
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
