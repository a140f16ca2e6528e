/*
 * Splash loader base; it adds only the type to BaseAd's shared state and reports.
 */
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TrackInfor;

public abstract class BaseSplash extends BaseAd {

    public BaseSplash(Context context, String placementId, TrackInfor trackInfor) {
        super(context, placementId, trackInfor);
    }
}
