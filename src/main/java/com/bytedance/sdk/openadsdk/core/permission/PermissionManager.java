/*
 * Singleton that reads the app's declared permissions once, checks grant state, and routes runtime
 * permission requests and their results to listeners. requestPermissions registers a listener and
 * reports each permission at once as NOT_FOUND or GRANTED. It then asks the system only for those
 * that are declared but missing. The activity must forward the system result to
 * onRequestPermissionsResult, which may downgrade grants before dispatching to the weakly held
 * listeners. The strong listener list keeps them alive until that dispatch clears it.
 */
package com.bytedance.sdk.openadsdk.core.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.AppContextProvider;
import com.bytedance.sdk.openadsdk.core.device.DeviceChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class PermissionManager {

    private static final String TAG = "q";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile PermissionManager instance = null;

    /**
     * Filled once in the constructor and only read afterwards; if it stays empty, every permission
     * is reported as NOT_FOUND.
     */
    private final CopyOnWriteArraySet<String> requestedPermissions = new CopyOnWriteArraySet<>();
    private final List<WeakReference<PermissionListener>> weakListeners = new ArrayList<>(1);
    /**
     * Strong references keep a listener reachable until a result arrives even if the caller drops
     * it; dispatch itself walks weakListeners.
     */
    private final List<PermissionListener> listeners = new ArrayList<>(1);

    private PermissionManager() {
        init();
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    private void init() {
        loadRequestedPermissions();
    }

    /**
     * A missing context, package manager or package info, or any exception, silently leaves the
     * set empty.
     */
    private void loadRequestedPermissions() {
        Context appContext = AppContextProvider.getContext();
        if (appContext == null) return;
        try {
            PackageManager pm = appContext.getPackageManager();
            String pkgName = appContext.getPackageName();
            if (pm == null) return;
            PackageInfo pi = pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);
            if (pi == null) return;
            String[] result = pi.requestedPermissions;
            if (result == null || result.length == 0) return;
            for (int i = 0; i < result.length; i++) {
                if (!TextUtils.isEmpty(result[i])) {
                    requestedPermissions.add(result[i]);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * onRequestStart fires before the listener is stored, and the listener goes into both lists so
     * that a later result can reach it.
     */
    private synchronized void addListener(String[] permissions, PermissionListener listener) {
        if (listener == null) return;
        listener.onRequestStart(permissions);
        listeners.add(listener);
        weakListeners.add(new WeakReference<>(listener));
    }

    /**
     * Matches by identity, and also prunes weak entries whose listener has already been collected.
     */
    private synchronized void removeListener(PermissionListener listener) {
        Iterator<WeakReference<PermissionListener>> weakIt = weakListeners.iterator();
        while (weakIt.hasNext()) {
            WeakReference<PermissionListener> ref = weakIt.next();
            if (ref.get() == listener || ref.get() == null) {
                weakIt.remove();
            }
        }
        Iterator<PermissionListener> it = listeners.iterator();
        while (it.hasNext()) {
            PermissionListener cur = it.next();
            if (cur == listener) {
                it.remove();
            }
        }
    }

    /**
     * When DeviceChecker requires the extra check, both PermissionChecker and the platform
     * self-check must pass; otherwise only the self-check counts.
     */
    public boolean hasPermission(Context context, String permission) {
        if (context == null) return false;
        if (DeviceChecker.isPermissionCheckRequired()) {
            return PermissionChecker.checkPermission(context, permission) && PermissionUtil.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return PermissionUtil.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For example, with ["A","B"] where A is undeclared and B is granted, the listener gets
     * NOT_FOUND for A and GRANTED for B. It is then removed and no system dialog is shown.
     */
    public synchronized void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        if (activity == null) return;
        try {
            addListener(permissions, listener);
            List<String> deniedList = collectDenied(activity, permissions, listener);
            if (deniedList.isEmpty()) {
                removeListener(listener);
                return;
            }

            // Request code 1 is used for every request; the matching result must be passed to
            // onRequestPermissionsResult.
            PermissionUtil.requestPermissions(activity, deniedList.toArray(new String[deniedList.size()]), 1);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Classifies each permission as NOT_FOUND if undeclared, DENIED if the self-check fails, or
     * GRANTED otherwise, and then removes the listener.
     */
    private void notifyNotGranted(Activity activity, String[] permissions, PermissionListener listener) {
        for (String p : permissions) {
            if (listener != null) {
                try {
                    boolean ret;
                    if (!requestedPermissions.contains(p)) {
                        ret = listener.onPermissionState(p, PermissionState.NOT_FOUND);
                    } else if (PermissionUtil.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                        ret = listener.onPermissionState(p, PermissionState.DENIED);
                    } else {
                        ret = listener.onPermissionState(p, PermissionState.GRANTED);
                    }
                    // A true return from the listener stops reporting on the remaining
                    // permissions.
                    if (ret) break;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        removeListener(listener);
    }

    /**
     * Declared permissions that fail hasPermission are returned for the system request, and the
     * others are reported to the listener straight away.
     */
    private List<String> collectDenied(Activity activity, String[] permissions, PermissionListener listener) {
        List<String> deniedList = new ArrayList<>(permissions.length);

        for (String p : permissions) {
            if (!requestedPermissions.contains(p)) {
                if (listener != null) {
                    listener.onPermissionState(p, PermissionState.NOT_FOUND);
                }
            } else if (!hasPermission(activity, p)) {
                deniedList.add(p);
            } else if (listener != null) {
                listener.onPermissionState(p, PermissionState.GRANTED);

            }
        }
        return deniedList;
    }

    /**
     * grantResults is changed in place. A non-denied entry becomes PERMISSION_DENIED when the
     * extra check is required and PermissionChecker rejects it, so a granted CAMERA that fails
     * PermissionChecker reaches listeners as denied.
     */
    public synchronized void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {

        try {
            for (int i = 0, count = permissions.length; i < count; i++) {
                String p = permissions[i];
                if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                    if (DeviceChecker.isPermissionCheckRequired()) {
                        if (!PermissionChecker.checkPermission(activity, p)) {
                            grantResults[i] = PackageManager.PERMISSION_DENIED;
                        }
                    }
                }
            }

            notifyListeners(permissions, grantResults, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the overlap of the two arrays is dispatched: with 3 permissions and 2 results, count is
     * 2.
     */
    private void notifyListeners(String[] permissions, int[] grantResults, String[] notGranteds) {
        try {
            int count = permissions.length;
            if (grantResults.length < count) {
                count = grantResults.length;
            }
            Iterator<WeakReference<PermissionListener>> weakIt = weakListeners.iterator();
            while (weakIt.hasNext()) {
                WeakReference<PermissionListener> ref = weakIt.next();
                PermissionListener listener = ref.get();
                for (int i = 0; i < count; i++) {
                    // A collected listener, or one that returns true, is dropped from
                    // weakListeners; one that returns false for every permission stays registered.
                    if (listener == null || listener.onPermissionResult(permissions[i], grantResults[i])) {
                        weakIt.remove();
                        break;
                    }
                }
            }
            // The strong list is emptied after every dispatch, so listeners still in weakListeners
            // become collectable.
            Iterator<PermissionListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next();
                it.remove();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
