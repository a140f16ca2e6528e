/*
 * Wraps the platform's splash view for one placement. The constructor creates the view and
 * attaches a request whose listener turns SDK load, show, click, close, error and timeout events
 * into alliance reports and calls on the alliance listener from mAdRequestBody. loadAd starts
 * timing and loading, show places the view full-size into a WrapTadView, and setOnSkipListener
 * relays skip-button events. destroyAd releases the view.
 */
package com.zero.tanlibrary.excuter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zero.common.base.BaseSplash;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.OnSkipListener;
import com.zero.common.utils.AdLogUtil;
import com.zero.common.utils.AutomatedLogUtil;
import com.zero.common.widget.WrapTadView;
import com.zero.iad.core.ad.TAdSplashView;
import com.zero.iad.core.ad.request.TAdRequest;
import com.zero.iad.core.bean.TAdError;
import com.zero.iad.core.impl.TAdListener;

public class TanSplash extends BaseSplash {


    private final String TAG = "TanSplash";

    /**
     * Created once in the constructor and cleared by destroyAd; show and setOnSkipListener check
     * it for null before use.
     */
    private TAdSplashView splashView;

    public TanSplash(Context mContext, String mPlId, TrackInfor trackInfor) {
        super(mContext, mPlId, trackInfor);
        initSplashView(mContext, mPlId);
    }


    private void initSplashView(Context mContext, String mPlId) {
        // The guard keeps a repeated call from replacing an existing view together with its
        // request listener.
        if (null == splashView) {
            splashView = new TAdSplashView(mContext);
            splashView.setPlacementId(mPlId);
            TAdRequest tAdRequest = new TAdRequest.TAdRequestBuild()
                    .setListener(new TAdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Success is timed from startTime with the default code, and
                            // onAllianceLoad is called with no ad list, unlike the native path.
                            isLoaded = true;
                            allianceLoad((System.currentTimeMillis() - startTime),
                                    defultCode, defultMsg);

                            if (mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener().onAllianceLoad();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if (mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener().onClosed();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            super.onAdShow();
                            // The alliance show report is driven by this SDK callback, not by the
                            // show method below.
                            allianceShow();
                            if (mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener().onShow();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            allianceOnclick();
                            if (mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener().onClicked();
                            }

                            AutomatedLogUtil.AutomatedRecord("Tan", mPlacementId, "Splash", "show");
                        }

                        @Override
                        public void onError(TAdError tAdError) {
                            super.onError(tAdError);
                            // Marks the load finished and forwards the SDK's code and message to
                            // the listener only; this path makes no allianceLoad call.
                            isLoaded = true;
                            if (mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener().onAllianceError(new TAdErrorCode(tAdError.getErrorCode(), tAdError.getErrorMessage()));
                            }
                        }

                        @Override
                        public void onTimeOut() {
                            super.onTimeOut();
                            isLoaded = true;
                            if (mAdRequestBody.getAllianceListener() != null) {
                                // Uses the SDK's REQUEST_TIMEOUT code and message instead of the
                                // common NETWORK_TIMEOUT_ERROR that the native wrapper sends.
                                mAdRequestBody.getAllianceListener().onAllianceError(
                                        new TAdErrorCode(TAdError.REQUEST_TIMEOUT.getErrorCode(),
                                                TAdError.REQUEST_TIMEOUT.getErrorMessage()));
                            }
                        }
                    })
                    .build();

            splashView.setAdRequest(tAdRequest);
        }
    }

    public void loadAd() {
        // allianceStart is reported and startTime is set before the load begins, so onAdLoaded
        // measures from this point.
        allianceStart();
        this.startTime = System.currentTimeMillis();

        splashView.loadAd();
    }

    public void show(WrapTadView mView) {
        if (null != splashView) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The container is emptied first, so this splash is its only child and fills it in
            // both dimensions.
            mView.removeAllViews();
            mView.addView(splashView, params);
            splashView.setVisibility(View.VISIBLE);
        } else {
            AdLogUtil.Log().e(TAG, "TanSplash is null ");
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (splashView != null) {
            splashView.destroy();
            splashView = null;
        }
    }

    /**
     * Adapts the common skip listener to the SDK's, passing clicks and the countdown's end
     * through. It does nothing once destroyAd has cleared the view, so it has to be set before
     * then.
     */
    public void setOnSkipListener(@NonNull final OnSkipListener listener) {
        if (splashView != null) {
            splashView.setOnSkipListener(new TAdSplashView.OnSkipListener() {
                public void onClick() {
                    if (null != listener) {
                        listener.onClick();
                    }
                }

                public void onTimeReach() {
                    if (null != listener) {
                        listener.onTimeReach();
                    }
                }
            });
        }
    }
}
