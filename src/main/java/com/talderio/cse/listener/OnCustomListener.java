/*
 * A varargs callback; the listener must cast each element by position itself.
 */
package com.talderio.cse.listener;

/**
 * 通用回调，参数个数与类型由调用处约定
 */
public interface OnCustomListener {
    void OnCustom(Object... objects);
}
