/* 友盟联盟 SDK 内部视频素材下载器（VideoDownloader）的替身：不联网；本机已有的文件直接交回，其余回调失败。 */
package com.umeng.union.internal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;

public class VideoDownloader {

    public interface DownloadCallback {
        void onSuccess(String videoUri);

        void onFailure(Throwable throwable);
    }

    public static void download(boolean cache, String url, String savePath, DownloadCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url != null && new File(url).isFile()) {
                callback.onSuccess(url);
            } else {
                callback.onFailure(new FileNotFoundException("no network, not downloaded: " + url));
            }
        });
    }
}
