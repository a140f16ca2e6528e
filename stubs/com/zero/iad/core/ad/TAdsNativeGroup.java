// Stand-in for the ad network SDK's native group loader (an ad service, not rebuilt here).
package com.zero.iad.core.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zero.iad.core.bean.TAdNativeInfo;

import java.util.Collections;
import java.util.List;

public class TAdsNativeGroup extends NativeLoader {

    public TAdsNativeGroup(Context context, String placementId, int count) {
        super(placementId, count);
    }

    @Override
    void onAds(List<TAdNativeInfo> ads) {
        request.getListener().onAdLoaded(ads);
    }

    @Override
    void onClick(TAdNativeInfo ad) {
        request.getListener().onSelfAdClicked(ad);
    }

    public void registerView(ViewGroup container, TAdNativeInfo ad) {
        register(Collections.<View>singletonList(container), ad);
    }
}
