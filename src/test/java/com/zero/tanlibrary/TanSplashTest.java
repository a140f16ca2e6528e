/*
 * Drives TanSplash through load, show, click, skip and failure, using the stub AdService and one
 * Recorder as both request listener and skip listener. The load helper sets the container as the
 * activity's content before loading, then idles the main looper so the load answer is delivered
 * before show or any assertion.
 */
package com.zero.tanlibrary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zero.common.bean.AdRequestBody;
import com.zero.common.bean.TrackInfor;
import com.zero.common.widget.WrapTadView;
import com.zero.iad.core.ad.AdService;
import com.zero.iad.core.bean.TAdError;
import com.zero.iad.core.bean.TAdNativeInfo;
import com.zero.tanlibrary.excuter.TanSplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TanSplashTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final WrapTadView container = new WrapTadView(activity);
    private final Recorder host = new Recorder();

    private TanSplash load(String placementId) {
        activity.setContentView(container);
        TanSplash tanSplash = new TanSplash(activity, placementId, new TrackInfor(7, 3, 4));
        tanSplash.setAdRequestBody(new AdRequestBody(host));
        tanSplash.setOnSkipListener(host);
        tanSplash.loadAd();
        shadowOf(getMainLooper()).idle();
        return tanSplash;
    }

    @Test
    public void splashLoadsShowsAloneAndRunsToItsEnd() {
        AdService.serve("splash", new TAdNativeInfo("Welcome", "Morning news", null, null));
        TanSplash tanSplash = load("splash");
        // A view is already in the container before show, yet after show and five seconds the
        // container is expected to hold a single child.
        container.addView(new View(activity));
        tanSplash.show(container);
        // Five seconds is enough for the expected time reached and then closed, with no skip in
        // between.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList("loaded", "show", "time reached", "closed"), host.events);
    }

    @Test
    public void splashClickAndSkip() {
        AdService.serve("skip", new TAdNativeInfo("Welcome", "Morning news", null, null));
        load("skip").show(container);
        // The splash is the container's first child and its own first child is the skip control.
        // Clicking the splash gives clicked, clicking that child gives skip, and closed follows.
        ViewGroup splash = (ViewGroup) container.getChildAt(0);
        splash.performClick();
        splash.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("loaded", "show", "clicked", "skip", "closed"), host.events);
    }

    @Test
    public void splashFailuresAndShowAfterDestroy() {
        AdService.serve("splash-error", new TAdError(40, "bad placement"));
        AdService.serve("splash-timeout", TAdError.REQUEST_TIMEOUT);
        load("splash-error");
        TanSplash tanSplash = load("splash-timeout");
        // A show after destroyAd is expected to add nothing to the container; the splash timeout
        // is expected as 2001 request timeout, unlike the native loader's 1002.
        tanSplash.destroyAd();
        tanSplash.show(container);
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("error 40 bad placement", "error 2001 request timeout"), host.events);
    }
}
