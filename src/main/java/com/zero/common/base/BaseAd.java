/*
 * Shared state and reporting for every ad loader. The constructor keeps the context weakly, along
 * with the placement and the TrackInfor, and copies the TrackInfor's adt into mAdt.
 * setAdRequestBody only stores the body for subclasses, because nothing in this class reads it.
 * The alliance methods and destroyAd each write one debug line through AdLogUtil, tagged with the
 * placement.
 */
package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.AdRequestBody;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;

import java.lang.ref.WeakReference;

/**
 * What BaseNative and BaseSplash share: the placement, the request body the host hands in, the
 * load state and the alliance reports.
 */
public abstract class BaseAd {

    private static final String TAG = "BaseAd";

    /**
     * Held weakly so that a loader kept alive after its activity closes does not keep the activity
     * alive; get() can then return null.
     */
    protected WeakReference<Context> mContext;
    protected String mPlacementId;
    protected TrackInfor mTrackInfor;
    protected AdRequestBody mAdRequestBody;
    protected int mAdt;
    protected boolean isLoaded;
    protected long startTime;
    protected int defultCode = 0;
    protected String defultMsg = "success";

    public BaseAd(Context context, String placementId, TrackInfor trackInfor) {
        mContext = new WeakReference<>(context);
        mPlacementId = placementId;
        mTrackInfor = trackInfor;
        // A null trackInfor throws NullPointerException here, because getAdt is called on it.
        mAdt = trackInfor.getAdt();
    }

    /**
     * The host hands in the request body whose alliance listener receives every result.
     */
    public void setAdRequestBody(AdRequestBody adRequestBody) {
        mAdRequestBody = adRequestBody;
    }

    public void allianceStart() {
        report("start");
    }

    public void allianceLoad(long cost, int code, String msg) {
        // For cost 120, code 0 and msg success, the line reads "alliance load, cost 120 ms, code
        // 0, msg success, plid is " followed by the placement.
        report("load, cost " + cost + " ms, code " + code + ", msg " + msg);
    }

    public void allianceShow() {
        report("show");
    }

    public void allianceOnclick() {
        report("click");
    }

    public void destroyAd() {
        report("destroy");
    }

    private void report(String event) {
        AdLogUtil.Log().d(TAG, "alliance " + event + ", plid is " + mPlacementId);
    }
}
