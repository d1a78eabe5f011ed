/*
 * Test double for Bridge that records every call with its id, values and whether it ran on the
 * main looper, then returns a canned answer for that id, optionally after a delay. Tests configure
 * it with answer and slow before use and read calls afterward.
 */
package com.bykv.vk.openvk.api.proto;

import android.os.Looper;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

/** 测试里扮演 ADN 一侧的 Bridge：记下每次调用（编号、参数、是否在主线程），按编号给出预设的回答。 */
public class RecordingBridge implements Bridge {

    public record Call(int id, ValueSet values, boolean onMain) {
        public Object value(int key) {
            return values.objectValue(key, Object.class);
        }
    }

    /**
     * Copy-on-write because worker threads append while the test thread iterates in await.
     */
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<Integer, Object> answers = new HashMap<>();
    private final Map<Integer, Long> delays = new HashMap<>();

    public RecordingBridge answer(int id, Object value) {
        answers.put(id, value);
        return this;
    }

    public RecordingBridge slow(int id, long ms) {
        delays.put(id, ms);
        return this;
    }

    @Override
    public <T> T call(int id, ValueSet values, Class<T> type) {
        // Recorded before sleeping, so await sees a slow call at once.
        calls.add(new Call(id, values, Looper.myLooper() == Looper.getMainLooper()));
        sleep(delays.getOrDefault(id, 0L));
        Object answer = answers.get(id);
        // Missing answers become 0 for Integer and false for Boolean; any other type gets null.
        if (answer == null && type == Integer.class) {
            answer = 0;
        } else if (answer == null && type == Boolean.class) {
            answer = false;
        }
        return type == null ? null : type.cast(answer);
    }

    @Override
    public ValueSet values() {
        return null;
    }

    public List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        calls.forEach(call -> ids.add(call.id()));
        return ids;
    }

    /** 等后台线程发出的调用，最多 2 秒 */
    public Call await(int id) {
        for (int i = 0; i < 200; i++) {
            for (Call call : calls) {
                if (call.id() == id) {
                    return call;
                }
            }
            sleep(10);
        }
        // Lists every recorded id to show what did arrive.
        throw new AssertionError("bridge was not called with " + id + ", calls: " + ids());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }
}
