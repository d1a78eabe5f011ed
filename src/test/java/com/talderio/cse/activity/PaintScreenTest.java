/*
 * Robolectric tests of the picker and painting screens with real rendering. paint() builds
 * PaintActivity for a given paintType. touch and stroke feed synthetic touches to a view, and
 * pixel renders the view into a bitmap to read one colour back, so a test can check what a stroke
 * actually drew. The database singleton is closed after each test through
 * MainScreenTest.closeBaseData.
 */
package com.talderio.cse.activity;

import static com.talderio.cse.activity.MainScreenTest.item;
import static com.talderio.cse.activity.MainScreenTest.res;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.talderio.cse.R;
import com.talderio.cse.bean.ManHua;
import com.talderio.cse.databinding.ActivityPaintBinding;
import com.talderio.cse.sql.BaseData;
import com.talderio.cse.sql.ImgPath;
import com.talderio.cse.tools.Tools;
import com.talderio.cse.tools.permission.PermissionUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintScreenTest {

    @After
    public void closeDatabase() throws Exception {
        MainScreenTest.closeBaseData();
    }

    static PaintActivity paint(String paintType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintActivity.class).putExtra("paintType", paintType);
        return Robolectric.buildActivity(PaintActivity.class, intent).setup().get();
    }

    static void touch(View v, int action, float x, float y) {
        // Down time and event time are both set to the current uptime, with meta state 0.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void stroke(View v, float x1, float y1, float x2, float y2) {
        touch(v, MotionEvent.ACTION_DOWN, x1, y1);
        // One move at the midpoint. For (50,150) to (250,150) the move lands at (150,150), which
        // is why the tests probe x=150 on the line.
        touch(v, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(v, MotionEvent.ACTION_UP, x2, y2);
    }

    static int pixel(View v, int x, int y) {
        // Draws the whole view into a new ARGB bitmap on each call; 0 means a fully transparent
        // pixel. The view must already have a non-zero size or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void pickedPictureOpensPaintingWithBackgroundAndPickerCloses() {
        Intent sketch = new Intent(RuntimeEnvironment.getApplication(), PicActivity.class).putExtra("paintType", "素描绘画");
        PicActivity sketchPicker = Robolectric.buildActivity(PicActivity.class, sketch).setup().get();
        // The sketch picker lists ManHua.sumiao and the copy picker ManHua.linmo, chosen by the
        // paintType extra.
        assertEquals(ManHua.sumiao.length, sketchPicker.getBinding().rvRecycler.getAdapter().getItemCount());

        Intent copy = new Intent(RuntimeEnvironment.getApplication(), PicActivity.class).putExtra("paintType", "临摹绘画");
        PicActivity picker = Robolectric.buildActivity(PicActivity.class, copy).setup().get();
        assertEquals(ManHua.linmo.length, picker.getBinding().rvRecycler.getAdapter().getItemCount());
        // Picking row 2 must finish the picker and start painting with linmo3, the third copy
        // image, as background and the type as title.
        item(picker.getBinding().rvRecycler, 2).performClick();
        assertTrue(picker.isFinishing());

        Intent next = shadowOf(picker).getNextStartedActivity();
        PaintActivity act = Robolectric.buildActivity(PaintActivity.class, next).setup().get();
        assertEquals("临摹绘画", act.getBinding().tbTitle.binding.title.getText().toString());
        assertEquals(R.mipmap.linmo3, res(act.getBinding().ivPaintBack));
    }

    @Test
    public void drawingWithColourSizeEraserUndoAndRedo() {
        PaintActivity act = paint("自由绘画");
        ActivityPaintBinding b = act.getBinding();
        // Free drawing has no background image, so undrawn pixels read as 0.
        assertNull(b.ivPaintBack.getDrawable());
        View dv = b.dvPaint;
        int red = Tools.getColor(R.color.cf63c3c);

        // Colour row 1 is the red R.color.cf63c3c. With the starting width, y=158, 8 px below the
        // line, must stay transparent.
        item(b.rvColor, 1).performClick();
        stroke(dv, 50, 150, 250, 150);
        assertEquals(red, pixel(dv, 150, 150));
        assertEquals(0, pixel(dv, 150, 158));

        b.ivSize.performClick();
        assertEquals(View.VISIBLE, b.rvSize.getVisibility());
        assertEquals(View.GONE, b.rvColor.getVisibility());
        assertEquals(R.mipmap.paint_4, res(b.ivSize));
        // Size row 6 makes the line wide enough that y=108, 8 px below a line at y=100, is red.
        item(b.rvSize, 6).performClick();
        stroke(dv, 50, 100, 250, 100);
        assertEquals(red, pixel(dv, 150, 108));

        b.ivClean.performClick();
        assertTrue(b.dvPaint.isErasing());
        assertEquals(R.mipmap.paint_3, res(b.ivClean));
        // The vertical eraser stroke crosses the red line at (150,150) and must clear it.
        stroke(dv, 150, 50, 150, 200);
        assertEquals(0, pixel(dv, 150, 150));

        // Undo and redo react to raw touches: down shows the pressed icon and up the normal one.
        // Undoing the eraser stroke brings the red back, and redo clears it again.
        touch(b.ivRevoke, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(R.mipmap.paint_1, res(b.ivRevoke));
        touch(b.ivRevoke, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(R.mipmap.paint_1_un, res(b.ivRevoke));
        assertEquals(red, pixel(dv, 150, 150));
        touch(b.ivRestore, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(R.mipmap.paint_2, res(b.ivRestore));
        touch(b.ivRestore, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(0, pixel(dv, 150, 150));

        // 选颜色回到画笔
        b.ivSize.performClick();
        // Picking a colour turns the eraser off and gives the clean icon its normal image.
        item(b.rvColor, 0).performClick();
        assertFalse(b.dvPaint.isErasing());
        assertEquals(R.mipmap.paint_3_un, res(b.ivClean));
    }

    @Test
    public void saveWithPermissionWritesJpegAndRecordsPath() {
        // Permissions are granted before the activity exists, so saving skips the explanation
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.storage());
        PaintActivity act = paint("自由绘画");
        ContentResolver resolver = act.getContentResolver();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Bytes written to the image URI with row id 1 are captured in jpeg; the save is expected
        // to write there.
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), jpeg);
        stroke(act.getBinding().dvPaint, 50, 150, 250, 150);

        act.getBinding().tbTitle.rightText.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // FF D8 is the JPEG start-of-image marker, so these two bytes show the file was encoded as
        // JPEG.
        assertEquals((byte) 0xFF, jpeg.toByteArray()[0]);
        assertEquals((byte) 0xD8, jpeg.toByteArray()[1]);
        Cursor row = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals("image/jpeg", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
        String name = row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
        List<ImgPath> saved = BaseData.DataBase().pathDao().getAll();
        assertEquals(1, saved.size());
        // The path recorded in the database must end with the display name of the MediaStore row.
        assertEquals(name, new File(saved.get(0).path).getName());
    }

    @Test
    public void saveWithPermissionDeniedSavesNothing() {
        PaintActivity act = paint("自由绘画");
        act.getBinding().tbTitle.rightText.performClick();
        // Without granted permissions saving shows the explanation dialog; confirming it issues
        // the real request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        // The shadow does not answer permission requests, so a denial of both requested
        // permissions is delivered by hand.
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // A denial gives no toast, no MediaStore row and no database row.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, act.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
        assertTrue(BaseData.DataBase().pathDao().getAll().isEmpty());
    }
}
