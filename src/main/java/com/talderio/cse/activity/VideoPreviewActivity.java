/*
 * Plays a local video file whose path arrives through the static videoPreview event channel, which
 * is observed for this activity's lifecycle. Each non-null path is checked on disk, then set on
 * the VideoView and started. The MediaController is created and attached only on the first
 * playback.
 */
package com.talderio.cse.activity;

import android.widget.MediaController;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ActivityVideoPreviewBinding;
import com.yxf.eventlivedata.EventLiveData;

import java.io.File;

public class VideoPreviewActivity extends ADActivity2<ActivityVideoPreviewBinding> {
    /**
     * Static, so callers can post a path without holding a reference to this activity; the
     * observer ignores null values.
     */
    public static EventLiveData<String> videoPreview = new EventLiveData<>(-2,false);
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
        binding.tbTitle.leftImg.setOnClickListener(view -> finish());

        videoPreview.observe(this, s -> {
            if (s==null)
              return;

            startPlay(s);
        });
    }
    MediaController mediaController;
    /**
     * Checks existence only; any file that exists is handed to the VideoView as is.
     */
    boolean checkFileExists(String path) {
        File file = new File(path);
        return file.exists();
    }
    void startPlay(String p) {
        if (!checkFileExists(p)) {
            say("该视频文件不存在或已损坏");
            return;
        }
        binding.vvVideo.setVideoPath(p);
        // Created once and reused, so later paths swap the video source without attaching another
        // controller.
        if (mediaController==null) {
            mediaController = new MediaController(this);
            mediaController.setAnchorView(binding.vvVideo);
            binding.vvVideo.setMediaController(mediaController);
        }
        binding.vvVideo.start();//开始播放视频
    }
}
