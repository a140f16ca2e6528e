// Stand-in for the ad network SDK's listener (an ad service, not rebuilt here): callers override
// what they receive.
package com.zero.iad.core.impl;

import com.zero.iad.core.bean.TAdError;
import com.zero.iad.core.bean.TAdNativeInfo;

import java.util.List;

public class TAdListener {

    public void onAdLoaded() {
    }

    public void onAdLoaded(TAdNativeInfo tAdNativeInfo) {
    }

    public void onAdLoaded(List<TAdNativeInfo> tAdNativeInfos) {
    }

    public void onError(TAdError tAdError) {
    }

    public void onTimeOut() {
    }

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onSelfAdClicked(TAdNativeInfo tAdNativeInfo) {
    }

    public void onAdClosed() {
    }
}
