/*
 * List model filled by deserialisation. Each entry pairs a playTime with a state, and the entries
 * have only getters, so the code shown never changes them after parsing.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

import java.util.List;

/**
 * The points a player can claim for play time; state 1 means already claimed.
 */
public class GetGarlListEnity extends HttpEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int playTime;
        private int state;

        public int getPlayTime() {
            return playTime;
        }

        public int getState() {
            return state;
        }
    }
}
