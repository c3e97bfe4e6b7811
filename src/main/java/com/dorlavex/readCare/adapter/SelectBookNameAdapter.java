/*
 * RecyclerView adapter for a list of book cover choices; each row shows the book name and a cover
 * image loaded by Glide into a size-capped box. A tap on a row reports the book's name and
 * position through OnItemClickCallBack when a listener is set. MyViewHolder looks up the two views
 * once per inflated row.
 */
package com.dorlavex.readCare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.everobo.robot.sdk.phone.business.data.catoonbook.ImageFengmianInfo;
import com.dorlavex.readCare.R;

import java.util.List;

public class SelectBookNameAdapter extends RecyclerView.Adapter<SelectBookNameAdapter.MyViewHolder> {
    Context mContext;//上下文
    List<ImageFengmianInfo.FengmianInfo> mImageInfoList;//数据集
    OnItemClickCallBack mOnItemClickCallBack;//接口回调监听
    TextView mTextView;

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        mOnItemClickCallBack = onItemClickCallBack;
    }

    //构造函数
    public SelectBookNameAdapter(List<ImageFengmianInfo.FengmianInfo> list, Context context, TextView textView) {
        this.mImageInfoList = list;
        this.mContext = context;
        this.mTextView = textView;
    }
    //创建Item
    @Override
    public SelectBookNameAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.read_book_select_bookname_dialog_item, null);
        return new MyViewHolder(view);
    }
    //数据绑定
    @Override
    public void onBindViewHolder(SelectBookNameAdapter.MyViewHolder holder, int position) {
        // A null list or null entry returns early, leaving the row's views as they were.
        if (mImageInfoList == null || mImageInfoList.get(position) == null) {
            return;
        }
        ImageFengmianInfo.FengmianInfo fengmianInfo = mImageInfoList.get(position);
        holder.bookName.setText(fengmianInfo.getName());
        // The override size is 100 x 200 dp converted to pixels, for example 200 x 400 px at
        // density 2.0. fitCenter scales the image inside that box, and the same drawable shows
        // while loading and on failure.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.read_book_loaderr) //占位符
                .error(R.drawable.read_book_loaderr)   //失败图片
                .override(dip2px(mContext, 100), dip2px(mContext, 200))  //重新定义大小
                .fitCenter();
        Glide.with(holder.bookName.getContext())
                .load(fengmianInfo.getImage())
                .apply(requestOptions)
                .into(holder.bookFengmian);
        //Item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored; the name is read from the list at the
                // position captured when the row was bound.
                if (mOnItemClickCallBack != null) {
                    mOnItemClickCallBack.onItemClick(mImageInfoList.get(position).getName(), position);
                }
            }
        });
    }
    //数据数目
    @Override
    public int getItemCount() {
        // Expects a non-null list, since size is called without a check.
        return mImageInfoList.size();
    }

    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating to int rounds to the nearest pixel; for example, 3.5 dp at
        // density 1.5 gives 5.25 + 0.5 = 5.75, which becomes 5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    //ViewHolder，用于加载控件
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView bookFengmian;
        TextView bookName;

        public MyViewHolder(View itemView) {
            super(itemView);
            bookFengmian = itemView.findViewById(R.id.selectBookFengmian);
            bookName = itemView.findViewById(R.id.selectBookName);
        }
    }
    //接口回调
    public interface OnItemClickCallBack {
        void onItemClick(String bookName, int position);

        void onLongItemClick(String bookName, int position);
    }

}
