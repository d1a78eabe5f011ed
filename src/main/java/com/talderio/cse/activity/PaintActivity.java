/*
 * Drawing screen with a DView canvas over an optional background image, colour and size pickers,
 * undo and redo, an eraser toggle, and saving to the device gallery. init reads the paintType and
 * imageId extras and wires the toolbar, both pickers and the tool buttons to the canvas. The save
 * button first requests storage permission and then calls save. save snapshots the rlBitmap
 * container, writes it as a JPEG through MediaStore and records the file path in the local
 * database. pathArray and typeArray hold the last save's path and MIME type.
 */
package com.talderio.cse.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talderio.cse.ADActivity2;
import com.talderio.cse.R;
import com.talderio.cse.adapter.ColorAdapter;
import com.talderio.cse.adapter.SizeAdapter;
import com.talderio.cse.bean.Color;
import com.talderio.cse.bean.Size;
import com.talderio.cse.databinding.ActivityPaintBinding;
import com.talderio.cse.sql.BaseData;
import com.talderio.cse.sql.ImgPath;
import com.talderio.cse.tools.permission.PermissionUtils;
import com.talderio.cse.view.DView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * app 绘画界面
 */
public class PaintActivity extends ADActivity2<ActivityPaintBinding> {

    /**
     * Undo and redo use a touch listener instead of a click listener so the pressed icon can show
     * on ACTION_DOWN; the canvas action itself runs only on ACTION_UP.
     */
    View.OnTouchListener onTouchListener = (v, event) -> {
        int id = v.getId();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (id == binding.ivRevoke.getId()) {
                    binding.ivRevoke.setImageResource(R.mipmap.paint_1);
                } else if (id == binding.ivRestore.getId()) {
                    binding.ivRestore.setImageResource(R.mipmap.paint_2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (id == binding.ivRevoke.getId()) {
                    binding.ivRevoke.setImageResource(R.mipmap.paint_1_un);
                    binding.dvPaint.undo();
                } else if (id == binding.ivRestore.getId()) {
                    binding.ivRestore.setImageResource(R.mipmap.paint_2_un);
                    binding.dvPaint.redo();
                }
                break;
        }
        // Returning true consumes the whole gesture, so these views never receive click events.
        return true;
    };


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
        Intent intent = getIntent();
        String paintType = intent.getStringExtra("paintType");
        binding.tbTitle.binding.title.setText(paintType);
        // Any type other than free drawing loads imageId as the background; -1 means no image id
        // was passed, and the background is left as it is.
        if (!paintType.equals("自由绘画")) {
            int imageId = intent.getIntExtra("imageId", -1);
            if (imageId != -1) {
                binding.ivPaintBack.setImageResource(imageId);
            }
        }



        binding.tbTitle.addDefaultRightText("保存", R.color.c979696);
        binding.tbTitle.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save runs from the permission callback instead of directly, after the storage
                // permission request.
                PermissionUtils
                        .checkPermissions(activity, "存储权限说明：保存画板内容需要先开启存储权限之后才能使用。请先开启权限后再使用此功能。", PermissionUtils.storage(),
                                result -> {
                                    save();
                                });
            }
        });


        LinearLayoutManager lay1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvColor.setLayoutManager(lay1);
        ColorAdapter colorAdapter = new ColorAdapter();
        binding.rvColor.setAdapter(colorAdapter);
        // Picking a colour also puts the canvas back in draw mode and resets the eraser icon, so a
        // colour choice always ends erasing.
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.setSelectAndRefresh(position);
            Color c = colorAdapter.getData().get(position);
            binding.dvPaint.setPenColor(c.colorId);
            binding.ivClean.setImageResource(R.mipmap.paint_3_un);
            binding.dvPaint.setMode(DView.Mode.DRAW);
        });

        LinearLayoutManager lay2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSize.setLayoutManager(lay2);
        SizeAdapter sizeAdapter = new SizeAdapter(context);
        binding.rvSize.setAdapter(sizeAdapter);
        // Size picks change only the pen size; they leave the mode and the eraser icon untouched.
        sizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            sizeAdapter.setSelectAndRefresh(position);
            Size size = sizeAdapter.getData().get(position);
            binding.dvPaint.setPenRawSize(size.size);
        });


        binding.ivRevoke.setOnTouchListener(onTouchListener);

        binding.ivRestore.setOnTouchListener(onTouchListener);

        binding.ivClean.setOnClickListener(v -> {
            if (binding.dvPaint.isErasing()){
                binding.dvPaint.setMode(DView.Mode.DRAW);
            }else {
                binding.dvPaint.setMode(DView.Mode.ERASER);
            }
            // The icon is set from isErasing() after the mode change, so it shows the canvas's
            // actual state.
            binding.ivClean.setImageResource(binding.dvPaint.isErasing() ? R.mipmap.paint_3 : R.mipmap.paint_3_un);
        });

        binding.ivSize.setOnClickListener(v -> {
            // checked is true when the size row is showing. Each tap swaps which row is visible:
            // with the size row showing, the tap hides it and shows the colour row.
            boolean checked = binding.rvSize.getVisibility() == View.VISIBLE;
            binding.ivSize.setImageResource(!checked ? R.mipmap.paint_4 : R.mipmap.paint_4_un);
            binding.rvSize.setVisibility(!checked ? View.VISIBLE : View.GONE);
            binding.rvColor.setVisibility(checked ? View.VISIBLE : View.GONE);
        });

    }

    /**
     * Both are set by each save; pathArray[0] is read in finally for the scan broadcast, but only
     * when saved is true.
     */
    String[] pathArray = null;
    String[] typeArray = null;

    /**
     * 保存TO相册
     */
    void save() {
        binding.rlBitmap.setDrawingCacheEnabled(true);
        // buildDrawingCache renders the whole rlBitmap container, background and canvas together,
        // into the bitmap fetched next.
        binding.rlBitmap.buildDrawingCache();
        Bitmap bitmap = binding.rlBitmap.getDrawingCache();

        // The image goes into a folder named after the app under the public Pictures directory.
        // The file name is the current millisecond time plus .jpg.
        File targetDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
        OutputStream outputStream = null;
        boolean saved = false;
        try {
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            String now = String.valueOf(System.currentTimeMillis());
            File file = new File(targetDir,now+".jpg");
            String targetPath = file.getAbsolutePath();
            pathArray = new String[]{file.getAbsolutePath()};
            typeArray = new String[]{"image/jpeg"};
            ContentValues contentValues = new ContentValues();
            ContentResolver resolver = getContentResolver();
            // From Android 10 (Q) on, MediaStore takes a relative path and picks the location
            // itself; earlier versions take the absolute file path in the DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + targetDir.getName());
            } else {
                contentValues.put(MediaStore.MediaColumns.DATA, targetPath);
            }
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,now);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, typeArray[0]);
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN,""+now);
            // The bitmap is written through the returned content URI, not through the File. A null
            // insert skips the write and leaves saved false.
            Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (null != insert){
                outputStream = resolver.openOutputStream(insert);
                bitmap.compress(Bitmap.CompressFormat.JPEG,100, outputStream);

                //加入数据库
                ImgPath imgPath = new ImgPath();
                imgPath.path = file.getAbsolutePath();
                // Only a successful insert reaches here, so a database row is added only alongside
                // a gallery entry.
                BaseData.DataBase().pathDao().insert(imgPath);
                saved = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Cleanup and the result toast both run from finally, so success and exceptions end
            // the same way. One of the two toasts appears unless flush or close throws.
            try {
                if (null!=outputStream){
                    outputStream.flush();
                    outputStream.close();
                }
                if (saved) {
                    // The scan broadcast points at the file path kept in pathArray.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+pathArray[0])));
                    say("保存成功");
                } else {
                    say("保存失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
