/*
 * Plain mutable bean describing a native ad in the host's terms: text fields, an icon and an image
 * list of the nested Image type, tracking numbers copied from the loader (adt, ttl, adSource,
 * priority) and the NativeAdWrapper that owns the network's ad object. Every setter only stores
 * its argument, so unset fields stay null or 0. getImageList returns the same list that was passed
 * to setImageList, so changes made through either reference are seen by both.
 */
package com.zero.common.bean;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A native ad as the host shows it, whichever network served it.
 */
public class TAdNativeInfo {

    private String adId;
    private String cId;
    private String title;
    private String description;
    private String description2;
    private String adCallToAction;
    private int source;
    private Image icon;
    private List<Image> imageList;
    private int adt;
    private int ttl;
    private int adSource;
    private int priority;
    /**
     * Raw type: the wrapper's generic ad type is not recorded here, so getNativeAd called through
     * this field returns Object unless it is cast.
     */
    private NativeAdWrapper nativeAdWrapper;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public void setAdCallToAction(String adCallToAction) {
        this.adCallToAction = adCallToAction;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public int getAdt() {
        return adt;
    }

    public void setAdt(int adt) {
        this.adt = adt;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public int getAdSource() {
        return adSource;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * To release the network's ad, callers go through getNativeAdWrapper().destroy(), as
     * PltatformUtilTest does; this returns null until a setter has stored a wrapper.
     */
    public NativeAdWrapper getNativeAdWrapper() {
        return nativeAdWrapper;
    }

    public void setNativeAdWrapper(NativeAdWrapper nativeAdWrapper) {
        this.nativeAdWrapper = nativeAdWrapper;
    }

    /**
     * Static nested class, so an Image can be made without a TAdNativeInfo. It holds a URL, an int
     * width and height that are not range-checked and stay 0 when unset, and an optional Drawable.
     */
    public static class Image {

        private String url;
        private int width;
        private int height;
        private Drawable drawable;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
