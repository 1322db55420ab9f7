/*
 * Extends the frame network contract with generic request builders, one taking paging values.
 */
package com.component.impl;

import com.core.frame.basis.impl.IFrameNet;

public interface IBaseNet extends IFrameNet {
    <T> T request();
    <T> T newRequest();
    <T> T newRequest(int pageNum,int pageSize,int account);
}
