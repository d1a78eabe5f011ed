/*
 * Turns a list of layout resources into ViewPager pages that can wrap around and scroll on their
 * own. When looping is on and there is more than one page, a copy of the last page is put in front
 * and a copy of the first page at the end, so sliding past either end lands on a copy. When the
 * pager goes idle on a copy, it jumps to the matching real page without animation. A Timer fires
 * on its own thread and posts messages to a Handler, which moves the pager one page right and
 * re-binds the click callback. The views list, currentPosition and isScroll are shared by these
 * paths.
 */
package com.talderio.cse.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talderio.cse.listener.OnCustomListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoopPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Context context;//上下文对象
    private List<View> views;//ViewPager数据源
    /**
     * Stays null unless the looping setup in init has run.
     */
    FixedSpeedScroller scroller;//控制ViewPager滚动速度的Scroller
    private List<Integer> resources;//布局资源id列表
    private ViewPager viewPager;
    private OnCustomListener clickListener;//ViewPager自定义事件监听
    /**
     * Index into views, padding copies included, of the page last reported as selected.
     */
    private int currentPosition = 0;//ViewPager的viewList的索引
    private static final String TAG = "LoopPagerAdapter";
    private boolean isLoop;//是否循环滚动
    private Timer timer;//定时器
    private MyHandler handler;
    private int position = 3;//最近一次实例化的位置
    /**
     * True while auto-scroll is running; instantiateItem then leaves click binding to the handler.
     */
    boolean isScroll = false;
    private int scrollSpeed;//ViewPager的滚动时长

    public LoopPagerAdapter(Context context,
                            List<Integer> resources,
                            boolean isLoop,
                            ViewPager vp,
                            int scroll_speed,
                            OnCustomListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.resources = resources;
        this.isLoop = isLoop;
        this.viewPager = vp;
        this.scrollSpeed = scroll_speed;
        // The views are inflated here, so a looping adapter attaches itself to the pager during
        // construction.
        addLoopViews();
    }

    //将布局资源转换成viewList
    private void addLoopViews() {
        if (views == null) {
            views = new ArrayList<>();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Integer layoutId : resources) {
            // Inflated with no parent, because instantiateItem adds each view to the pager's
            // container later.
            View v = inflater.inflate(layoutId, null);
            views.add(v);
        }


        int size = views.size();
        // Padding copies are only added when looping with at least two pages; with one page the
        // list keeps a single view and init is never called.
        if (isLoop && size > 1) {

            View first = inflater.inflate(resources.get(0), null);
            View last = inflater.inflate(resources.get(size - 1), null);

            // The copy of the last page always reports the fixed value 3, whatever page is shown.
            last.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.OnCustom(3);
                }
            });

            // Example with pages A, B, C: the list becomes [C', A, B, C, A'], and the real pages
            // sit at indexes 1 to 3.
            views.add(0, last);
            views.add(first);

            init();
        }
    }

    /**
     * 返回轮播图片的view
     */
    public void setViews(OnCustomListener listener) {
        if (views != null && listener != null)
            listener.OnCustom(views);
    }

    public void setmDuration(int m) {

        // The two duration values below also switch auto-scroll: one stops it, the other restarts
        // it with an 8000 ms delay and interval.
        scroller.setmDuration(m);

        if (m == 200) {
            stopAutoScrollPage();
        } else if (m == 3500) {

            startAutoScrollPage(8000, 8000);
            // Calling handleMessage directly with what 0 does not scroll; it only binds the click
            // callback to the current page.
            handler.handleMessage(new Message());
        }
    }

    public int getmDuration() {
        return scroller.getmDuration();
    }

    //进行初始化操作
    private void init() {

        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
        // Starts on index 1, the first real page, so the padding copy at index 0 stays hidden.
        viewPager.setCurrentItem(1, false);

        try {
            // Reflection swaps the pager's private scroller for one with a fixed duration; if the
            // field lookup fails, the error is logged and the default scroller stays in place.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new FixedSpeedScroller(context, new LinearInterpolator());
            scroller.setmDuration(scrollSpeed);
            scrollerField.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View v = views.get(position);
        // Tags the view with the item shown when it is created, which can differ from the position
        // passed in.
        v.setTag(viewPager.getCurrentItem());

        this.position = position;

        // The listener reads getCurrentItem when the page is clicked, so the value it reports
        // includes the padding offset.
        if (!isScroll) {
            v.setOnClickListener(v1 -> {
                if (clickListener != null) {
                    // 因为图片有循环 数据源views 添加了首尾图片，
                    // 所以 position 和 viewPager.getCurrentItem() 不一定相同
                    clickListener.OnCustom(viewPager.getCurrentItem());
                }
            });
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }


    public List<View> getViews() {
        return views;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // Checking only when idle means the jump happens after a swipe or scroll has settled. With
        // [C', A, B, C, A'], index 0 jumps to 3 and index 4 jumps to 1.
        if (state == ViewPager.SCROLL_STATE_IDLE && isLoop) {

            // 如果循环滚动遇到最后一张滚动到了第一张或者第一张滚动到了最后一张
            // 那么就还原到对应的位置
            if (currentPosition == 0) {

                viewPager.setCurrentItem(views.size() - 2, false);

            } else if (currentPosition == views.size() - 1) {

                viewPager.setCurrentItem(1, false);

            }
        }
    }

    //开始轮播
    public void startAutoScrollPage(long delay, long intervalTime) {
        this.isScroll = true;
        // Handler() binds to the calling thread's Looper, so this must run on a Looper thread,
        // usually the main one, where the page changes happen. Each call creates a new handler and
        // timer.
        handler = new MyHandler(this);
        timer = new Timer();
        timer.schedule(new MyTask(this), delay, intervalTime);
    }

    //停止轮播
    public void stopAutoScrollPage() {
        // Both checks allow this to be called before any start.
        this.isScroll = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    //通过定时器每隔一定时间进行轮播
    private static class MyTask extends TimerTask {

        /**
         * A weak reference keeps the timer thread from holding the adapter alive.
         */
        private WeakReference<LoopPagerAdapter> weakReference;

        public MyTask(LoopPagerAdapter viewPagerAdapter) {
            this.weakReference = new WeakReference<>(viewPagerAdapter);
        }

        @Override
        public void run() {
            if (weakReference.get() == null) {
                return;
            }
            LoopPagerAdapter viewPagerAdapter = weakReference.get();
            // Runs on the Timer thread, which must not touch views, so it only posts message 1 to
            // the handler.
            viewPagerAdapter.handler.sendMessage(viewPagerAdapter.handler.obtainMessage(1));
        }
    }

    //每隔一段时间执行handler 中的 handleMessage 的逻辑
    private static class MyHandler extends Handler {
        private WeakReference<LoopPagerAdapter> weakReference;

        public MyHandler(LoopPagerAdapter viewPagerAdapter) {
            this.weakReference = new WeakReference<>(viewPagerAdapter);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() == null) {
                return;
            }
            LoopPagerAdapter viewPagerAdapter = weakReference.get();

            if (msg.what == 1) {
                // A message with what 1 advances one page to the right.
                viewPagerAdapter.viewPager.arrowScroll(View.FOCUS_RIGHT);
            }
            int position = viewPagerAdapter.viewPager.getCurrentItem();

            // The listener captures the index at this moment and reports it when clicked.
            viewPagerAdapter.getViews().get(position).setOnClickListener(v -> {
                if (viewPagerAdapter.clickListener != null) {
                    viewPagerAdapter.clickListener.OnCustom(position);
                }
            });
        }
    }

}
