/*
 * Pairs a network's native ad object of type T with the IadNative loader that produced it; each
 * subclass decides in destroy how that ad is released.
 */
package com.zero.common.bean;

import com.zero.common.interfacz.IadNative;

/**
 * Holds a network's own native ad and the loader that made it; destroy releases the ad.
 */
public abstract class NativeAdWrapper<T> {

    private T nativeAd;
    private IadNative adNative;

    public NativeAdWrapper(T nativeAd, IadNative adNative) {
        this.nativeAd = nativeAd;
        this.adNative = adNative;
    }

    public T getNativeAd() {
        return nativeAd;
    }

    public IadNative getAdNative() {
        return adNative;
    }

    public abstract void destroy();
}
