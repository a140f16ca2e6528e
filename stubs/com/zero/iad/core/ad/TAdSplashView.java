// Stand-in for the ad network SDK's splash view (an ad service, not rebuilt here): shown once attached
// to a window, it closes when its skip control is clicked or its countdown ends.
package com.zero.iad.core.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zero.iad.core.ad.request.TAdRequest;

public class TAdSplashView extends FrameLayout {

    private static final long COUNTDOWN_MS = 5000;

    public interface OnSkipListener {

        void onClick();

        void onTimeReach();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView skip;
    private String placementId;
    private TAdRequest request;
    private OnSkipListener skipListener;
    private Runnable pendingLoad;
    private final Runnable timeReached = () -> {
        if (skipListener != null) {
            skipListener.onTimeReach();
        }
        close();
    };

    public TAdSplashView(Context context) {
        super(context);
        skip = new TextView(context);
        skip.setText("Skip");
        addView(skip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> request.getListener().onAdClicked());
        skip.setOnClickListener(v -> {
            if (skipListener != null) {
                skipListener.onClick();
            }
            close();
        });
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdRequest(TAdRequest request) {
        this.request = request;
    }

    public void setOnSkipListener(OnSkipListener skipListener) {
        this.skipListener = skipListener;
    }

    public void loadAd() {
        pendingLoad = AdService.load(placementId, 1, request, main, ads -> request.getListener().onAdLoaded());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        request.getListener().onAdShow();
        main.postDelayed(timeReached, COUNTDOWN_MS);
    }

    private void close() {
        main.removeCallbacks(timeReached);
        request.getListener().onAdClosed();
    }

    public void destroy() {
        main.removeCallbacks(pendingLoad);
        main.removeCallbacks(timeReached);
        setOnClickListener(null);
        skip.setOnClickListener(null);
    }
}
