/*
 * Supplies the view ids needed to locate an action bar and its container, icon, title and action
 * views.
 */
package com.component.widget;

public interface IActionBarResIdProvider {

    /**
     * actionbar的id
     */
     int getActionBarId() ;
    /**
     * actionbar上容器布局的id
     */
     int getActionBarContainerId() ;
    /**
     * actionbar上icon的id
     */
     int getActionBarIconId() ;
    /**
     * actionbar上title的id
     */
    int getActionBarTitleId() ;

    /**
     * actionbar上action的id
     */
    int getActionBarActionId() ;
}
