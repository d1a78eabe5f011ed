/*
 * Shows one XiangQing's pictures and texts as rows, pairing pic[i] with text[i]. setXiangQing
 * replaces the whole data set and refreshes; until it is called the list has no rows.
 */
package com.talderio.cse.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.cse.R;
import com.talderio.cse.tools.Tools;

public class JiQiaoXiangQingAdapter extends RecyclerView.Adapter<JiQiaoXiangQingAdapter.JiQiaoXiangQingHolder> {
    JiQiaoAdapter.Bean.XiangQing xiangQing;

    public void setXiangQing(JiQiaoAdapter.Bean.XiangQing xiangQing) {
        this.xiangQing = xiangQing;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JiQiaoXiangQingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= Tools.getView(parent.getContext(), R.layout.item_record_xiangqing);
        return new JiQiaoXiangQingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JiQiaoXiangQingHolder holder, int position) {
        // When the arrays differ in length, the shorter side is padded: color resource c00000000
        // stands in for a missing picture and an empty string for missing text. Example: 3 texts
        // and 2 pics give row 2 with text[2] and no picture.
        holder.iv_img.setImageResource(position>=xiangQing.pic.length?R.color.c00000000:xiangQing.pic[position]);
        holder.tv_text.setText(position>=xiangQing.text.length?"":xiangQing.text[position]);
    }

    @Override
    public int getItemCount() {
        // Row count is the longer array's length, so no tail is dropped; once xiangQing is set,
        // both arrays must be non-null.
        return xiangQing==null?0:Math.max(xiangQing.text.length,xiangQing.pic.length);
    }

    public static class JiQiaoXiangQingHolder extends RecyclerView.ViewHolder {
        TextView tv_text;
        ImageView iv_img;
        public JiQiaoXiangQingHolder(@NonNull View itemView) {
            super(itemView);
            tv_text=itemView.findViewById(R.id.tv_text);
            iv_img=itemView.findViewById(R.id.iv_img);
        }
    }
}
