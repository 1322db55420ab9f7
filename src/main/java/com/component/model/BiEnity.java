/*
 * Deprecated HTTP entity wrapping one BiInfo object behind a getter and a setter.
 */
package com.component.model;

import com.component.model.bean.BiInfo;
import com.core.retrofit.HttpEntity;

@Deprecated
public class BiEnity extends HttpEntity {
    private BiInfo info;


    public BiInfo getInfo() {
        return info;
    }

    public void setInfo(BiInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // headBackground is inherited rather than declared here, and it prints in quotes.
        return "BiEnity{" +
                "info=" + info +
                ", headBackground='" + headBackground + '\'' +
                '}';
    }
}
