/*
 * Feeds a horizontal RecyclerView with frame images saved to files while a video is sampled. Each
 * addItemVideoInfo call appends one entry and announces only that insertion, so the strip grows in
 * place as frames arrive. Binding decodes the image file named by the entry's path. The item views
 * are plain ImageViews built in code, with no layout resource.
 */
package com.component.videocut.help;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of frames under the trimming bar: one picture itemWidth wide per frame, added as the
 * frames are taken.
 */
public class TrimVideoAdapter extends RecyclerView.Adapter<TrimVideoAdapter.FrameHolder> {

    private final List<VideoEditInfo> frames = new ArrayList<>();
    private final Context context;
    private final int itemWidth;

    public TrimVideoAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public void addItemVideoInfo(VideoEditInfo info) {
        frames.add(info);
        // Size minus one is the index just added. Notifying only that index leaves the frames
        // already on screen unbound.
        notifyItemInserted(frames.size() - 1);
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The width is fixed and the height fills the strip, so every frame takes the same share
        // whatever the bitmap's size. CENTER_CROP fills the box without stretching.
        image.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FrameHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        holder.image.setImageBitmap(BitmapFactory.decodeFile(frames.get(position).path));
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        FrameHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
