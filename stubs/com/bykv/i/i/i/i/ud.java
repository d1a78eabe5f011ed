/* 穿山甲/GroMore SDK 参数集构造器（混淆名 com.bykv.i.i.i.i.ud）的替身：按键保存值，build 出 ValueSet。 */
package com.bykv.i.i.i.i;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

public class ud {

    private final Map<Integer, Object> values = new HashMap<>();

    /** 新建构造器 */
    public static ud i() {
        return new ud();
    }

    /** 放入一个值 */
    public ud i(int key, Object value) {
        values.put(key, value);
        return this;
    }

    /** 生成参数集 */
    public ValueSet ud() {
        final Map<Integer, Object> copy = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = copy.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
