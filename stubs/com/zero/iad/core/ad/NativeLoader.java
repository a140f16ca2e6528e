// Stand-in for what the ad network SDK's two native loaders share (an ad service, not rebuilt here):
// loading, the click handlers of registered views, and destroy.
package com.zero.iad.core.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zero.iad.core.ad.request.TAdRequest;
import com.zero.iad.core.bean.TAdNativeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class NativeLoader {

    private final String placementId;
    private final int count;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<TAdNativeInfo, List<View>> registered = new HashMap<>();
    private Runnable pendingLoad;
    TAdRequest request;

    NativeLoader(String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    abstract void onAds(List<TAdNativeInfo> ads);

    abstract void onClick(TAdNativeInfo ad);

    public void setAdRequest(TAdRequest request) {
        this.request = request;
    }

    public void loadAd() {
        pendingLoad = AdService.load(placementId, count, request, main, this::onAds);
    }

    void register(List<View> views, TAdNativeInfo ad) {
        unregisterViews(ad);
        registered.put(ad, views);
        for (View view : views) {
            view.setOnClickListener(v -> {
                request.intercept(ad);
                onClick(ad);
            });
        }
    }

    public void unregisterViews(TAdNativeInfo ad) {
        List<View> views = registered.remove(ad);
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(null);
            }
        }
    }

    public void destroy() {
        main.removeCallbacks(pendingLoad);
        for (TAdNativeInfo ad : new ArrayList<>(registered.keySet())) {
            unregisterViews(ad);
        }
    }
}
