/*
 * Shows local videos in a grid with a MediaStore mini thumbnail and a duration rounded to whole
 * seconds in each cell. Every cell is sized to a quarter of the screen width when its holder is
 * built. Only videos of 1 to 60 seconds hide the tv overlay and pass taps to the listener set
 * through setOnItemClickListener.
 */
package com.component.videocut.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.component.R;

import java.math.BigDecimal;
import java.util.List;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.VideoHolder> {
    private Context mContext;
    private List<LocalVideoModel> mDatas;

    private OnItemClickListener mOnItemClickListener;

    public VideoGridAdapter(Context context, List<LocalVideoModel> data) {
        mContext = context;
        mDatas = data;
    }

    /**
     * Replaces the list and redraws every cell. Passing null leaves the grid empty because
     * getItemCount counts null as zero.
     */
    public void setData(List<LocalVideoModel> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_video, null, false));
    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        final LocalVideoModel model = mDatas.get(position);

        //通过Bitmap显示缩略图
        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(mContext.getContentResolver(),
                model.getVideoId(),
                MediaStore.Video.Thumbnails.MINI_KIND, null);
        holder.mIv.setImageBitmap(bitmap);
        model.setThumbBitmap(bitmap);

        //时间(视频)
        BigDecimal bg = new BigDecimal(model.getDuration() / 1000.0f);
        final int secondData = bg.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        // The same 1 to 60 second range sets the overlay here and whether taps count below. Values
        // of 0 or over 60 show tv.
        if (secondData <= 60 && secondData >= 1) {
            holder.mIv.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.GONE);
        } else {
            holder.mIv.setVisibility(View.VISIBLE);
            holder.tv.setVisibility(View.VISIBLE);
        }
        holder.mTvDuration.setText(VideoUtil.convertSecondsToTime(secondData));

        // The position is captured at bind time. Taps do nothing when no listener is set or when
        // secondData is outside 1 to 60.
        holder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null && secondData <= 60 && secondData >= 1) {
                        mOnItemClickListener.onItemClick(position, model);
                    }
                }
        );
    }

    class VideoHolder extends RecyclerView.ViewHolder {

        FrameLayout fl;
        ImageView mIv;
        TextView mTvDuration;
        TextView tv;


        public VideoHolder(View itemView) {
            super(itemView);

            fl = itemView.findViewById(R.id.fl);
            mIv = (ImageView) itemView.findViewById(R.id.iv);
            mTvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
            tv = (TextView) itemView.findViewById(R.id.tv);

            // The casts need iv and tv to sit directly inside a FrameLayout in item_grid_video.
            // Both are forced square at a quarter of the screen width.
            int size = UIUtils.getScreenWidth() / 4;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIv.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            mIv.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) tv.getLayoutParams();
            layoutParams2.width = size;
            layoutParams2.height = size;
            tv.setLayoutParams(layoutParams2);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoModel model);
    }


}
