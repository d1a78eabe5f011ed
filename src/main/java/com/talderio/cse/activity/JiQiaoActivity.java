/*
 * Shows one XiangQing object, passed as the Serializable "jiqiao" Intent extra, in a vertical
 * RecyclerView through JiQiaoXiangQingAdapter.
 */
package com.talderio.cse.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.adapter.JiQiaoAdapter;
import com.talderio.cse.adapter.JiQiaoXiangQingAdapter;
import com.talderio.cse.databinding.ActivityJiQiaoBinding;

public class JiQiaoActivity extends ADActivity2<ActivityJiQiaoBinding> {
    @Override
    protected boolean black() { return true; }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    @Override
    protected void init() {
        binding.titleBar.addDefaultLeftBack(R.drawable.default_back);
        binding.titleBar.leftImg.setOnClickListener(v -> finish());

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvRecycler.setLayoutManager(manager);

        JiQiaoXiangQingAdapter adapter = new JiQiaoXiangQingAdapter();
        binding.rvRecycler.setAdapter(adapter);
        // If the extra is missing, null reaches setXiangQing; an extra of another type throws
        // ClassCastException at this cast.
        adapter.setXiangQing((JiQiaoAdapter.Bean.XiangQing) getIntent().getSerializableExtra("jiqiao"));
    }
}
