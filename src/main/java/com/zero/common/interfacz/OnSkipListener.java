/*
 * Splash callbacks: onClick when skip is pressed, onTimeReach when the countdown ends.
 */
package com.zero.common.interfacz;

public interface OnSkipListener {

    void onClick();

    void onTimeReach();
}
