// Stand-in for the ad network SDK's request (an ad service, not rebuilt here).
package com.zero.iad.core.ad.request;

import com.zero.iad.core.bean.TAdNativeInfo;
import com.zero.iad.core.impl.Intercept;
import com.zero.iad.core.impl.TAdListener;

public class TAdRequest {

    private TAdListener listener;
    private Intercept intercept;
    private boolean checkPkg;

    public TAdListener getListener() {
        return listener;
    }

    /** Before a click on a download ad is handled, hands its package to the intercept, when asked to. */
    public void intercept(TAdNativeInfo ad) {
        if (checkPkg && intercept != null && ad.getIntercaptInfor() != null) {
            intercept.onclickIntercept(ad.getIntercaptInfor());
        }
    }

    public static class TAdRequestBuild {

        private final TAdRequest request = new TAdRequest();

        public TAdRequestBuild setListener(TAdListener listener) {
            request.listener = listener;
            return this;
        }

        public TAdRequestBuild setIntercept(Intercept intercept) {
            request.intercept = intercept;
            return this;
        }

        public TAdRequestBuild setCheckPkg(boolean checkPkg) {
            request.checkPkg = checkPkg;
            return this;
        }

        public TAdRequest build() {
            return request;
        }
    }
}
