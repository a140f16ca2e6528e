/*
 * Converts a native ad bean from the core library into the common bean, copying its text fields,
 * at most one icon and one image, plus the given adt and ttl and the source and priority read from
 * adNative. The core bean is kept inside a NativeAdWrapper, so destroying the wrapper calls the
 * core ad's onDestroy.
 */
package com.zero.tanlibrary.util;

import android.text.TextUtils;

import com.zero.common.bean.NativeAdWrapper;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.interfacz.IadNative;

import java.util.ArrayList;
import java.util.List;

public class PltatformUtil {


    /**
     * Returns null when tAdNativeInfo is null; otherwise adNative must not be null, because its
     * getters are called.
     */
    public static com.zero.common.bean.TAdNativeInfo getTAdNativeInfo(com.zero.iad.core.bean.TAdNativeInfo tAdNativeInfo, int adt, int ttl, IadNative adNative) {
        com.zero.common.bean.TAdNativeInfo tNative = null;
        if (tAdNativeInfo != null) {
            List<com.zero.common.bean.TAdNativeInfo.Image> images = new ArrayList<>();
            tNative = new com.zero.common.bean.TAdNativeInfo();
            tNative.setAdId(tAdNativeInfo.getAdId());
            tNative.setcId(tAdNativeInfo.getcId());
            tNative.setTitle(tAdNativeInfo.getTitle());
            tNative.setDescription(tAdNativeInfo.getDescription());
            tNative.setDescription2(tAdNativeInfo.getDescription2());
            tNative.setAdCallToAction(tAdNativeInfo.getAdCallToAction());
            // Every bean built here gets the same fixed source value.
            tNative.setSource(-60);

            com.zero.common.bean.TAdNativeInfo.Image icon = null;
            // The icon stays null when the core icon is missing or its URL is empty, so the common
            // bean can end up with a null icon.
            if (tAdNativeInfo.getIcon() != null && !TextUtils.isEmpty(tAdNativeInfo.getIcon().getIconUrl())) {
                icon = new com.zero.common.bean.TAdNativeInfo.Image();
                icon.setUrl(tAdNativeInfo.getIconImage().getUrl());
                icon.setWidth(tAdNativeInfo.getIconImage().getWidth());
                icon.setHeight(tAdNativeInfo.getIconImage().getHeight());
                icon.setDrawable(tAdNativeInfo.getIconImage().getDrawable());
            }
            tNative.setIcon(icon);

            // The image list is never null, but it holds at most one entry, added only when the
            // core image has a non-empty URL.
            if (tAdNativeInfo.getImage() != null && !TextUtils.isEmpty(tAdNativeInfo.getImage().getUrl())) {
                com.zero.common.bean.TAdNativeInfo.Image image1 = new com.zero.common.bean.TAdNativeInfo.Image();
                image1.setUrl(tAdNativeInfo.getImage().getUrl());
                image1.setWidth(tAdNativeInfo.getImage().getWidth());
                image1.setHeight(tAdNativeInfo.getImage().getHeight());
                image1.setDrawable(tAdNativeInfo.getImage().getDrawable());
                images.add(image1);
            }
            tNative.setImageList(images);
            tNative.setAdt(adt);
            tNative.setTtl(ttl);
            tNative.setAdSource(adNative.getAdSource());
            tNative.setPriority(adNative.getPriority());


            // The wrapper holds both the core bean and adNative, so destroy can reach the core ad
            // through getNativeAd.
            tNative.setNativeAdWrapper(new NativeAdWrapper<com.zero.iad.core.bean.TAdNativeInfo>(tAdNativeInfo,adNative) {
                @Override
                public void destroy() {
                    getNativeAd().onDestroy();
                }
            });
        }
        return tNative;
    }

}
