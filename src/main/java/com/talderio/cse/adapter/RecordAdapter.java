/*
 * Shows saved images loaded from their file paths, one ImgPath per row.
 */
package com.talderio.cse.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talderio.cse.BaseAdapter2;
import com.talderio.cse.R;
import com.talderio.cse.databinding.ItemRecordBinding;
import com.talderio.cse.sql.ImgPath;

public class RecordAdapter extends BaseAdapter2<ImgPath, ItemRecordBinding> {
    public RecordAdapter() {
        super(R.layout.item_record, null);
    }

    @Override
    protected void item(ItemRecordBinding binding, ImgPath bean, int pos) {
        // decodeFile returns null for a missing or unreadable file; the image is then cleared so a
        // reused row does not keep its previous picture.
        Bitmap bitmap= BitmapFactory.decodeFile(bean.path);
        if (bitmap!=null)binding.img.setImageBitmap(bitmap);
        else binding.img.setImageDrawable(null);
    }
}
