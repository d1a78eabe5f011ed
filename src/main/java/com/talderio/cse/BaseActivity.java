/*
 * Base activity for screens that are driven by a generic ViewBinding type. onCreate sets the
 * status bar style, inflates the binding by reflection from the subclass's type argument, installs
 * it as the content view, adjusts a title bar tagged "titleBar", and finally calls init(). It also
 * offers a reusable loading dialog, delayed posting and activity start helpers, and lists of
 * callbacks that run on every onResume and onDestroy.
 */
package com.talderio.cse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.talderio.cse.databinding.LayoutLoadBinding;
import com.talderio.cse.dialog.MyDialog;
import com.talderio.cse.listener.OnCustomListener;
import com.talderio.cse.tools.AppUtils;
import com.talderio.cse.tools.LogUtils;
import com.talderio.cse.tools.ViewUtils;
import com.talderio.cse.view.TitleBar;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected Context context;
    protected BaseActivity<T> activity;
    private MyDialog loadDia;
    private LayoutLoadBinding loadBinding;
    protected T binding;
    public T getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        activity = this;
        context = this;
        //标题栏
        if (black()) {
            AppUtils.setBlackTextTransparentStatusBar(activity);
        } else {
            AppUtils.setWhiteTextTransparentStatusBar(activity);
        }

        try {
            // Reads the binding class from the direct superclass's type argument and calls its
            // static inflate(LayoutInflater). This only works when that superclass is
            // parameterised with a concrete binding class; otherwise the cast or lookup throws,
            // the error is logged and binding stays null.
            Class<T> clz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = clz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            LogUtils.e(e.toString());
            e.printStackTrace();
        }
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            //异常界面
            setContentView(R.layout.layout_abnormal);
            // On failure init() is skipped, so subclasses can count on binding being non-null
            // inside init().
            return;
        }

        //状态栏处理
        if (setStateBar()) {
            try {
                //赋值状态栏
                TitleBar titleBar = binding.getRoot()
                        .findViewWithTag("titleBar");
                if (titleBar != null) {
                    titleBar.setStatesBarParams(activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        init();

    }

    protected abstract boolean black();

    /**
     * 子类必须开启状态栏返回true
     */
    protected abstract boolean setStateBar();

    protected abstract void init();

    public void say(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds the dialog and its binding once and reuses them, updating only the message text. The
     * returned dialog is not shown here. Outside touches do not cancel it, and its key listener
     * returns true, which consumes every key, including back.
     */
    public MyDialog loading(String str) {
        if (loadDia == null) {
            loadBinding = (LayoutLoadBinding) ViewUtils.getViewBinding(context, R.layout.layout_load);
            loadDia = MyDialog.initDia(context, ViewGroup.LayoutParams.WRAP_CONTENT, loadBinding.getRoot());
            loadDia.setCanceledOnTouchOutside(false);
            loadDia.setOnKeyListener((dialogInterface, i, keyEvent) -> true);
        }
        loadBinding.loadWhat.setText(str);
        return loadDia;
    }

    public void delay(long time, Runnable runnable) {
        // A Handler made with no arguments posts to the calling thread's Looper, so this should be
        // called from a thread that has one, usually the UI thread.
        new Handler().postDelayed(runnable, time);
    }

    /**
     * The callback gets the intent before it starts, so it can add extras; a null callback starts
     * the activity with a bare intent.
     */
    public void startAct(Class<?> act, OnCustomListener callBack) {
        Intent intent = new Intent(activity, act);
        if (callBack != null) {
            callBack.OnCustom(intent);
        }
        startActivity(intent);
    }

    /**
     * Callbacks added with setDestroyListener are never removed; duplicates run once per time they
     * were added, and null entries are skipped.
     */
    List<OnCustomListener> destroyListener = new ArrayList<>();

    public void setDestroyListener(OnCustomListener callBack) {
        destroyListener.add(callBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog during destroy keeps its window from outliving the activity.
        if (loadDia != null && loadDia.isShowing()) {
            loadDia.dismiss();
        }
        if (destroyListener != null) {
            for (OnCustomListener listener : destroyListener) {
                if (listener != null) {
                    listener.OnCustom();
                }
            }

        }
    }

    /**
     * Callbacks run on every onResume, including the first one after onCreate, in the order they
     * were added.
     */
    List<OnCustomListener> resumeListener = new ArrayList<>();

    public void setResumeListener(OnCustomListener callBack) {
        resumeListener.add(callBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeListener != null) {
            for (OnCustomListener listener : resumeListener) {
                if (listener != null) {
                    listener.OnCustom();
                }
            }
        }
    }
}
