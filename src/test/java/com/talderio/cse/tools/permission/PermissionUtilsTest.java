/*
 * Robolectric tests of PermissionUtils.checkPermissions with the storage permission set. ask()
 * starts a check whose callback appends its argument to calls, then returns the latest dialog.
 * Tests cover three cases: already granted calls back at once with no dialog, cancelling the
 * explanation requests nothing, and confirming requests the permissions and calls back only on a
 * granted result.
 */
package com.talderio.cse.tools.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.talderio.cse.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    ComponentActivity activity;
    /**
     * Each callback adds one entry, so calls.size() counts how many times the callback ran.
     */
    List<String[]> calls = new ArrayList<>();

    @Before
    public void open() {
        activity = Robolectric.setupActivity(ComponentActivity.class);
    }

    Dialog ask() {
        PermissionUtils.checkPermissions(activity, "存储权限说明", PermissionUtils.storage(), calls::add);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void grantedCallsBackAtOnceWithoutDialog() {
        shadowOf(activity).grantPermissions(PermissionUtils.storage());
        assertNull(ask());
        assertEquals(1, calls.size());
    }

    @Test
    public void cancelledExplanationRequestsNothing() {
        Dialog dia = ask();
        assertEquals("存储权限说明", ((TextView) dia.findViewById(R.id.tv_permission_reason)).getText().toString());
        dia.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dia.isShowing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void confirmedExplanationRequestsAndCallsBackOnlyWhenGranted() {
        ask().findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must ask for exactly as many permissions as storage() lists.
        assertEquals(PermissionUtils.storage().length, request.requestedPermissions.length);
        assertTrue(calls.isEmpty());

        int granted = PackageManager.PERMISSION_GRANTED;
        // The shadow does not answer requests, so a grant for both requested permissions is
        // delivered by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{granted, granted});
        assertEquals(1, calls.size());
    }
}
