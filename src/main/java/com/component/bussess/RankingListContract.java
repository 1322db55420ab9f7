/*
 * Contract for a paged ranking request by rank id, page size and page id, all passed as strings;
 * the view gets the RankingEnity page, or the HttpException on failure.
 */
package com.component.bussess;

import com.component.model.RankingEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class RankingListContract {
    public interface Presenter extends BasePresenter {
        void rankingMapList(String rankId,String pageSize,String pageId);
    }

    public interface View extends BaseView {
        void rankingMapList(RankingEnity data);
        void rankingListFail(HttpException error);
    }
}
