// Stand-in for the ad network SDK's native ad (an ad service, not rebuilt here): the host side makes
// the ads it puts into AdService; fields it does not set stay null.
package com.zero.iad.core.bean;

import android.graphics.drawable.Drawable;

public class TAdNativeInfo {

    private static int lastAdId;

    private final String adId = String.valueOf(++lastAdId);
    private final String title;
    private final String description;
    private Icon icon;
    private Image image;
    private IntercaptInfor intercaptInfor;

    public TAdNativeInfo(String title, String description, Icon icon, Image image) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.image = image;
    }

    /** Makes this a download ad: a click on it may be intercepted with this package. */
    public TAdNativeInfo setIntercaptInfor(IntercaptInfor intercaptInfor) {
        this.intercaptInfor = intercaptInfor;
        return this;
    }

    public IntercaptInfor getIntercaptInfor() {
        return intercaptInfor;
    }

    public String getAdId() {
        return adId;
    }

    public String getcId() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Icon getIcon() {
        return icon;
    }

    public Image getIconImage() {
        return icon;
    }

    public Image getImage() {
        return image;
    }

    /** Releases the ad's images. */
    public void onDestroy() {
        icon = null;
        image = null;
    }

    public static class Image {

        private final String url;
        private final int width;
        private final int height;
        private final Drawable drawable;

        public Image(String url, int width, int height, Drawable drawable) {
            this.url = url;
            this.width = width;
            this.height = height;
            this.drawable = drawable;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public static class Icon extends Image {

        public Icon(String url, int width, int height, Drawable drawable) {
            super(url, width, height, drawable);
        }

        public String getIconUrl() {
            return getUrl();
        }
    }
}
