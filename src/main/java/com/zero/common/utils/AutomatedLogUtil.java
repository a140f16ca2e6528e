/*
 * Builds one debug line under the tag AutomatedLog: platform a, adType native, action load and
 * placement p give "a native load, plid is p".
 */
package com.zero.common.utils;

/**
 * Records each step of an ad's life, for automated checks of the logs.
 */
public class AutomatedLogUtil {

    private static final String TAG = "AutomatedLog";

    public static void AutomatedRecord(String platform, String placementId, String adType, String action) {
        AdLogUtil.Log().d(TAG, platform + " " + adType + " " + action + ", plid is " + placementId);
    }
}
