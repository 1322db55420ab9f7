/*
 * Wraps one WordDeInfo in a private data field that stays null until setData is called.
 */
package com.component.model;

import com.component.model.bean.WordDeInfo;
import com.core.retrofit.HttpEntity;

public class WordCreationEnity extends HttpEntity {

    private WordDeInfo data;

    public WordDeInfo getData() {
        return data;
    }

    public void setData(WordDeInfo data) {
        this.data = data;
    }
}
