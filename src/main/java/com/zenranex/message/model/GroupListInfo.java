/*
 * Holds the decoded response for group join requests. GroupListInfo wraps one PageBean, whose
 * total and list make up the page. Each ListBean is one request, and it can travel in a bundle
 * through Parcelable. The reads in the Parcel constructor must follow writeToParcel's order
 * exactly, because a Parcel returns values in the order they were written.
 */
package com.zenranex.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

/**
 * One page of the requests to join the user's groups (/im/app/v1/group/request/list).
 */
public class GroupListInfo extends HttpDataEntity {
    public PageBean page;

    @Override
    public String toString() {
        return "GroupListInfo{" + "page=" + page + '}';
    }

    public static class PageBean {
        public int total;
        public List<ListBean> list;

        @Override
        public String toString() {
            return "PageBean{" + "total=" + total + ", list=" + list + '}';
        }

        /**
         * One request: fromUser asks toUser (the group's owner) to join groupId. status 0 is
         * pending, 1 agreed, 2 refused. Parcelable so that AddFriendStateActivity gets it in its
         * bundle under "groups".
         */
        public static class ListBean implements Parcelable {
            public String groupId;
            public String groupName;
            public String fromUserCode;
            public String fromUserNick;
            public String fromUserHeadUrl;
            public String toUserCode;
            public int status;
            public String updateTime;

            public ListBean() {
            }

            /**
             * Reads the fields in the same order writeToParcel writes them; swapping two
             * readString calls would, for example, put the group name into groupId.
             */
            protected ListBean(Parcel in) {
                groupId = in.readString();
                groupName = in.readString();
                fromUserCode = in.readString();
                fromUserNick = in.readString();
                fromUserHeadUrl = in.readString();
                toUserCode = in.readString();
                // status is an int between the strings, so moving it in only one of the two
                // methods shifts every later field.
                status = in.readInt();
                updateTime = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order here is the read order of the constructor above.
                dest.writeString(groupId);
                dest.writeString(groupName);
                dest.writeString(fromUserCode);
                dest.writeString(fromUserNick);
                dest.writeString(fromUserHeadUrl);
                dest.writeString(toUserCode);
                dest.writeInt(status);
                dest.writeString(updateTime);
            }

            @Override
            public int describeContents() {
                // 0 because the parcel holds no file descriptors.
                return 0;
            }

            /**
             * Android finds CREATOR by name to rebuild a ListBean from a parcel, so it has to stay
             * public static final.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Used when a parcel holds an array of ListBean.
                    return new ListBean[size];
                }
            };

            @Override
            public String toString() {
                // fromUserHeadUrl is left out of the text.
                return "ListBean{" + "groupId='" + groupId + '\'' + ", groupName='" + groupName + '\''
                        + ", fromUserCode='" + fromUserCode + '\'' + ", fromUserNick='" + fromUserNick + '\''
                        + ", toUserCode='" + toUserCode + '\'' + ", status=" + status
                        + ", updateTime='" + updateTime + '\'' + '}';
            }
        }
    }
}
