/*
 * Pairs a presenter that requests friends filtered by flag, page and search text with a view that
 * receives either a SearchUserBo result or an error code string.
 */
package com.component.search;

import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class SearchFriendContract {

    public interface Presenter extends BasePresenter {
        void requestFilterFriends(String flag, int page, String searchcontent);

        void requestFilterFriends(String flag, int page, String searchcontent, boolean isShowProgress);
    }

    public interface View extends BaseView {
        void requestFilterFriendsSuccess(SearchUserBo searchUserBo);

        void requestFiltertFailure(String errorcode);
    }
}
