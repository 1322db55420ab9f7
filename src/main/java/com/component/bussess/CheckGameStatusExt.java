/*
 * Subclass of CheckGameStatuPresenter that adds nothing and only forwards its view to the parent
 * constructor.
 */
package com.component.bussess;

public class CheckGameStatusExt extends CheckGameStatuPresenter {
    public CheckGameStatusExt( CheckGameStatuContract.View pView ) {
        super( pView );
    }
}
