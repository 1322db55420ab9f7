package com.component.itface;

public interface OnItemClickRecyclerListener {
    /**
     * 处理对象点击事件
     * @param information 对象的详情
     * @param position 对应的位置
     */
    public void onItemClick(String information, int position);

}
