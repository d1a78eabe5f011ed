/*
 * Robolectric tests for the main screen. Each test clicks bottom-bar tabs, list items or settings
 * rows, then checks which fragment shows, which icons and colours the bar uses, and which activity
 * the shadow recorded as started. open() builds a fresh activity before each test. closeDatabase
 * afterwards closes and clears the BaseData singleton and resets the static preview path, so a
 * saved row or path cannot reach the next test. The static helpers item and res are also used by
 * PaintScreenTest.
 */
package com.talderio.cse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderio.cse.R;
import com.talderio.cse.adapter.JiQiaoAdapter;
import com.talderio.cse.databinding.ActivityMainBinding;
import com.talderio.cse.sql.BaseData;
import com.talderio.cse.sql.ImgPath;
import com.talderio.cse.tools.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Rebuilt before every test; b is the view binding of that same activity instance.
     */
    MainActivity main;
    ActivityMainBinding b;

    @Before
    public void open() {
        main = Robolectric.setupActivity(MainActivity.class);
        b = main.getBinding();
    }

    @After
    public void closeDatabase() throws Exception {
        closeBaseData();
        // The preview path is a static holder that the record click in
        // mineListsSavedDrawingsAndOpensItsScreens fills, so it is reset here to null.
        ImagePreViewActivity.imagePreview_PATH_URL.setValue(null);
    }

    /**
     * Reads the private static field baseData by reflection. DataBase().close() runs only when the
     * field already holds an instance, so a test that never opened the database does not go
     * through DataBase() here. The field is then nulled so it is empty again for the next test.
     */
    static void closeBaseData() throws Exception {
        Field f = BaseData.class.getDeclaredField("baseData");
        f.setAccessible(true);
        if (f.get(null) != null) BaseData.DataBase().close();
        f.set(null, null);
    }

    /** 列表第 pos 项（先排版） */
    public static View item(RecyclerView rv, int pos) {
        // A RecyclerView only creates view holders during layout, so the list is scrolled,
        // measured and laid out at an exact 1080x1920 first. Without this pass
        // findViewHolderForAdapterPosition gives null and .itemView throws. pos must be a valid
        // adapter position.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static int res(View img) {
        // Gives the resource id the Robolectric shadow recorded for the image's drawable; the view
        // must be an ImageView or the cast throws.
        return shadowOf(((ImageView) img).getDrawable()).getCreatedFromResId();
    }

    void tab(View click) {
        click.performClick();
        // Idling the main looper runs work the click posted, such as fragment transactions, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String next() {
        // Each call takes one intent off the shadow's queue of started activities, so repeated
        // calls check starts in order; it throws if nothing was started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsSwitchFragmentsAndBottomBar() {
        // The third tab expects a white bar background, while the second tab below expects
        // R.color.c00000000, so the bar colour follows the selected tab; both reads assume the
        // background is a ColorDrawable.
        tab(b.click3);
        assertTrue(main.myFragment.isVisible());
        assertTrue(main.homeFragment.isHidden());
        assertEquals(R.mipmap.home_but3_xuanzhong, res(b.click3Img));
        assertEquals(R.mipmap.home_but1_weixuanzhong, res(b.click1Img));
        assertEquals(Tools.getColor(R.color.c303030), b.click3Text.getCurrentTextColor());
        assertEquals(Tools.getColor(R.color.cdedede), b.click1Text.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.vSign3.getVisibility());
        assertEquals(View.INVISIBLE, b.vSign1.getVisibility());
        assertEquals(Tools.getColor(R.color.white), ((ColorDrawable) b.bottomBar.getBackground()).getColor());

        tab(b.click2);
        assertTrue(main.jiQiaoFragment.isVisible());
        assertTrue(main.myFragment.isHidden());
        assertEquals(R.mipmap.home_but2_xuanzhong, res(b.click2Img));
        assertEquals(View.VISIBLE, b.vSign2.getVisibility());
        assertEquals(Tools.getColor(R.color.c00000000), ((ColorDrawable) b.bottomBar.getBackground()).getColor());
    }

    @Test
    public void homeItemsOpenFreeDrawingAndBothPickers() {
        RecyclerView rv = main.homeFragment.getView().findViewById(R.id.rv_recycler);
        String[] types = {"自由绘画", "临摹绘画", "素描绘画"};
        Class<?>[] screens = {PaintActivity.class, PicActivity.class, PicActivity.class};
        // Each pass lays the list out again, clicks one row and takes exactly one started intent.
        // Row 0 must open PaintActivity and rows 1 and 2 PicActivity, each with its row text in
        // the paintType extra.
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], ((TextView) item(rv, i).findViewById(R.id.text)).getText().toString());
            item(rv, i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("paintType"));
        }
    }

    @Test
    public void tipTapShowsItsPicturesAndTexts() {
        tab(b.click2);
        RecyclerView rv = main.jiQiaoFragment.getView().findViewById(R.id.rv_recycler);
        // The tips list shows one row per JiQiaoAdapter.Bean constant.
        assertEquals(JiQiaoAdapter.Bean.values().length, rv.getAdapter().getItemCount());
        View tipRow = item(rv, 5);
        assertEquals("临摹步骤", ((TextView) tipRow.findViewById(R.id.text)).getText().toString());
        tipRow.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch started activities itself, so the captured intent is used to
        // build the tip screen by hand.
        JiQiaoActivity tip = Robolectric.buildActivity(JiQiaoActivity.class, intent).setup().get();
        RecyclerView list = tip.getBinding().rvRecycler;
        // The tip behind row 5 has ten steps; row 1 is the second step, with its text and image
        // jiqiao9_2.
        assertEquals(10, list.getAdapter().getItemCount());
        View row = item(list, 1);
        assertEquals("第二步：确定五官位置。", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(R.mipmap.jiqiao9_2, res(row.findViewById(R.id.iv_img)));
    }

    @Test
    public void mineListsSavedDrawingsAndOpensItsScreens() {
        tab(b.click3);
        View my = main.myFragment.getView();
        RecyclerView rv = my.findViewById(R.id.rv_record);
        // The record list starts empty.
        assertEquals(0, rv.getAdapter().getItemCount());

        ImgPath saved = new ImgPath();
        saved.path = "/sdcard/Pictures/1.jpg";
        BaseData.DataBase().pathDao().insert(saved);
        // The row is inserted while the mine tab is showing, so the test switches to home and
        // back; only after that does it expect the list to hold the new row.
        tab(b.click1);
        tab(b.click3);
        assertEquals(1, rv.getAdapter().getItemCount());
        item(rv, 0).performClick();
        assertEquals(ImagePreViewActivity.class.getName(), next());
        assertEquals(saved.path, ImagePreViewActivity.imagePreview_PATH_URL.getValue());

        // rows and screens are paired by index: clicking rows[i] must start exactly screens[i].
        int[] rows = {R.id.click_guanyuwomen, R.id.click_wentifankui, R.id.click_yinsizhengce, R.id.click_yonghuxieyi};
        Class<?>[] screens = {GywmActivity.class, WTFKActivity.class, PrivacyActivity.class, AgreeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            my.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next());
        }
    }
}
