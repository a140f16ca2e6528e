/*
 * Runs the host's side end to end under Robolectric. It gives the stub AdService three native ads,
 * the first with download info, and one splash ad. It then loads a native ad, registers it and
 * clicks it, and loads and shows a splash. Recorder prints each callback, and nothing is asserted.
 * The main looper is idled after each loadAd, because the load answer is posted to it.
 */
package com.zero.tanlibrary;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.transsion.core.CoreUtil;
import com.zero.common.bean.AdRequestBody;
import com.zero.common.bean.TrackInfor;
import com.zero.common.widget.WrapTadView;
import com.zero.iad.core.ad.AdService;
import com.zero.iad.core.bean.IntercaptInfor;
import com.zero.iad.core.bean.TAdNativeInfo;
import com.zero.tanlibrary.excuter.TanNative;
import com.zero.tanlibrary.excuter.TanSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

/**
 * The start: does the mediation host's part for one native placement and one splash placement.
 * Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class TanExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CoreUtil is initialised before any loading; TanNativeTest's load helper does the same.
        CoreUtil.init(activity);
        AdService.serve("native-1",
                new TAdNativeInfo("Puzzle Quest", "Install the game", null, null).setIntercaptInfor(
                        new IntercaptInfor("com.example.puzzle", 12, "9e107d9d372bb6826bd81d3542a419d6", "https://example.com/puzzle.apk")),
                new TAdNativeInfo("Casino night", "Spin to win", null, null),
                new TAdNativeInfo("Fresh fruit", "Delivered today", null, null));
        AdService.serve("splash-1", new TAdNativeInfo("Welcome", "Morning news", null, null));
        Recorder host = new Recorder();

        // The 3 sits where TanNativeTest's helper passes the ad count; TrackInfor(5, 1, 2) gives
        // source 5, priority 1 and adt 2.
        TanNative tanNative = new TanNative(activity, "native-1", 3, 3600, new TrackInfor(5, 1, 2));
        tanNative.setAdRequestBody(new AdRequestBody(host));
        tanNative.loadAd();
        // Runs the posted load answer, so host.ads is filled before get(0) below.
        shadowOf(getMainLooper()).idle();
        LinearLayout layout = new LinearLayout(activity);
        Button install = new Button(activity);
        layout.addView(install);
        // host.ads.get(0) is Puzzle Quest, the ad with download info; the click that follows goes
        // to the layout, not to the install button.
        tanNative.registerViewForInteraction(layout, Collections.singletonList(install), host.ads.get(0));
        layout.performClick();

        TanSplash tanSplash = new TanSplash(activity, "splash-1", new TrackInfor(5, 1, 4));
        tanSplash.setAdRequestBody(new AdRequestBody(host));
        tanSplash.setOnSkipListener(host);
        tanSplash.loadAd();
        shadowOf(getMainLooper()).idle();
        WrapTadView container = new WrapTadView(activity);
        activity.setContentView(container);
        tanSplash.show(container);
        // Advances the clock five seconds, the span within which TanSplashTest expects time
        // reached and then closed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        tanNative.destroyAd();
        tanSplash.destroyAd();
    }
}
