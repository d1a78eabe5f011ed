/* 穿山甲/GroMore SDK 跨模块参数集（ValueSet）的替身：只含 SDK 内部代码调用的成员。 */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {

    <T> T objectValue(int key, Class<T> type);
}
