/*
 * Models a paged list of shop case items: list holds ShopCaseBean entries while count and
 * pageCount carry totals. Each ShopCaseBean nests an XKCallBackBean with callback details. getList
 * never returns null, because it replaces a null list with an empty one before returning it.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCaseBo extends HttpDataEntity {
    public List<ShopCaseBean> list = new ArrayList<>();
    public int count;
    public int pageCount;

    /**
     * Repairs a null list, which setList(null) or direct assignment to the public field can leave
     * behind, so callers can iterate without a null check. The new empty list is stored, so items
     * added through the returned list persist.
     */
    public List<ShopCaseBean> getList() {
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Stores the reference as given, including null; getList covers the null case on its next
     * call.
     */
    public void setList(List<ShopCaseBean> list) {
        this.list = list;
    }

    public static class ShopCaseBean implements Serializable {
        public long goodsId;
        public String name;
        public long id;
        public int state;
        public String createTime;
        public String editTime;
        public String saleTime;
        public String fileName;
        public String thumbName;
        public long resGuid;
        public String resName;
        public int resType;
        public long price;
        public int priceType;
        public int sales;
        public int dist;
        public boolean isGoods;
        /**
         *
                状态:0未提交，1已提交资源商品，2已提交资源未创建商品，3已通过资源未创建商品，4未通过资源未创建商品，5 已创建商品信息。
         自定义：
         8表示拒绝通过，进行审核中，显示 内部审核 拒绝通过，可进行重新编辑文件；
         9表示通过一级审核，进行审核中，显示 内部审核 一级审核通过（标灰/变色）
         10表示通过二级审核，发布审核，已上架，显示 已上架
         10表示通过二级审核，发布审核，未上架，显示 未上架
         11表示拒绝通过，进行重新编辑审核资料，显示 拒绝通过，可进行编辑
         12表示拒绝通过，审核中，不可编辑，显示 内部审核
         13表示通过二级审核，发布审核，未上架，显示 未上架
         14表示通过二级审核，发布审核，已上架，显示 已上架
         15表示拒绝通过，进行重新编辑商品，显示 拒绝通过，可进行编辑
         16表示拒绝通过，审核中，不可编辑，显示 内部审核
         */
        public int status;
        public int checkState;
        public XKCallBackBean xk_call_back;

        public String tagTitle;

        public int xkStatus;
        public String auxDetailLink;

        public String resTagsTier;
        public String resTagsTierTitle;
        public int resTags;

        public boolean onSale;

        /**
         * Field names use underscores to match the keys in the sample below, unlike the camelCase
         * fields of the outer bean.
         */
        public static class XKCallBackBean {

            /**
             * action_id : 5
             * process_level : 1
             * action_args :
             * file_id :
             * timestamp : 1585275339
             * msg : SUCCESS
             * code : 0
             * video_url :
             * action_url :
             */

            public int action_id;
            public int process_level;
            public String action_args;
            public String file_id;
            public int timestamp;
            public String msg;
            public int code;
            public String video_url;
            public String action_url;
        }
    }
}
