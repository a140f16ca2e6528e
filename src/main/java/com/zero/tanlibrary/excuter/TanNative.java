/*
 * Wraps the platform's native ad SDK for one placement, using a grouped loader when more than one
 * ad is requested and a single-ad loader otherwise. loadAd builds one request whose listener
 * converts each SDK result through PltatformUtil, drops entries whose title or description
 * SensitiveUtil flags, and passes the remaining ads or an error to the alliance listener held by
 * mAdRequestBody. Each outcome's elapsed time is reported through allianceLoad.
 * registerViewForInteraction and unregisterView send a wrapped ad back to whichever loader loadAd
 * created, so they do nothing before loadAd runs. destroyAd releases both loaders.
 */
package com.zero.tanlibrary.excuter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.transsion.core.CoreUtil;
import com.zero.common.base.BaseNative;
import com.zero.common.bean.InterceptAdapter;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;
import com.zero.common.utils.AutomatedLogUtil;
import com.zero.common.utils.SensitiveUtil;
import com.zero.iad.core.ad.TAdNative;
import com.zero.iad.core.ad.TAdsNativeGroup;
import com.zero.iad.core.ad.request.TAdRequest;
import com.zero.iad.core.bean.IntercaptInfor;
import com.zero.iad.core.bean.TAdError;
import com.zero.iad.core.bean.TAdNativeInfo;
import com.zero.iad.core.impl.Intercept;
import com.zero.iad.core.impl.TAdListener;
import com.zero.tanlibrary.util.PltatformUtil;

import java.util.ArrayList;
import java.util.List;

public class TanNative extends BaseNative {

    private String TAG = "TanNative";
    private TAdNative singleNative;// 单个原生
    private TAdsNativeGroup adsNativeGroup;// 成组原生
    /**
     * Decides which loader loadAd builds: a value above 1 selects the group loader, and exactly 1
     * selects the single loader.
     */
    private int adCount = 1;// 广告个数
    private int defaultAdCount = 1;// 默认广告个数

    public TanNative(Context mContext, String mPlacementId, int adCount, int ttl, TrackInfor trackInfor) {
        super(mContext, mPlacementId, ttl, trackInfor);
        // Non-positive requests such as 0 or -3 fall back to defaultAdCount, so adCount is never
        // below 1 and those cases take the single-ad path.
        if (adCount <= 0) {
            this.adCount = defaultAdCount;
        } else {
            this.adCount = adCount;
        }
    }

