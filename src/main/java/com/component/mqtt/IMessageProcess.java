/*
 * Per-topic handlers that IMClient's messageArrived dispatches incoming payload strings to.
 * topicMn also receives a callback for publishing a reply.
 */
package com.component.mqtt;

import com.component.itface.CallBackT;

/**
 * 接收mqtt传进来的消息，通过回调，
 * 内部实现或者外部发送消息之类的处理，做一个更新处理，
 * 刷新的操作就可以放在外部处理
 */


public interface IMessageProcess {

    // MN话题中mid发送给MP，去标记，个人已经收取到了离线消息
    void topicMn(String s, CallBackT<String> stringCallBack);

    void topicMs(String msg);

    void topicLrm(String msg);

    void topicMp(String msg);

    void Fn();

    void Un();

    void topicFhr(String msg);

    void topicFrn(String msg);

    void topicFrp(String msg);

    void topicFp(String msg);

    void topicUpui(String msg);

    void topicGpgi(String s);

    void topicGpgkm(String s);

    void topicGpgm(String s);

    void ug(String string);

    void topAfnl(String s);

}
