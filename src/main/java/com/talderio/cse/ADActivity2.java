/*
 * Once the parent onCreate has built the view binding, this activity requests ads through one of
 * three SDK paths, picked by the stored "ad_platform" value. The main screen gets a banner in
 * clBabber, a feed ad in clFlow and a half-screen interstitial; every other subclass only requests
 * a rewarded video. Each loaded ad view is wrapped in a container with a close button, and
 * clicking it destroys the SDK ad object and empties the slot. Inherited flags (banner, flow,
 * halfVideo, rewardVideo) gate each request, and the success callbacks set the first three so
 * those requests are not repeated once they succeed.
 */
package com.talderio.cse;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.talderio.cse.activity.MainActivity;
import com.talderio.cse.databinding.ActivityMainBinding;
import com.talderio.cse.tools.LogUtils;
import com.talderio.cse.tools.MMKVUtils;
import com.umeng.union.UMNativeAD;
import com.umeng.union.widget.UMNativeLayout;
import com.umeng.union.widget.UMVideoView;

public abstract class ADActivity2<T extends ViewBinding> extends ADActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: it inflates binding and calls init(), and dispatchMainAd
        // depends on that binding.
        super.onCreate(savedInstanceState);
        // Only the two platform strings tested below have their own branch; any other value,
        // including an unset key, falls through to the CSJ_ path.
        String adPlatform = MMKVUtils.getInstance().getString("ad_platform");
        // This is a substring test on class names, so MainActivity and any class whose name
        // contains its full name take the main-screen path.
        if (getClass().getName().contains(MainActivity.class.getName())) {
            dispatchMainAd(adPlatform);
        } else {
            dispatchOtherAd(adPlatform);
        }
    }

    private void dispatchMainAd(String adPlatform) {
        // If inflation failed, binding is null and fails this check, so no main-screen ad is
        // requested.
        if (!(binding instanceof ActivityMainBinding)) {
            return;
        }
        ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
        if ("友盟".equals(adPlatform)) {
            LogUtils.d("ADActivity2:main:umeng");
            dispatchUmengMainAd(mainBinding);
        } else if ("优量汇".equals(adPlatform)) {
            LogUtils.d("ADActivity2:main:ylh");
            dispatchYlhMainAd(mainBinding);
        } else {
            LogUtils.d("ADActivity2:main:csj");
            dispatchCsjMainAd(mainBinding);
        }
    }

    /**
     * Non-main screens only request a rewarded video, and only while rewardVideo is false; this
     * method never sets that flag itself.
     */
    private void dispatchOtherAd(String adPlatform) {
        if ("友盟".equals(adPlatform)) {
            LogUtils.d("ADActivity2:other:umeng");
            if (!rewardVideo) {
                UMENG_rewardedVideo();
            }
        } else if ("优量汇".equals(adPlatform)) {
            LogUtils.d("ADActivity2:other:ylh");
            if (!rewardVideo) {
                YLH_rewardedVideo();
            }
        } else {
            LogUtils.d("ADActivity2:other:csj");
            if (!rewardVideo) {
                CSJ_rewardedVideo();
            }
        }
    }

    /**
     * Each CSJ_ callback gets an Object array: [0] is a success Boolean, [1] the ad View and, when
     * present, [2] the SDK ad object that is later passed to releaseAdResource.
     */
    private void dispatchCsjMainAd(ActivityMainBinding mainBinding) {
        if (!banner) {
            CSJ_openBabber(objects -> {
                // On failure nothing is added and the flag stays false.
                if ((boolean) objects[0]) {
                    View adView = (View) objects[1];
                    // With only two entries adObject is null, and closing the ad then releases
                    // nothing.
                    Object adObject = objects.length > 2 ? objects[2] : null;
                    // Clearing the slot first means a repeated callback replaces the old ad
                    // instead of stacking a second one.
                    mainBinding.clBabber.removeAllViews();
                    mainBinding.clBabber.addView(wrapAdViewWithClose(adView, adObject, true));
                    banner = true;
                }
            });
        }
        if (!flow) {
            CSJ_openFlowAD(objects -> {
                if ((boolean) objects[0]) {
                    View adView = (View) objects[1];
                    Object adObject = objects.length > 2 ? objects[2] : null;
                    mainBinding.clFlow.removeAllViews();
                    mainBinding.clFlow.addView(wrapAdViewWithClose(adView, adObject, false));
                    flow = true;
                }
            });
        }
        if (!halfVideo) {
            // The flag is set on any callback, whatever its contents, so this interstitial is not
            // requested again after it reports back.
            CSJ_openChaPing_FullScreen(true, objects -> halfVideo = true);
        }
    }

    /**
     * Follows the same callback layout and flag rules as the CSJ_ path, but calls the YLH_
     * loaders.
     */
    private void dispatchYlhMainAd(ActivityMainBinding mainBinding) {
        if (!banner) {
            YLH_openBabber(objects -> {
                if ((boolean) objects[0]) {
                    View adView = (View) objects[1];
                    Object adObject = objects.length > 2 ? objects[2] : null;
                    mainBinding.clBabber.removeAllViews();
                    mainBinding.clBabber.addView(wrapAdViewWithClose(adView, adObject, true));
                    banner = true;
                }
            });
        }
        if (!flow) {
            YLH_openFlowAD(objects -> {
                if ((boolean) objects[0]) {
                    View adView = (View) objects[1];
                    Object adObject = objects.length > 2 ? objects[2] : null;
                    mainBinding.clFlow.removeAllViews();
                    mainBinding.clFlow.addView(wrapAdViewWithClose(adView, adObject, false));
                    flow = true;
                }
            });
        }
        if (!halfVideo) {
            YLH_openChaPing_FullScreen(true, objects -> halfVideo = true);
        }
    }

    /**
     * For this path, objects[1] is a UMNativeAD rather than a View, so a layout is built for it
     * with createUmengNativeAdView.
     */
    private void dispatchUmengMainAd(ActivityMainBinding mainBinding) {
        if (!banner) {
            UMENG_openBabber(objects -> {
                // Checking the length first prevents an index error on a one-element failure array
                // before the Boolean cast.
                if (objects.length < 2 || !(boolean) objects[0]) {
                    return;
                }
                UMNativeAD nativeAd = (UMNativeAD) objects[1];
                mainBinding.clBabber.removeAllViews();
                mainBinding.clBabber.addView(wrapAdViewWithClose(
                        createUmengNativeAdView(nativeAd, true),
                        nativeAd,
                        true
                ));
                banner = true;
            });
        }
        if (!flow) {
            UMENG_openFlowAD(objects -> {
                if (objects.length < 2 || !(boolean) objects[0]) {
                    return;
                }
                UMNativeAD nativeAd = (UMNativeAD) objects[1];
                mainBinding.clFlow.removeAllViews();
                mainBinding.clFlow.addView(wrapAdViewWithClose(
                        createUmengNativeAdView(nativeAd, false),
                        nativeAd,
                        false
                ));
                flow = true;
            });
        }
        if (!halfVideo) {
            UMENG_openChaPing_FullScreen(true, objects -> halfVideo = true);
        }
    }

    /**
     * Builds title, description, image and video views inside a UMNativeLayout, then hands them to
     * UMENG_bindNativeAd to fill. Banner mode uses smaller text (14/12 sp against 16/14 sp) and a
     * 120 dp media height instead of 180 dp.
     */
    private View createUmengNativeAdView(UMNativeAD nativeAd, boolean isBanner) {
        UMNativeLayout nativeLayout = new UMNativeLayout(activity);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        rootParams.gravity = Gravity.CENTER;
        rootParams.setMargins(dp(12), dp(12), dp(12), dp(12));
        nativeLayout.setLayoutParams(rootParams);
        nativeLayout.setPadding(dp(12), dp(12), dp(12), dp(12));

        LinearLayout contentLayout = new LinearLayout(activity);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        TextView titleView = new TextView(activity);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isBanner ? 14 : 16);
        titleView.setTextColor(0xFF222222);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        TextView descView = new TextView(activity);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        descParams.topMargin = dp(6);
        descView.setLayoutParams(descParams);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isBanner ? 12 : 14);
        descView.setTextColor(0xFF666666);

        ImageView imageView = new ImageView(activity);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                isBanner ? dp(120) : dp(180)
        );
        imageParams.topMargin = dp(8);
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        UMVideoView videoView = new UMVideoView(activity);
        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                isBanner ? dp(120) : dp(180)
        );
        videoParams.topMargin = dp(8);
        videoView.setLayoutParams(videoParams);
        // The video view starts hidden; only the bind call can change what is shown.
        videoView.setVisibility(View.GONE);

        contentLayout.addView(titleView);
        contentLayout.addView(descView);
        contentLayout.addView(imageView);
        contentLayout.addView(videoView);

        nativeLayout.addView(contentLayout);
        // Binding happens after every child is attached, so the ad SDK receives views that are
        // already in the hierarchy.
        UMENG_bindNativeAd(nativeAd, nativeLayout, imageView, videoView, titleView, descView);
        return nativeLayout;
    }

    /**
     * Banners go into a FrameLayout with the close button at TOP|END; other ads go into a
     * ConstraintLayout where the button is placed by bias. In both cases the ad view's existing
     * width, height and margins are copied into params of the container's type, because params of
     * another parent type would not fit.
     */
    private View wrapAdViewWithClose(View adView, Object adObject, boolean isBanner) {
        TextView closeView = new TextView(activity);
        closeView.setBackgroundResource(R.drawable.round_back_white);
        closeView.setGravity(Gravity.CENTER);
        closeView.setText("关闭");
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        closeView.setTextColor(0xFF333333);
        if (isBanner) {
            FrameLayout adContainer = new FrameLayout(activity);
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            adView.setLayoutParams(createFrameLayoutParams(adView.getLayoutParams()));
            adContainer.addView(adView);

            FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                    dp(35),
                    dp(35)
            );
            closeParams.gravity = Gravity.TOP | Gravity.END;
            closeView.setLayoutParams(closeParams);
            closeView.setOnClickListener(v -> clearAdContainer(adContainer, adObject));
            adContainer.addView(closeView);
            return adContainer;
        }

        ConstraintLayout adContainer = new ConstraintLayout(activity);
        adContainer.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // ConstraintLayout resolves constraints by view id, so both children get generated ids
        // before their params are set.
        adView.setId(View.generateViewId());
        adView.setLayoutParams(createConstraintLayoutParams(adView.getLayoutParams()));
        adContainer.addView(adView);

        closeView.setId(View.generateViewId());
        ConstraintLayout.LayoutParams closeParams = new ConstraintLayout.LayoutParams(
                dp(35),
                dp(35)
        );
        // Constraining all four sides to the parent centres the button, and the biases then shift
        // it: a horizontal value near 1 moves it toward the end, and a vertical value near 0 moves
        // it toward the top.
        closeParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        closeParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        closeParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        closeParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        closeParams.horizontalBias = 0.97723824f;
        closeParams.verticalBias = 0.059859157f;
        closeView.setLayoutParams(closeParams);
        closeView.setOnClickListener(v -> clearAdContainer(adContainer, adObject));
        adContainer.addView(closeView);
        return adContainer;
    }

    /**
     * Destroys the SDK ad first, then empties the wrapper and also its parent slot (clBabber or
     * clFlow), which detaches the wrapper itself. The banner and flow flags stay true, so the slot
     * is not refilled by the dispatch methods.
     */
    private void clearAdContainer(ViewGroup container, Object adObject) {
        releaseAdResource(adObject);
        container.removeAllViews();
        ViewGroup parent = container.getParent() instanceof ViewGroup
                ? (ViewGroup) container.getParent()
                : null;
        if (parent != null) {
            parent.removeAllViews();
        }
    }

    /**
     * Copies size and margins from MarginLayoutParams, only size from plain params, and with no
     * params at all falls back to MATCH_PARENT width by WRAP_CONTENT height.
     */
    private FrameLayout.LayoutParams createFrameLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                    marginParams.width,
                    marginParams.height
            );
            frameParams.setMargins(
                    marginParams.leftMargin,
                    marginParams.topMargin,
                    marginParams.rightMargin,
                    marginParams.bottomMargin
            );
            return frameParams;
        }
        if (layoutParams != null) {
            return new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
        }
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * Uses the same copy rules as createFrameLayoutParams, then pins the view to all four parent
     * edges so the ConstraintLayout centres it.
     */
    private ConstraintLayout.LayoutParams createConstraintLayoutParams(ViewGroup.LayoutParams layoutParams) {
        ConstraintLayout.LayoutParams constraintParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            constraintParams = new ConstraintLayout.LayoutParams(
                    marginParams.width,
                    marginParams.height
            );
            constraintParams.setMargins(
                    marginParams.leftMargin,
                    marginParams.topMargin,
                    marginParams.rightMargin,
                    marginParams.bottomMargin
            );
        } else if (layoutParams != null) {
            constraintParams = new ConstraintLayout.LayoutParams(layoutParams.width, layoutParams.height);
        } else {
            constraintParams = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        constraintParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        constraintParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        constraintParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        return constraintParams;
    }

    /**
     * Matches the ad object against each supported SDK type and calls its destroy; null or any
     * other type is ignored.
     */
    private void releaseAdResource(Object adObject) {
        if (adObject instanceof TTFeedAd) {
            ((TTFeedAd) adObject).destroy();
        } else if (adObject instanceof TTNativeExpressAd) {
            ((TTNativeExpressAd) adObject).destroy();
        } else if (adObject instanceof NativeExpressADView) {
            ((NativeExpressADView) adObject).destroy();
        } else if (adObject instanceof UnifiedBannerView) {
            ((UnifiedBannerView) adObject).destroy();
        } else if (adObject instanceof UMNativeAD) {
            ((UMNativeAD) adObject).destroy();
        }
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result; for example, at
     * density 2.75, dp(12) gives 33.0 and returns 33.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

}
