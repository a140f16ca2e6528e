/*
 * Immutable holder of an app download's package name, version, MD5 and URL, set once in the
 * constructor and read through getters, for example by AllianceListener.onClickIntercept.
 */
package com.zero.common.bean;

/**
 * The download an intercepted click would start.
 */
public class InterceptAdapter {

    private String pkgName;
    private int pkgVer;
    private String pkgMd5;
    private String downloadUrl;

    public InterceptAdapter(String pkgName, int pkgVer, String pkgMd5, String downloadUrl) {
        this.pkgName = pkgName;
        this.pkgVer = pkgVer;
        this.pkgMd5 = pkgMd5;
        this.downloadUrl = downloadUrl;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getPkgVer() {
        return pkgVer;
    }

    public String getPkgMd5() {
        return pkgMd5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
