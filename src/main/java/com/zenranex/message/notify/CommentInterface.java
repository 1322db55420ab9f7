/*
 * Callbacks from a comment message list: reply to a comment, mark an item read, and locate a
 * reply. MessageDialog calls revert.
 */
package com.zenranex.message.notify;

public interface CommentInterface {
    void revert(String mapId, String commentId,String atUserCode, String content,String id,int position);
    void read(String id);
    void replyLocation(String mapId, String commentId,String id,boolean isAd,int position);
}
