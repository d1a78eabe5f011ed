/*
 * Home screen with a three-tab bottom bar that swaps between three fragments. init creates all
 * three fragments once and adds only the first. refreshUi restyles the icons, labels, markers and
 * bar background for the tapped tab, then calls switchFragment. switchFragment adds the target on
 * its first visit and otherwise hides and shows, so each fragment keeps its state between
 * switches. currentFragment tracks the one on screen.
 */
package com.talderio.cse.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityMainBinding;
import com.talderio.cse.fragment.HomeFragment;
import com.talderio.cse.fragment.JiQiaoFragment;
import com.talderio.cse.fragment.MyFragment;
import com.talderio.cse.tools.Tools;

/**
 * app 首页
 */
public class MainActivity extends ADActivity2<ActivityMainBinding> {

    HomeFragment homeFragment;
    JiQiaoFragment jiQiaoFragment;
    MyFragment myFragment;
    Fragment currentFragment;
    /**
     * All three tabs share this listener; the tapped view's id decides both the styling and the
     * fragment shown.
     */
    View.OnClickListener clickListener = v -> refreshUi(v.getId());
    public static final boolean isUrlPrivacy = false;

    @Override
    protected boolean setStateBar() {
        return false;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected void init() {

        homeFragment = new HomeFragment();
        jiQiaoFragment = new JiQiaoFragment();
        myFragment = new MyFragment();

        // currentFragment is set to the fragment added here so that the first switch hides it.
        currentFragment = homeFragment;
        getSupportFragmentManager()
                .beginTransaction()
                .add(binding.fragment.getId(), currentFragment)
                .commit();

        binding.click1.setOnClickListener(clickListener);

        binding.click2.setOnClickListener(clickListener);

        binding.click3.setOnClickListener(clickListener);
    }

    void refreshUi(int viewId) {
        binding.click1Img.setImageResource(viewId== binding.click1.getId()?R.mipmap.home_but1_xuanzhong:R.mipmap.home_but1_weixuanzhong);

        binding.click2Img.setImageResource(viewId== binding.click2.getId()?R.mipmap.home_but2_xuanzhong:R.mipmap.home_but2_weixuanzhong);

        binding.click3Img.setImageResource(viewId== binding.click3.getId()?R.mipmap.home_but3_xuanzhong:R.mipmap.home_but3_weixuanzhong);

        binding.click1Text.setTextColor(Tools.getColor(viewId== binding.click1.getId()?R.color.c303030:R.color.cdedede));

        binding.click2Text.setTextColor(Tools.getColor(viewId== binding.click2.getId()?R.color.c303030:R.color.cdedede));

        binding.click3Text.setTextColor(Tools.getColor(viewId== binding.click3.getId()?R.color.c303030:R.color.cdedede));

        binding.vSign1.setVisibility(viewId==binding.click1.getId()? View.VISIBLE:View.INVISIBLE);

        binding.vSign2.setVisibility(viewId==binding.click2.getId()? View.VISIBLE:View.INVISIBLE);

        binding.vSign3.setVisibility(viewId==binding.click3.getId()? View.VISIBLE:View.INVISIBLE);

        // Only the third tab gets a white bar background; the first two use the c00000000 colour
        // resource.
        binding.bottomBar.setBackgroundResource(viewId==binding.click3.getId()? R.color.white:R.color.c00000000);

        // Any id that is not the first or second tab maps to myFragment.
        Fragment toFragment = viewId==binding.click1.getId()?homeFragment:viewId == binding.click2.getId()?jiQiaoFragment:myFragment;
        switchFragment(toFragment);
    }

    /**
     * 切换Fragment
     */
    void switchFragment(Fragment targetFragment) {
        // Tapping the tab already on screen still restyles the bar but skips the transaction.
        if (currentFragment == targetFragment) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // A fragment is added only on its first visit; later visits only show it, so its views are
        // kept rather than rebuilt.
        if (!targetFragment.isAdded()) {
            transaction.add(binding.fragment.getId(), targetFragment);
        }

        // The transaction is committed only inside this branch; init sets currentFragment before
        // any tab can be tapped, so it is not null here.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
            transaction.show(targetFragment);
            transaction.commit();
            currentFragment = targetFragment;
        }
    }
}
