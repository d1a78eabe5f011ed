/* 穿山甲/GroMore SDK 跨模块调用接口（Bridge）的替身：只含 SDK 内部代码调用的成员。 */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {

    <T> T call(int id, ValueSet values, Class<T> returnType);

    ValueSet values();
}
