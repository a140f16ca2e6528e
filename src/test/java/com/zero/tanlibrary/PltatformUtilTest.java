/*
 * Checks PltatformUtil.getTAdNativeInfo, which turns an SDK native ad into the host's
 * TAdNativeInfo, using a TanNative built with TrackInfor(7, 3, 2) as the loader. Called with 5 and
 * 60, it expects source -60, adt 5 (not the loader's 2) and ttl 60; adSource 7 and priority 3 come
 * from the loader's TrackInfor.
 */
package com.zero.tanlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.bean.TrackInfor;
import com.zero.tanlibrary.excuter.TanNative;
import com.zero.tanlibrary.util.PltatformUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PltatformUtilTest {

    private final TanNative adNative = new TanNative(RuntimeEnvironment.getApplication(), "p", 1, 60, new TrackInfor(7, 3, 2));

    @Test
    public void convertsTheAdAndItsImages() {
        com.zero.iad.core.bean.TAdNativeInfo sdkAd = new com.zero.iad.core.bean.TAdNativeInfo("Bread", "Baked",
                new com.zero.iad.core.bean.TAdNativeInfo.Icon("https://example.com/i.png", 8, 8, null),
                new com.zero.iad.core.bean.TAdNativeInfo.Image("https://example.com/a.png", 2, 1, null));
        TAdNativeInfo ad = PltatformUtil.getTAdNativeInfo(sdkAd, 5, 60, adNative);
        assertEquals("Bread Baked -60 5 60 7 3", ad.getTitle() + " " + ad.getDescription() + " " + ad.getSource()
                + " " + ad.getAdt() + " " + ad.getTtl() + " " + ad.getAdSource() + " " + ad.getPriority());
        assertEquals("https://example.com/i.png", ad.getIcon().getUrl());
        assertEquals(2, ad.getImageList().get(0).getWidth());
        // Destroying through the wrapper is expected to clear the SDK ad's image, which is what
        // the null check after it tests.
        ad.getNativeAdWrapper().destroy();
        assertNull(sdkAd.getImage());
    }

    @Test
    public void missingParts() {
        // A null SDK ad gives null; an icon with an empty URL gives no icon, and a null image
        // gives an empty list rather than null.
        assertNull(PltatformUtil.getTAdNativeInfo(null, 5, 60, adNative));
        TAdNativeInfo ad = PltatformUtil.getTAdNativeInfo(new com.zero.iad.core.bean.TAdNativeInfo("Bread", "Baked",
                new com.zero.iad.core.bean.TAdNativeInfo.Icon("", 8, 8, null), null), 5, 60, adNative);
        assertNull(ad.getIcon());
        assertTrue(ad.getImageList().isEmpty());
    }
}
