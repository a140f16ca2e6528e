// Stand-in for the ad network's ad service (not rebuilt here): the host side puts in what a placement
// serves, its ads or an error (TAdError.REQUEST_TIMEOUT for a timeout), and each load is answered
// from it on the main looper, as the real service answers later. A null array answers with a null list.
package com.zero.iad.core.ad;

import android.os.Handler;

import com.zero.iad.core.ad.request.TAdRequest;
import com.zero.iad.core.bean.TAdError;
import com.zero.iad.core.bean.TAdNativeInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class AdService {

    private static final Map<String, Object> SERVED = new HashMap<>();

    public static void serve(String placementId, TAdNativeInfo... ads) {
        SERVED.put(placementId, ads == null ? null : Arrays.asList(ads));
    }

    public static void serve(String placementId, TAdError error) {
        SERVED.put(placementId, error);
    }

    /** Posts the answer to a load of up to count ads; the returned task is what destroy cancels. */
    static Runnable load(String placementId, int count, TAdRequest request, Handler main,
                         Consumer<List<TAdNativeInfo>> onAds) {
        Object served = SERVED.get(placementId);
        Runnable answer = () -> {
            if (served instanceof List && !((List<?>) served).isEmpty()) {
                List<TAdNativeInfo> ads = (List<TAdNativeInfo>) served;
                onAds.accept(new ArrayList<>(ads.subList(0, Math.min(count, ads.size()))));
            } else if (served == null && SERVED.containsKey(placementId)) {
                onAds.accept(null);
            } else if (served == TAdError.REQUEST_TIMEOUT) {
                request.getListener().onTimeOut();
            } else {
                request.getListener().onError(served instanceof TAdError ? (TAdError) served : TAdError.NO_FILL);
            }
        };
        main.post(answer);
        return answer;
    }
}
