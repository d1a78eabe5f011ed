/*
 * Grid picker for drawing templates, shown in two columns. It lists the image resources of one of
 * two ManHua arrays, chosen by the paintType extra. Tapping an image opens PaintActivity with the
 * same paintType and the chosen imageId, then closes the picker.
 */
package com.talderio.cse.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.adapter.PicAdapter;
import com.talderio.cse.bean.ManHua;
import com.talderio.cse.databinding.ActivityPicBinding;
import com.talderio.cse.listener.OnCustomListener;

import java.util.ArrayList;
import java.util.List;

/**
 * app 绘画图片选择界面
 */
public class PicActivity extends ADActivity2<ActivityPicBinding> {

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
        binding.tbTitle.addDefaultLeftBack(R.drawable.default_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2);
        binding.rvRecycler.setLayoutManager(gridLayoutManager);
        PicAdapter picAdapter = new PicAdapter();
        binding.rvRecycler.setAdapter(picAdapter);

        String paintType = getIntent().getStringExtra("paintType");
        // Any paint type other than the tracing one gets the sumiao array.
        int[] images = paintType.equals("临摹绘画")? ManHua.linmo:ManHua.sumiao;
        List<Integer> datas = new ArrayList<>();
        // The int[] is boxed into a List<Integer> because setNewInstance takes a list.
        for (int i = 0; i < images.length; i++) {
            datas.add(images[i]);
        }
        picAdapter.setNewInstance(datas);
        picAdapter.setOnItemClickListener((adapter, view, position) -> {

            int imageId = picAdapter.getData().get(position);
            // The listener gets the launch Intent as objects[0], and the extras for PaintActivity
            // are added to it there.
            startAct(PaintActivity.class, new OnCustomListener() {
                @Override
                public void OnCustom(Object... objects) {
                    Intent intent = (Intent) objects[0];
                    intent.putExtra("paintType", paintType);
                    intent.putExtra("imageId", imageId);
                }
            });
            // finish() removes the picker, so back from the drawing screen skips past it.
            finish();
        });
    }
}
