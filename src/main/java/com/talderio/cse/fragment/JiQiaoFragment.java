/*
 * Shows the drawing tips in a vertical list. On a row tap, it opens JiQiaoActivity with the tapped
 * tip's XiangQing under the extra key jiqiao.
 */
package com.talderio.cse.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talderio.cse.activity.JiQiaoActivity;
import com.talderio.cse.adapter.JiQiaoAdapter;
import com.talderio.cse.databinding.FragmentJiQiaoBinding;

/**
 * 绘画技巧列表
 */
public class JiQiaoFragment extends Fragment {
    FragmentJiQiaoBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here; the fragment manager adds the returned root.
        binding = FragmentJiQiaoBinding.inflate(inflater, container, false);
        binding.rvRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        JiQiaoAdapter adapter = new JiQiaoAdapter();
        binding.rvRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            JiQiaoAdapter.Bean bean = adapter.getData().get(position);
            adapter.start(getContext(), JiQiaoActivity.class,
                    objects -> ((Intent) objects[0]).putExtra("jiqiao", bean.xiangQing));
        });
        return binding.getRoot();
    }
}
