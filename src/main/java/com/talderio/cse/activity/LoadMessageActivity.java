/*
 * Startup screen that fetches the ad configuration from up to three servers in turn, saves it to
 * the key-value store, and then opens either the ad screen or the main screen. init starts
 * loadAdMessage at level 0. Each failure path (null body, unsuccessful response, unexpected code,
 * parse error, network failure) hands the current level to retryLoadAdMessage, which calls
 * loadAdMessage again at level 200 and then at level 300. The listener gets one Boolean: true once
 * the master switch is open and the per-type ids are stored, false when the switch is closed or
 * the last server fails. Either outcome starts the next screen and finishes this one.
 */
package com.talderio.cse.activity;

import com.google.gson.internal.LinkedTreeMap;
import com.talderio.cse.App;
import com.talderio.cse.BaseActivity;
import com.talderio.cse.ad.ADData;
import com.talderio.cse.ad.HomeApi;
import com.talderio.cse.ad.RetrofitClient;
import com.talderio.cse.databinding.ActivityLoadMessageBinding;
import com.talderio.cse.listener.OnCustomListener;
import com.talderio.cse.tools.AndroidIdUtils;
import com.talderio.cse.tools.AppUtils;
import com.talderio.cse.tools.LogUtils;
import com.talderio.cse.tools.MMKVUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc :加载广告
 */
public class LoadMessageActivity extends BaseActivity<ActivityLoadMessageBinding>{

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected void init() {
        App.initUMeng(context);
        loadAdMessage(0, new OnCustomListener() {
            @Override
            public void OnCustom(Object... objects) {
                // Every OnCustom call in this class passes exactly one Boolean, so this index and
                // cast hold for all outcomes.
                boolean status = (Boolean) objects[0];
                if (status) {
                    toAdShowActivity();
                } else {
                    toMainActivity();
                }
            }
        });
    }

    private void toAdShowActivity() {
        startAct(AdShowActivity.class, null);
        // finish() removes this screen from the back stack, so pressing back on the next screen
        // does not return to the loading step.
        finish();
    }

    private void toMainActivity() {
        startAct(MainActivity.class, null);
        finish();
    }

