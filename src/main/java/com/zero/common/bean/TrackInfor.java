/*
 * Immutable triple read by BaseAd and BaseNative: adt becomes BaseAd.mAdt, while adSource and
 * priority answer IadNative's getters.
 */
package com.zero.common.bean;

/**
 * What the host tracks an ad loader by: its ad source, priority and ad type (adt).
 */
public class TrackInfor {

    private int adSource;
    private int priority;
    private int adt;

    public TrackInfor(int adSource, int priority, int adt) {
        this.adSource = adSource;
        this.priority = priority;
        this.adt = adt;
    }

    public int getAdSource() {
        return adSource;
    }

    public int getPriority() {
        return priority;
    }

    public int getAdt() {
        return adt;
    }
}