    public void loadAd() {
        // Returns before any loader exists or timing starts when the context reference is missing
        // or cleared, so the view methods below also stay no-ops.
        if (mContext == null || mContext.get() == null) {
            return;
        }

        AutomatedLogUtil.AutomatedRecord("Tan", mPlacementId, "Native", "LoadAd");

        // The same list instance is captured by both load callbacks and handed to onAllianceLoad;
        // each callback clears it first, so a repeated delivery replaces earlier results instead
        // of appending to them.
        final ArrayList<com.zero.common.bean.TAdNativeInfo> loadedAds = new ArrayList<>();// 广告请求成功回调的集合
        // Exactly one loader field is assigned here: an adCount of 3 builds a group loader asking
        // for three ads, and 1 builds a single loader. Both are created on CoreUtil's context
        // rather than on the one passed to the constructor.
        if (adCount > 1) {
            // 多个广告
            adsNativeGroup = new TAdsNativeGroup(CoreUtil.getContext(), mPlacementId, adCount);
        } else {
            singleNative = new TAdNative(CoreUtil.getContext(), mPlacementId);
        }
        TAdRequest tAdRequest = new TAdRequest.TAdRequestBuild()
                .setListener(new TAdListener() {

                    @Override
                    public void onError(TAdError tAdError) {
                        // Any terminal callback marks the load finished. The error path reports
                        // the SDK's own code and message as the timing result, then wraps the same
                        // pair in TAdErrorCode for the listener.
                        isLoaded = true;
                        AdLogUtil.Log().d(TAG, "tan native is error, error code is " + tAdError.getErrorCode()
                                + ", error msg is " + tAdError.getErrorMessage());
                        allianceLoad((System.currentTimeMillis() - startTime), tAdError.getErrorCode(),
                                tAdError.getErrorMessage());
                        if (mAdRequestBody != null && mAdRequestBody.getAllianceListener() != null) {
                            mAdRequestBody.getAllianceListener().onAllianceError(
                                    new TAdErrorCode(tAdError.getErrorCode(), tAdError.getErrorMessage()));
                        }
                    }

                    /**
                     * 多个原生
                     * @param nativeLists
                     */
                    public void onAdLoaded(final List<TAdNativeInfo> nativeLists) {
                        // Entries are converted one by one. Those that convert to null, or whose
                        // title or description is flagged, are skipped without being destroyed.
                        // For example, three ads where one converts to null and one is flagged
                        // give a one-item list that is reported as a success.
                        isLoaded = true;
                        AdLogUtil.Log().d(TAG, "tan onAdLoaded muti ads:" + (nativeLists != null ? nativeLists.size() : 0));

                        AutomatedLogUtil.AutomatedRecord("Tan", mPlacementId, "Native", "Loaded");

                        loadedAds.clear();
                        for (int i = 0; nativeLists != null && i < nativeLists.size(); i++) {
                            TAdNativeInfo nativeInfo = nativeLists.get(i);
                            com.zero.common.bean.TAdNativeInfo tan_info = PltatformUtil.getTAdNativeInfo(nativeInfo, mAdt, getTtl(), TanNative.this);
                            if (null != tan_info) {
                                if (SensitiveUtil.isSensitive(tan_info.getTitle()) ||
                                        SensitiveUtil.isSensitive(tan_info.getDescription())) {
                                    continue;
                                }
                                loadedAds.add(tan_info);
                            }
                        }
                        // An empty result is reported as SENSITIVE_ERROR. This covers every entry
                        // being dropped and also a null or empty nativeLists where nothing was
                        // flagged at all.
                        if (loadedAds.size() > 0) {
                            allianceLoad((System.currentTimeMillis() - startTime),
                                    defultCode, defultMsg);

                            if (mAdRequestBody != null &&
                                    mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener().onAllianceLoad(loadedAds);
                            }
                        } else {
                            allianceLoad((System.currentTimeMillis() - startTime),
                                    TAdErrorCode.SENSITIVE_ERROR.getErrorCode(),
                                    TAdErrorCode.SENSITIVE_ERROR.getErrorMessage());

                            if (mAdRequestBody != null &&
                                    mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener()
                                        .onAllianceError(TAdErrorCode.SENSITIVE_ERROR);
                            }
                        }
                    }

                    /**
                     * 单个原生
                     * @param tAdNativeInfo
                     */
                    public void onAdLoaded(TAdNativeInfo tAdNativeInfo) {
                        isLoaded = true;
                        AdLogUtil.Log().d(TAG, "tan onAdLoaded single ad");
                        AutomatedLogUtil.AutomatedRecord("Tan", mPlacementId, "Native", "Loaded");

                        loadedAds.clear();
                        // Unlike the group path, a flagged single ad is destroyed on the SDK
                        // object before being discarded. A null conversion leaves the list empty
                        // and also ends in SENSITIVE_ERROR.
                        com.zero.common.bean.TAdNativeInfo tan_info = PltatformUtil.getTAdNativeInfo(tAdNativeInfo, mAdt, getTtl(), TanNative.this);
                        if (tan_info != null) {
                            if (SensitiveUtil.isSensitive(tan_info.getTitle()) ||
                                    SensitiveUtil.isSensitive(tan_info.getDescription())) {
                                tAdNativeInfo.onDestroy();
                            } else {
                                loadedAds.add(tan_info);
                            }
                        }
                        if (loadedAds.size() > 0) {
                            allianceLoad((System.currentTimeMillis() - startTime),
                                    defultCode, defultMsg);

                            if (mAdRequestBody != null &&
                                    mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener().onAllianceLoad(loadedAds);
                            }
                        } else {
                            allianceLoad((System.currentTimeMillis() - startTime),
                                    TAdErrorCode.SENSITIVE_ERROR.getErrorCode(),
                                    TAdErrorCode.SENSITIVE_ERROR.getErrorMessage());
                            if (mAdRequestBody != null &&
                                    mAdRequestBody.getAllianceListener() != null) {
                                mAdRequestBody.getAllianceListener().onAllianceError(TAdErrorCode.SENSITIVE_ERROR);
                            }
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        // The SDK callback carries no error, so the common NETWORK_TIMEOUT_ERROR
                        // is used both for the timing report and for the listener.
                        isLoaded = true;
                        allianceLoad((System.currentTimeMillis() - startTime),
                                TAdErrorCode.NETWORK_TIMEOUT_ERROR.getErrorCode(),
                                TAdErrorCode.NETWORK_TIMEOUT_ERROR.getErrorMessage());
                        AdLogUtil.Log().e(TAG, "native is timeout, error code is " + TAdErrorCode.NETWORK_TIMEOUT_ERROR.getErrorCode() + ", error msg is " + TAdErrorCode.NETWORK_TIMEOUT_ERROR.getErrorMessage());
                        if (mAdRequestBody != null && mAdRequestBody.getAllianceListener() != null) {
                            mAdRequestBody.getAllianceListener().onAllianceError(TAdErrorCode.NETWORK_TIMEOUT_ERROR);
                        }
                    }

                    /**
                     * 点击回调
                     */
                    @Override
                    public void onSelfAdClicked(TAdNativeInfo tAdNativeInfo) {
                        // Calls the base listener method first, then counts, logs and forwards the
                        // click in the same way onAdClicked does.
                        super.onSelfAdClicked(tAdNativeInfo);
                        AdLogUtil.Log().d(TAG, "tan native is click");
                        AutomatedLogUtil.AutomatedRecord("Tan", mPlacementId, "Native", "Click");
                        allianceOnclick();

                        if (mAdRequestBody != null && mAdRequestBody.getAllianceListener() != null) {
                            mAdRequestBody.getAllianceListener().onClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Only logs the close; the alliance listener is not told.
                        super.onAdClosed();
                        AutomatedLogUtil.AutomatedRecord("Tan", mPlacementId, "Native", "Closed");
                    }

                    @Override
                    public void onAdClicked() {
                        // The same click reporting as onSelfAdClicked, without calling the base
                        // method, so a click arriving through either callback is counted and
                        // forwarded identically.
                        AdLogUtil.Log().d(TAG, "tan native is click");
                        AutomatedLogUtil.AutomatedRecord("Tan", mPlacementId, "Native", "Click");
                        allianceOnclick();

                        if (mAdRequestBody != null && mAdRequestBody.getAllianceListener() != null) {
                            mAdRequestBody.getAllianceListener().onClicked();
                        }
                    }
                })
                .setIntercept(new Intercept() {
                    // Copies package name, version, MD5 and download URL into an InterceptAdapter.
                    // A null info object or a missing listener drops the event silently.
                    public void onclickIntercept(IntercaptInfor intercaptInfor) {
                        if (mAdRequestBody != null && mAdRequestBody.getAllianceListener() != null && intercaptInfor != null) {
                            mAdRequestBody.getAllianceListener().onClickIntercept(new InterceptAdapter(intercaptInfor.getPkgName(),
                                    intercaptInfor.getPkgVer(),
                                    intercaptInfor.getPkgMd5(),
                                    intercaptInfor.getDownloadUrl()));
                        }
                    }
                }).setCheckPkg(true).build();

        // The request is attached before loading starts so that its listener receives the results.
        // The group loader is checked first, although only one of the two is non-null after the
        // branch above.
        if (null != adsNativeGroup) {
            adsNativeGroup.setAdRequest(tAdRequest);

            adsNativeGroup.loadAd();
        } else if (null != singleNative) {

            singleNative.setAdRequest(tAdRequest);

            // 发起加载请求
            singleNative.loadAd();
        }

        AdLogUtil.Log().d(TAG, "tan native ad start load, ad count is " + adCount + " plid is " + mPlacementId);

        // Timing begins after the loader's loadAd call returns; every callback measures elapsed
        // milliseconds from this startTime.
        this.startTime = System.currentTimeMillis();
        allianceStart();
    }

    public void registerViewForInteraction(ViewGroup viewGroup,
                                           List<View> clickViews,
                                           com.zero.common.bean.TAdNativeInfo mAdt) {
        // Needs a container and a loader created by loadAd; otherwise nothing is registered and no
        // show is reported.
        if (null == viewGroup) {
            return;
        }
        if (adsNativeGroup == null && singleNative == null) {
            return;
        }

        try {
            // The common wrapper must hold the SDK's TAdNativeInfo as its native ad. A null mAdt,
            // a missing wrapper or another type throws, and the empty catch below absorbs it, so
            // neither registration nor the show report happens.
            TAdNativeInfo tNativeInfo = (TAdNativeInfo) mAdt.getNativeAdWrapper().getNativeAd();

            // The group loader registers only the container, while the single loader also receives
            // clickViews.
            if (adsNativeGroup != null) {
                adsNativeGroup.registerView(viewGroup, tNativeInfo);
            } else if (singleNative != null) {
                singleNative.registerViews(viewGroup, clickViews, tNativeInfo);
            }

            // Show is reported, logged and forwarded only after registration returned without an
            // exception.
            allianceShow();
            AutomatedLogUtil.AutomatedRecord("Tan", mPlacementId, "Native", "Show");
            if (mAdRequestBody != null && mAdRequestBody.getAllianceListener() != null) {
                mAdRequestBody.getAllianceListener().onShow();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void destroyAd() {
        // Base cleanup runs first. Each loader is then destroyed and nulled, so later register or
        // unregister calls return at their early guards.
        super.destroyAd();
        if (adsNativeGroup != null) {
            adsNativeGroup.destroy();
            adsNativeGroup = null;
        }
        if (singleNative != null) {
            singleNative.destroy();
            singleNative = null;
        }
    }

    public void unregisterView(com.zero.common.bean.TAdNativeInfo mAdt) {
        // Follows the same rules as registration: the call returns early without a loader or a
        // wrapped ad, and a failed cast or lookup is swallowed by the catch.
        if (adsNativeGroup == null && singleNative == null) {
            return;
        }
        if (mAdt == null) {
            return;
        }
        try {
            TAdNativeInfo tNativeInfo = (TAdNativeInfo) mAdt.getNativeAdWrapper().getNativeAd();

            if (adsNativeGroup != null) {
                adsNativeGroup.unregisterViews(tNativeInfo);
            } else if (singleNative != null) {
                singleNative.unregisterViews(tNativeInfo);
            }
        } catch (Exception e) {
        }
    }
}
