/*
 * Holds an int index given at construction; nothing restricts it to particular values.
 */
package com.component.model.evenbus;

/**
 * index == 1 我的已玩  2 创作的列表
 */
public class MinePlayedCreateBus {
    public int refreshIndex;

    public MinePlayedCreateBus(int refreshIndex) {
        this.refreshIndex = refreshIndex;
    }
}
