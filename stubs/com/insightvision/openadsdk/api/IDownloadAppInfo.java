/* insightvision 广告 SDK 下载类广告应用信息（IDownloadAppInfo）的替身：只含友盟 VideoFeedAd 调用的成员。 */
package com.insightvision.openadsdk.api;

public interface IDownloadAppInfo {

    String getAppName();

    String getAppIntroduction();

    String getAppVersion();

    String getAppUpdateTime();

    String getAppDeveloperName();

    String getAppIconUrl();

    String getAppPermissionInfo();

    String getAppPrivacyUrl();
}
