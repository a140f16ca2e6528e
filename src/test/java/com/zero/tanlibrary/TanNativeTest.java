/*
 * Drives TanNative against the stub AdService and checks the exact callback list a Recorder sees.
 * The load helper initialises CoreUtil with the test context, builds a loader with the given
 * context and ad count, and idles the main looper so the posted answer arrives before any
 * assertion. Together the cases show how the loader drops sensitive ads, maps SDK failures to
 * TAdErrorCode, and ties show, intercept and click to the registered views.
 */
package com.zero.tanlibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.transsion.core.CoreUtil;
import com.zero.common.bean.AdRequestBody;
import com.zero.common.bean.TrackInfor;
import com.zero.iad.core.ad.AdService;
import com.zero.iad.core.bean.IntercaptInfor;
import com.zero.iad.core.bean.TAdError;
import com.zero.iad.core.bean.TAdNativeInfo;
import com.zero.tanlibrary.excuter.TanNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TanNativeTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Recorder host = new Recorder();

    private TanNative load(Context context, String placementId, int adCount) {
        // This is always the test's own context, even when the loader is given null, so in the
        // no-context case only the loader's context is missing.
        CoreUtil.init(this.context);
        TanNative tanNative = new TanNative(context, placementId, adCount, 60, new TrackInfor(7, 3, 2));
        tanNative.setAdRequestBody(new AdRequestBody(host));
        tanNative.loadAd();
        shadowOf(getMainLooper()).idle();
        return tanNative;
    }

    private static TAdNativeInfo ad(String title, String description) {
        // Every ad gets one image, so a test can confirm destruction by that image becoming null.
        return new TAdNativeInfo(title, description, null, new TAdNativeInfo.Image("https://example.com/a.png", 2, 1, null));
    }

    @Test
    public void singleAdLoads() {
        AdService.serve("single", ad("Fresh fruit", "Delivered today"));
        load(context, "single", 1);
        assertEquals(Arrays.asList("loaded [Fresh fruit]"), host.events);
    }

    @Test
    public void groupLoadsUpToCountWithoutSensitiveAds() {
        // With count 3, the first three ads are served: Casino night is dropped as sensitive, a
        // null description does not exclude Fresh fruit, and Milk is never served, which leaves
        // Fresh fruit and Bread.
        AdService.serve("group", ad("Fresh fruit", null), ad("Casino night", "Spin"), ad("Bread", "Baked"), ad("Milk", "Cold"));
        load(context, "group", 3);
        assertEquals(Arrays.asList("loaded [Fresh fruit, Bread]"), host.events);
    }

    @Test
    public void sensitiveAdsGiveSensitiveError() {
        // A single sensitive ad is also expected to be destroyed, which the null image check at
        // the end confirms.
        TAdNativeInfo single = ad("Fresh fruit", "Online gambling");
        AdService.serve("sensitive-single", single);
        AdService.serve("sensitive-group", ad("Casino night", "Spin"), ad("Poker", "Gambling hall"));
        load(context, "sensitive-single", 1);
        // When every ad in the group is sensitive, the group load gives the same 1001 error as the
        // single load.
        load(context, "sensitive-group", 2);
        assertEquals(Collections.nCopies(2, "error 1001 ad content is sensitive"), host.events);
        assertNull(single.getImage());
    }

    @Test
    public void loadFailuresReachTheListener() {
        // Four loads are expected to give three events. The SDK error keeps its code 40 and its
        // message, and the timeout becomes 1002. Of the no-context and null-list loads, one
        // reports 1001 and the other reports nothing.
        AdService.serve("error", new TAdError(40, "bad placement"));
        AdService.serve("timeout", TAdError.REQUEST_TIMEOUT);
        AdService.serve("no-context", ad("Fresh fruit", "Delivered today"));
        AdService.serve("null-list", (TAdNativeInfo[]) null);
        load(context, "error", 1);
        load(context, "timeout", 2);
        load(null, "no-context", 1);
        load(context, "null-list", 2);
        assertEquals(Arrays.asList("error 40 bad placement", "error 1002 network timeout",
                "error 1001 ad content is sensitive"), host.events);
    }

    @Test
    public void groupAdShowsAndItsClickIsIntercepted() {
        AdService.serve("download", ad("Puzzle", "Install").setIntercaptInfor(
                new IntercaptInfor("com.example.puzzle", 12, "d41d8cd9", "https://example.com/p.apk")), ad("Bread", "Baked"));
        TanNative tanNative = load(context, "download", 2);
        LinearLayout layout = new LinearLayout(context);
        // Null click views with the layout as container: the expected list puts show ahead of
        // intercept, and the intercept, carrying the ad's download data, ahead of clicked.
        tanNative.registerViewForInteraction(layout, null, host.ads.get(0));
        layout.performClick();
        assertEquals(Arrays.asList("loaded [Puzzle, Bread]", "show",
                "intercept com.example.puzzle 12 d41d8cd9 https://example.com/p.apk", "clicked"), host.events);
    }

    @Test
    public void singleAdShowsClicksUnregistersAndDestroys() {
        AdService.serve("views", ad("Fresh fruit", "Delivered today"));
        TanNative tanNative = load(context, "views", 1);
        LinearLayout layout = new LinearLayout(context);
        Button button = new Button(context);
        layout.addView(button);
        tanNative.registerViewForInteraction(layout, Collections.<View>singletonList(button), host.ads.get(0));
        // Only this first click counts: clicks after unregisterView and after destroyAd add
        // nothing, and registering again after destroy adds no second show.
        button.performClick();
        tanNative.unregisterView(host.ads.get(0));
        button.performClick();
        tanNative.destroyAd();
        tanNative.registerViewForInteraction(layout, Collections.<View>singletonList(button), host.ads.get(0));
        button.performClick();
        assertEquals(Arrays.asList("loaded [Fresh fruit]", "show", "clicked"), host.events);
    }
}
