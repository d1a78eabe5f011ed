/*
 * Requests three permissions through PermissionManager under Robolectric and checks which one
 * reaches the system request and what the listener hears for each.
 */
package com.bytedance.sdk.openadsdk.core.permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    @Test
    public void answersForThePermissionsTheManifestRequests() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted up front, so it should be reported as GRANTED without being asked.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        List<String> got = new ArrayList<>();
        PermissionListener listener = new PermissionListener() {
            public void onRequestStart(String[] permissions) { got.add("start " + permissions.length); }
            public boolean onPermissionState(String p, PermissionState state) { got.add(p + " " + state); return false; }
            public boolean onPermissionResult(String p, int result) { got.add(p + " result " + result); return false; }
        };
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        PermissionManager.getInstance().requestPermissions(activity,
                new String[]{Manifest.permission.INTERNET, write, Manifest.permission.CAMERA}, listener);
        // Only the storage permission is expected to reach the system request; INTERNET is already
        // granted and CAMERA ends as NOT_FOUND.
        assertArrayEquals(new String[]{write}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Feeds the system's answer back in by hand, in place of an activity's result callback.
        PermissionManager.getInstance().onRequestPermissionsResult(activity, new String[]{write},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // start counts all three requested; result 0 is the value of PERMISSION_GRANTED.
        assertEquals(List.of("start 3", Manifest.permission.INTERNET + " GRANTED",
                Manifest.permission.CAMERA + " NOT_FOUND", write + " result 0"), got);
    }
}
