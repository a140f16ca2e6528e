/*
 * Native loader base: it keeps the ttl given to the constructor and answers IadNative's source and
 * priority straight from the TrackInfor it was built with.
 */
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.IadNative;

public abstract class BaseNative extends BaseAd implements IadNative {

    private int ttl;

    public BaseNative(Context context, String placementId, int ttl, TrackInfor trackInfor) {
        super(context, placementId, trackInfor);
        this.ttl = ttl;
    }

    public int getTtl() {
        return ttl;
    }

    @Override
    public int getAdSource() {
        return mTrackInfor.getAdSource();
    }

    @Override
    public int getPriority() {
        return mTrackInfor.getPriority();
    }
}
