/*
 * Shows saved drawings from the Room database in a horizontal list, newest first, plus four rows
 * that open GywmActivity, WTFKActivity, PrivacyActivity and AgreeActivity. The list is reloaded
 * when the view is created and each time the fragment is shown again after being hidden, so
 * drawings saved elsewhere appear on return.
 */
package com.talderio.cse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talderio.cse.activity.AgreeActivity;
import com.talderio.cse.activity.GywmActivity;
import com.talderio.cse.activity.ImagePreViewActivity;
import com.talderio.cse.activity.PrivacyActivity;
import com.talderio.cse.activity.WTFKActivity;
import com.talderio.cse.adapter.RecordAdapter;
import com.talderio.cse.databinding.FragmentMyBinding;
import com.talderio.cse.sql.BaseData;
import com.talderio.cse.sql.ImgPath;

/**
 * 我的：画作记录和设置项
 */
public class MyFragment extends Fragment {
    FragmentMyBinding binding;
    RecordAdapter recordAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(inflater, container, false);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recordAdapter = new RecordAdapter();
        binding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImgPath imgPath = recordAdapter.getData().get(position);
            // The path reaches ImagePreViewActivity through its static imagePreview_PATH_URL
            // rather than an Intent extra, and it is set before start is called.
            ImagePreViewActivity.imagePreview_PATH_URL.setValue(imgPath.path);
            recordAdapter.start(getContext(), ImagePreViewActivity.class, null);
        });
        binding.clickGuanyuwomen.setOnClickListener(v -> recordAdapter.start(getContext(), GywmActivity.class, null));
        binding.clickWentifankui.setOnClickListener(v -> recordAdapter.start(getContext(), WTFKActivity.class, null));
        binding.clickYinsizhengce.setOnClickListener(v -> recordAdapter.start(getContext(), PrivacyActivity.class, null));
        binding.clickYonghuxieyi.setOnClickListener(v -> recordAdapter.start(getContext(), AgreeActivity.class, null));
        refreshRecord();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires for hide and show transactions, so this refresh covers returning
        // to a fragment that was hidden rather than recreated.
        if (!hidden) refreshRecord();
    }

    void refreshRecord() {
        // The query runs on the calling main thread, which BaseData permits through
        // allowMainThreadQueries. The result replaces the adapter's whole list.
        recordAdapter.setNewInstance(BaseData.DataBase().pathDao().getAll());
    }
}
