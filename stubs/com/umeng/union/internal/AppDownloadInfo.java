/* 友盟联盟 SDK 内部下载类广告应用信息（AppDownloadInfo）的替身：原样保存传入的值。 */
package com.umeng.union.internal;

public class AppDownloadInfo {

    public final String appName;
    public final String packageName;
    public final String introduction;
    public final String version;
    public final String updateTime;
    public final String developerName;
    public final String iconUrl;
    public final String permissionInfo;
    public final String privacyUrl;

    public AppDownloadInfo(String appName, String packageName, String introduction, String version,
                           String updateTime, String developerName, String iconUrl,
                           String permissionInfo, String privacyUrl) {
        this.appName = appName;
        this.packageName = packageName;
        this.introduction = introduction;
        this.version = version;
        this.updateTime = updateTime;
        this.developerName = developerName;
        this.iconUrl = iconUrl;
        this.permissionInfo = permissionInfo;
        this.privacyUrl = privacyUrl;
    }
}