    /**
     * 加载广告信息，支持三级降级策略
     * @param serverLevel 服务器等级: 0=新阿里云, 200=旧服务器, 300=备用服务器
     * @param listener 回调监听器
     */
    public void loadAdMessage(int serverLevel, OnCustomListener listener) {

        // Maps the build channel to the numeric id sent to the server; e.g. "open" becomes 3, and
        // any unlisted channel falls back to 2, the same id as the second listed channel.
        int channelId = 0;
        String channel = AppUtils.getAppChannel();
        if (channel.equals("huawei")) {
            channelId = 1;
        } else if (channel.equals("xiaomi")) {
            channelId = 2;
        } else if (channel.equals("open")) {
            channelId = 3;
        } else if (channel.equals("oppo")) {
            channelId = 4;
        } else if (channel.equals("honor")) {
            channelId = 5;
        } else if (channel.equals("vivo")) {
            channelId = 6;
        } else if (channel.equals("baidu")) {
            channelId = 8;
        } else {
            channelId = 2; // 默认使用小米
        }
        
        // 根据服务器等级选择对应的API接口
        HomeApi homeApi;
        String serverName;
        // The body code that counts as success for the chosen server: 0 for level 0 and the
        // backup, 200 for level 200.
        int expectedCode;
        
        // Any level other than 0 or 200 selects the backup server, so 300 and any unexpected value
        // behave the same here and in retryLoadAdMessage.
        if (serverLevel == 0) {
            // 第一级：新阿里云
            homeApi = RetrofitClient.INSTANCE.getInstanceAli();
            serverName = "(新阿里云)";
            expectedCode = 0;
        } else if (serverLevel == 200) {
            // 第二级：旧服务器
            homeApi = RetrofitClient.INSTANCE.getInstance();
            serverName = "(旧服务器)";
            expectedCode = 200;
        } else {
            // 第三级：备用服务器
            homeApi = RetrofitClient.INSTANCE.getInstanceBackup();
            serverName = "(备用服务器)";
            expectedCode = 0;
        }
        
        LogUtils.d("正在尝试从 " + serverName + " 获取广告数据");

        // The request sends the channel id as a string, the package name, the version name and the
        // device's Android ID.
        Call<ADData> adInfoCall = homeApi.getAdInfoDetails(String.valueOf(channelId), AppUtils.getPackageName(), AppUtils.getVersionName(), AndroidIdUtils.getAndroidId());
        
        // 创建final变量供匿名内部类使用
        final String finalServerName = serverName;
        final int finalExpectedCode = expectedCode;
        final int finalServerLevel = serverLevel;
        
        // enqueue runs the request asynchronously; the result arrives later in onResponse or
        // onFailure, never as a return value here.
        adInfoCall.enqueue(new Callback<ADData>() {
            @Override
            public void onResponse(Call<ADData> call, Response<ADData> response) {
                // Retrofit's body() is null for non-2xx responses as well as for empty bodies, so
                // HTTP errors are also routed to the next server by this check.
                ADData adData = response.body();
                if (adData == null) {
                    LogUtils.e("adData==null from " + finalServerName);
                    // 如果数据为空，尝试下一级服务器
                    retryLoadAdMessage(finalServerLevel, listener);
                    return;
                }
                
                // A parsed body still counts as a failure when its code differs from the expected
                // one; e.g. level 200 answering with code 0 moves on to level 300.
                if (!response.isSuccessful() || adData.getCode()!=finalExpectedCode ) {
                    LogUtils.e("!response.isSuccessful() || adData.getCode()!=expectedCode from " + finalServerName + " (期望:" + finalExpectedCode + ", 实际:" + adData.getCode() + ")");
                    // 如果响应状态异常，尝试下一级服务器
                    retryLoadAdMessage(finalServerLevel, listener);
                    return;
                }
                
                // 成功获取数据
                LogUtils.d("成功从 " + finalServerName + " 获取广告数据");
                try {
                    // Gson leaves the untyped data field as nested LinkedTreeMaps and Lists. A
                    // wrong type or a missing boolean field below throws, and the catch turns that
                    // into a retry.
                    LinkedTreeMap<String, Object> dataMap = (LinkedTreeMap<String, Object>) adData.getData();
                    MMKVUtils ins = MMKVUtils.getInstance();

                    String appId = (String) dataMap.get("adPlatformId");
                    String platform = (String) dataMap.get("ad_platform");
                    LogUtils.e(platform);
                    // Platform id and name are stored before the master switch is read, so they
                    // are updated even when ads are switched off.
                    ins.encodeString("appId", appId, null);
                    ins.encodeString("ad_platform", platform, null);
                    //总开关
                    boolean platFormIsOpen = (boolean) dataMap.get("platFormIsOpen");
                    // The switch is stored before branching. When it is closed, the per-type keys
                    // below are not written and keep whatever values they had.
                    ins.encodeBoolean("platFormIsOpen", platFormIsOpen, null);
                    boolean kaipingStatus = false;
                    if (platFormIsOpen){
                        List<LinkedTreeMap<String, Object>> queryAdInfoTypes = (List<LinkedTreeMap<String, Object>>) dataMap.get("queryAdInfoTypes");


                        // Every ad type starts with a null id and false status, so a type missing
                        // from queryAdInfoTypes is stored as null and false.
                        String flowId = null, babberId = null, rewardedVideoId = null, fullscreenId = null, kaipingId = null, chapingId = null;
                        boolean flowStatus = false;
                        boolean babberStatus = false;
                        boolean rewardedVideoStatus = false;
                        boolean fullscreenStatus = false;
                        boolean chapingStatus = false;

                        // Entries are matched by dictValue. If a value appears twice, the later
                        // entry wins, and values other than 1, 2, 3, 4, 5 and 8 are ignored.
                        for (LinkedTreeMap<String, Object> queryAdInfoType : queryAdInfoTypes) {
                            String dictValue = (String) queryAdInfoType.get("dictValue");
                            boolean adIsOpen = (boolean) queryAdInfoType.get("adIsOpen");
                            // 信息流1
                            if (dictValue.equals("1")) {
                                flowId = (String) queryAdInfoType.get("adId");
                                flowStatus = adIsOpen;
                            }
                            // banner2
                            if (dictValue.equals("2")) {
                                babberId = (String) queryAdInfoType.get("adId");
                                babberStatus = adIsOpen;
                            }
                            //激励视频5
                            if (dictValue.equals("5")) {
                                rewardedVideoId = (String) queryAdInfoType.get("adId");
                                rewardedVideoStatus = adIsOpen;
                            }
                            //全屏3
                            if (dictValue.equals("3")) {
                                fullscreenId = (String) queryAdInfoType.get("adId");
                                fullscreenStatus = adIsOpen;
                            }
                            //开屏4
                            if (dictValue.equals("4")) {
                                kaipingId = (String) queryAdInfoType.get("adId");
                                kaipingStatus = adIsOpen;
                            }
                            //插屏大图8
                            if (dictValue.equals("8")) {
                                chapingId = (String) queryAdInfoType.get("adId");
                                chapingStatus = adIsOpen;
                            }
                        }
                        // The store is written only after the loop, so an exception inside the
                        // loop leaves all per-type keys untouched before the retry.
                        ins.encodeString("kaipingId", kaipingId, null);
                        ins.encodeString("babberId", babberId, null);
                        ins.encodeString("flowId", flowId, null);
                        ins.encodeString("chapingId", chapingId, null);
                        ins.encodeString("rewardedVideoId", rewardedVideoId, null);

                        ins.encodeBoolean("kaipingStatus", kaipingStatus, null);
                        ins.encodeBoolean("babberStatus", babberStatus, null);
                        ins.encodeBoolean("flowStatus", flowStatus, null);
                        ins.encodeBoolean("chapingStatus", chapingStatus, null);
                        ins.encodeBoolean("rewardedVideoStatus", rewardedVideoStatus, null);

                        ins.encodeString("fullscreenId", fullscreenId, null);
                        ins.encodeBoolean("fullscreenStatus", fullscreenStatus, null);
                        // true makes init open the ad screen.
                        if (listener != null) {
                            listener.OnCustom(true);
                        }
                    }else {
                        // With the master switch closed, the outcome matches a total failure: init
                        // goes straight to the main screen.
                        LogUtils.d("总开关关闭");
                        if (listener != null) {
                            listener.OnCustom(false);
                        }
                    }
                } catch (Exception e) {
                    // This covers the casts, unboxing and loop above; the next level is tried
                    // exactly as for a network failure.
                    LogUtils.e("JSON解析异常 from " + finalServerName + ": " + e);
                    // 解析异常时尝试下一级服务器
                    retryLoadAdMessage(finalServerLevel, listener);
                }
            }

            @Override
            public void onFailure(Call<ADData> call, Throwable t) {

                // Retrofit calls onFailure for transport errors such as no connection or a
                // timeout; HTTP error statuses arrive in onResponse instead.
                LogUtils.e("网络请求失败 from " + finalServerName + ": " + call + "  " + t);
                // 失败时尝试下一级服务器
                retryLoadAdMessage(finalServerLevel, listener);
            }
        });
    }

    /**
     * 重试加载广告信息（降级到下一级服务器）
     * @param currentLevel 当前服务器等级
     * @param listener 回调监听器
     */
    private void retryLoadAdMessage(int currentLevel, OnCustomListener listener) {
        // Fallback order is 0, then 200, then 300. At 300, or any other level, the chain stops and
        // reports false, so a chain started at 0 makes at most three requests.
        if (currentLevel == 0) {
            // 新阿里云失败，尝试旧服务器
            loadAdMessage(200, listener);
        } else if (currentLevel == 200) {
            // 旧服务器失败，尝试备用服务器
            loadAdMessage(300, listener);
        } else {
            // 所有服务器都失败，使用默认配置（允许应用继续运行）
            if (listener != null) {
                listener.OnCustom(false);
            }
        }
    }
}
