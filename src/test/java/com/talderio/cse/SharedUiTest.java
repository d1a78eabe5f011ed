/*
 * Checks shared UI pieces under Robolectric: the base screen's fallback when it has no binding,
 * the reusable loading dialog, the MyDialog tip-dialog variants and TipDia, the looping banner
 * adapter, BaseAdapter's selection helpers, GridImgAdapter rows, and layouts inflated through
 * their generated bindings. A fresh GywmActivity from open() hosts the dialogs and the inflater.
 * Callbacks append their Object[] arguments to calls, so tests can assert what each callback
 * received and in what order. Dialogs are found with ShadowDialog.getLatestDialog(), so each check
 * relies on the dialog just opened being the newest one.
 */
package com.talderio.cse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talderio.cse.activity.GywmActivity;
import com.talderio.cse.activity.MainScreenTest;
import com.talderio.cse.activity.PicActivity;
import com.talderio.cse.adapter.GridImgAdapter;
import com.talderio.cse.banner.LoopPagerAdapter;
import com.talderio.cse.bean.Navigation;
import com.talderio.cse.databinding.ActivityUserBinding;
import com.talderio.cse.databinding.DiaPermissionBinding;
import com.talderio.cse.databinding.DiaPermissionTopBinding;
import com.talderio.cse.databinding.DiaTipsBinding;
import com.talderio.cse.databinding.DialogPrivacyBinding;
import com.talderio.cse.databinding.DialogScanningBinding;
import com.talderio.cse.databinding.ItemBannerBinding;
import com.talderio.cse.databinding.ItemImgBinding;
import com.talderio.cse.databinding.ItemNavigationBinding;
import com.talderio.cse.databinding.LayoutPermissionTipBinding;
import com.talderio.cse.dialog.MyDialog;
import com.talderio.cse.dialog.TipDia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedUiTest {
    /**
     * Rebuilt before every test by open(); it hosts the dialogs and supplies the layout inflater.
     */
    private GywmActivity act;
    /**
     * Arguments of each callback call, in call order; JUnit 4 makes a new test instance per test
     * method, so this list starts empty in every test.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /** 没有直接写出绑定类型参数的界面 */
    public static class PlainGywmActivity extends GywmActivity {
    }

    @Before
    public void open() {
        act = Robolectric.setupActivity(GywmActivity.class);
    }

    /**
     * Runs the opener, takes the newest dialog and requires it to be showing, then gets the
     * DiaTipsBinding from tv_text's parent; DataBindingUtil.getBinding returns null for a view
     * that is not a binding root, so this relies on tv_text sitting directly under the dia_tips
     * root.
     */
    private DiaTipsBinding tips(Runnable open) {
        open.run();
        Dialog dia = ShadowDialog.getLatestDialog();
        assertTrue(dia.isShowing());
        TextView text = dia.findViewById(R.id.tv_text);
        return DataBindingUtil.getBinding((View) text.getParent());
    }

    @Test
    public void screenWhoseBindingCannotBeMadeShowsAbnormalLayout() {
        // The subclass does not name the binding type itself, so the screen ends up with a null
        // binding; the content view's first child is then the fallback layout, and its first
        // TextView holds the 页面异常 text checked below.
        PlainGywmActivity plain = Robolectric.setupActivity(PlainGywmActivity.class);
        assertNull(plain.getBinding());
        ViewGroup abnormal = (ViewGroup) ((ViewGroup) plain.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("页面异常", ((TextView) abnormal.getChildAt(0)).getText().toString());
    }

    @Test
    public void loadingShowsTextInLoadLayout() {
        MyDialog dia = act.loading("保存中…");
        dia.show();
        assertTrue(dia.isShowing());
        assertEquals("保存中…", ((TextView) dia.findViewById(R.id.loadWhat)).getText().toString());
        // A second loading call returns the same MyDialog and only rewrites loadWhat, so repeated
        // calls reuse one dialog instead of stacking new ones.
        assertSame(dia, act.loading("加载中"));
        assertEquals("加载中", ((TextView) dia.findViewById(R.id.loadWhat)).getText().toString());
    }

    @Test
    public void tipsDialogCallsBackOnRightOnly() {
        DiaTipsBinding b = tips(() -> MyDialog.openTipsDialog(act, "确定删除吗？", "删除", o -> calls.add(o)));
        assertEquals("确定删除吗？", b.tvText.getText().toString());
        // This variant sets only the message; the title view stays GONE.
        assertEquals(View.GONE, b.tvTitle.getVisibility());
        // The left button closes the dialog without calling back, so calls is still empty after
        // it.
        b.tvLeft.performClick();
        assertTrue(calls.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        b = tips(() -> MyDialog.openTipsDialog(act, "确定删除吗？", "删除", o -> calls.add(o)));
        // The right button closes the dialog and calls back with no arguments, which is why the
        // first recorded array has length 0.
        b.tvRight.performClick();
        assertEquals(0, calls.get(0).length);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tipsDialog1TellsWhichButton() {
        tips(() -> MyDialog.openTipsDialog1(act, "提示", "好的", o -> calls.add(o))).tvLeft.performClick();
        tips(() -> MyDialog.openTipsDialog1(act, "提示", "好的", o -> calls.add(o))).tvRight.performClick();
        // The first dialog's left click recorded {0} and the second dialog's right click recorded
        // {1}, so this variant reports the button index and closes on both buttons.
        assertArrayEquals(new Object[]{0}, calls.get(0));
        assertArrayEquals(new Object[]{1}, calls.get(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tipsDialog2LeavesDialogToCallback() {
        tips(() -> MyDialog.openTipsDialog2(act, "提示", "去设置", o -> calls.add(o))).tvRight.performClick();
        Dialog dia = ShadowDialog.getLatestDialog();
        // The callback receives the dialog itself and the dialog stays open, leaving the decision
        // to close it to the callback.
        assertSame(dia, calls.get(0)[0]);
        assertTrue(dia.isShowing());
    }

    @Test
    public void tipsDialog3HasOneButton() {
        DiaTipsBinding b = tips(() -> MyDialog.openTipsDialog3(act, "提示", "知道了", o -> calls.add(o)));
        // The left button and its divider vLine2 are hidden, leaving one button; clicking it
        // passes the dialog to the callback and closes it.
        assertEquals(View.GONE, b.tvLeft.getVisibility());
        assertEquals(View.GONE, b.vLine2.getVisibility());
        b.tvRight.performClick();
        Dialog dia = ShadowDialog.getLatestDialog();
        assertSame(dia, calls.get(0)[0]);
        assertFalse(dia.isShowing());
    }

    @Test
    public void tipDiaHandsDialogAndBindingBeforeShowing() {
        // The callback gets {dialog, binding} before the dialog is shown, so text set inside it is
        // what the shown dialog displays, as the checks below confirm through findViewById.
        TipDia.show(act, o -> {
            calls.add(o);
            ((DiaTipsBinding) o[1]).tvText.setText("自定义");
        });
        Dialog dia = ShadowDialog.getLatestDialog();
        assertSame(dia, calls.get(0)[0]);
        assertTrue(dia.isShowing());
        assertSame(((DiaTipsBinding) calls.get(0)[1]).tvText, dia.findViewById(R.id.tv_text));
        assertEquals("自定义", ((TextView) dia.findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void loopPagerWrapsAndScrollsByItself() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ViewPager vp = new ViewPager(host);
        host.setContentView(vp);
        // Three layouts with looping on give 5 pages: a copy of the last real page at 0, the real
        // pages at 1 to 3 and a copy of the first at 4; the pager starts on 1.
        LoopPagerAdapter adapter = new LoopPagerAdapter(host,
                Arrays.asList(R.layout.layout_load, R.layout.layout_abnormal, R.layout.layout_title),
                true, vp, 10, o -> calls.add(o));
        assertEquals(5, adapter.getCount());
        assertEquals(1, vp.getCurrentItem());

        // Settling on the trailing copy at 4 moves the pager to the real first page 1, and
        // settling on the leading copy at 0 moves it to the real last page 3.
        vp.setCurrentItem(4, false);
        adapter.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        assertEquals(1, vp.getCurrentItem());
        vp.setCurrentItem(0, false);
        adapter.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        assertEquals(3, vp.getCurrentItem());

        adapter.startAutoScrollPage(0, 60000);
        // Pumps the main looper every 10 ms for at most 200 rounds, about 2 s, until the pager
        // leaves page 3; the test expects exactly one automatic step, to page 4.
        for (int i = 0; i < 200 && vp.getCurrentItem() == 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        adapter.stopAutoScrollPage();
        assertEquals(4, vp.getCurrentItem());
        // getViews() is indexed by pager position, and the click callback reports that position,
        // here 4.
        adapter.getViews().get(4).performClick();
        assertArrayEquals(new Object[]{4}, calls.get(0));
    }

    @Test
    public void baseAdapterSelectionHelpers() {
        BaseAdapter<String, DiaTipsBinding> adapter = new BaseAdapter<>(R.layout.dia_tips,
                new ArrayList<>(Arrays.asList("红", "黄", "蓝")));
        List<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() { changes.add("all"); }
            public void onItemRangeChanged(int start, int count, Object payload) { changes.add("" + start); }
        });
        // setSelect changes the selection without notifying observers; the first recorded change
        // comes from setSelect2.
        adapter.setSelect(1);
        assertTrue(adapter.isSelect(1));
        assertEquals("黄", adapter.getSelectItem());
        // With three items, index 2 is the last one.
        assertTrue(adapter.isLastItem(2));
        assertFalse(adapter.isLastItem(1));

        adapter.setSelect2(2);
        adapter.setSelect2(2);
        // Together the two setSelect2(2) calls report item changes at 1 and then at 2 and nothing
        // else.
        assertEquals(Arrays.asList("1", "2"), changes);
        adapter.setSelect3(0);
        assertEquals("红", adapter.getSelectItem());
        // setSelect3 refreshes the whole list, which the observer sees as onChanged.
        assertEquals("all", changes.get(2));

        // changeSelects toggles position 2 in the multi-selection and returns its new state: true
        // on the first call and false on the second. Each toggle reports a change at 2, which
        // gives the two trailing "2" entries.
        assertTrue(adapter.changeSelects(2));
        assertTrue(adapter.checkSelects(2));
        assertEquals(Arrays.asList("2"), adapter.getSelects());
        assertFalse(adapter.changeSelects(2));
        assertFalse(adapter.checkSelects(2));
        assertEquals(Arrays.asList("1", "2", "all", "2", "2"), changes);
    }

    @Test
    public void gridImgAdapterShowsEachPictureInItsRow() {
        // PicActivity is started with a paintType extra so that its recycler view exists; the
        // adapter is then set on that view.
        PicActivity pic = Robolectric.buildActivity(PicActivity.class,
                new Intent().putExtra("paintType", "临摹绘画")).setup().get();
        RecyclerView rv = pic.getBinding().rvRecycler;
        GridImgAdapter adapter = new GridImgAdapter(pic);
        rv.setAdapter(adapter);
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(R.mipmap.jiqiao4_1, R.mipmap.jiqiao5_1)));
        for (int i = 0; i < 2; i++) {
            // Row i, read through the MainScreenTest helpers, must show the drawable at data index
            // i.
            ItemImgBinding row = DataBindingUtil.getBinding(MainScreenTest.item(rv, i));
            assertEquals(adapter.getData().get(i).intValue(), MainScreenTest.res(row.ivImg));
        }
    }

    @Test
    public void unusedLayoutsInflateThroughTheirBindingsAndNavigationIconsLoad() {
        LayoutInflater in = act.getLayoutInflater();
        ActivityUserBinding user = ActivityUserBinding.inflate(in);
        DialogPrivacyBinding privacy = DialogPrivacyBinding.inflate(in);
        DialogScanningBinding scanning = DialogScanningBinding.inflate(in);
        DiaPermissionBinding permission = DiaPermissionBinding.inflate(in);
        DiaPermissionTopBinding top = DiaPermissionTopBinding.inflate(in);
        ItemBannerBinding banner = ItemBannerBinding.inflate(in);
        ItemNavigationBinding navigation = ItemNavigationBinding.inflate(in);
        LayoutPermissionTipBinding tip = LayoutPermissionTipBinding.inflate(in);
        // views and ids are parallel arrays: entry i of one must match entry i of the other, so a
        // new view needs its id at the same index.
        View[] views = {user.titleBar, user.agreementText, privacy.dialogPricacyTv1, privacy.dialogPricacyTv2,
                privacy.dialogPricacyYs, scanning.progressBar, scanning.tvScanning, permission.tvCancel, permission.tvOpen,
                top.tvTitle, top.tvText, banner.ivImage, banner.ivImageBlur, banner.tvName, navigation.ivIcon,
                navigation.tvName, tip.tvPermissionTip};
        int[] ids = {R.id.titleBar, R.id.agreement_text, R.id.dialog_pricacy_tv1, R.id.dialog_pricacy_tv2,
                R.id.dialog_pricacy_ys, R.id.progressBar, R.id.tvScanning, R.id.tv_cancel, R.id.tv_open,
                R.id.tv_title, R.id.tv_text, R.id.iv_image, R.id.iv_image_blur, R.id.tv_name, R.id.iv_icon,
                R.id.tv_name, R.id.tv_permission_tip};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], views[i].getId());
        }
        // Every Navigation constant must resolve both getIcon() and getIcon_un(); an unknown
        // resource id makes getDrawable throw, which also fails the test.
        for (Navigation nav : Navigation.values()) {
            assertTrue(act.getDrawable(nav.getIcon()) != null && act.getDrawable(nav.getIcon_un()) != null);
        }
    }
}
