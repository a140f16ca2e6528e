/*
 * One shared instance, obtained through Log(), passes debug and error lines unchanged to
 * android.util.Log.
 */
package com.zero.common.utils;

import android.util.Log;

public class AdLogUtil {

    private static final AdLogUtil LOG = new AdLogUtil();

    public static AdLogUtil Log() {
        return LOG;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
