/* GroMore 聚合 SDK 错误（AdError）的替身：保存错误码与信息。 */
package com.bytedance.msdk.api;

public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
