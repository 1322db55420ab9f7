/*
 * HTTP data entity carrying one count; its toString prints that count under the label isPlay.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class CheckIsPlay extends HttpDataEntity {
    public int count;

    @Override
    public String toString() {
        return "CheckIsPlay{" +
                "isPlay=" + count +
                '}';
    }
}
