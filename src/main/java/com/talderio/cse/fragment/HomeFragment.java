/*
 * Shows the home list in a vertical RecyclerView; tapping a row opens PaintActivity for the first
 * row and PicActivity for every other row, passing the row's text along as the paintType extra.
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

import com.talderio.cse.activity.PaintActivity;
import com.talderio.cse.activity.PicActivity;
import com.talderio.cse.adapter.HomeFuncAdapter;
import com.talderio.cse.databinding.FragmentHomeBinding;

/**
 * 首页：自由绘画、临摹绘画、素描绘画
 */
public class HomeFragment extends Fragment {
    FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.rvRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        HomeFuncAdapter adapter = new HomeFuncAdapter();
        binding.rvRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            String paintType = adapter.getData().get(position).text;
            // Per the cast, the callback's first argument is the Intent, which it tags with the
            // row text; e.g. position 2 targets PicActivity carrying the third row's text.
            adapter.start(getContext(), position == 0 ? PaintActivity.class : PicActivity.class,
                    objects -> ((Intent) objects[0]).putExtra("paintType", paintType));
        });
        return binding.getRoot();
    }
}
