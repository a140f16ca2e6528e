// Stand-in for the ad network SDK's single native loader (an ad service, not rebuilt here).
package com.zero.iad.core.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zero.iad.core.bean.TAdNativeInfo;

import java.util.List;

public class TAdNative extends NativeLoader {

    public TAdNative(Context context, String placementId) {
        super(placementId, 1);
    }

    @Override
    void onAds(List<TAdNativeInfo> ads) {
        request.getListener().onAdLoaded(ads.get(0));
    }

    @Override
    void onClick(TAdNativeInfo ad) {
        request.getListener().onAdClicked();
    }

    public void registerViews(ViewGroup container, List<View> clickViews, TAdNativeInfo ad) {
        register(clickViews, ad);
    }
}
