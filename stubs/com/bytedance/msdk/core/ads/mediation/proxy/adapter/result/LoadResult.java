/* GroMore 聚合 SDK 加载结果（LoadResult）的替身：保存错误码与信息。 */
package com.bytedance.msdk.core.ads.mediation.proxy.adapter.result;

public class LoadResult {

    private final int code;
    private final String message;

    public LoadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
