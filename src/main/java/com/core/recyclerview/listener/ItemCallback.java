package com.core.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目点击回调
 */
public interface ItemCallback {
    /**
     * @param dataPosition 被点击条目在适配器中的位置
     */
    void onClick(RecyclerView.ViewHolder viewHolder, int dataPosition);
}
