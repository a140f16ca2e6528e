// Stand-in for the ad network SDK's download data of an ad (an ad service, not rebuilt here).
package com.zero.iad.core.bean;

public class IntercaptInfor {

    private final String pkgName;
    private final int pkgVer;
    private final String pkgMd5;
    private final String downloadUrl;

    public IntercaptInfor(String pkgName, int pkgVer, String pkgMd5, String downloadUrl) {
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
