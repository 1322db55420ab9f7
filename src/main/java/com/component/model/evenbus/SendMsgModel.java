/*
 * Carries one flag; the private no-argument constructor leaves only the flag-taking one usable
 * from other classes.
 */
package com.component.model.evenbus;

public class SendMsgModel {
    public boolean isSend;//消息是否发送

    public SendMsgModel(boolean isSend) {
        this.isSend = isSend;
    }

    private SendMsgModel() {

    }
}
