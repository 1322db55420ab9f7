/*
 * Presenter that queries game status and reports the result to the view. toCheckGameStatu asks for
 * a map's status and passes the result or the error straight through. toCheckPrivateRoomGameStatus
 * first checks a private room by game id and owner. On success it starts a second, ordinary map
 * status query with the same game id. The view therefore only receives the result of that second
 * query, or a failure from either one.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.GameStatulEntity;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;

public class CheckGameStatuPresenter extends BasePresenter<CheckGameStatuContract.View>
        implements CheckGameStatuContract.Presenter {
    public CheckGameStatuPresenter( CheckGameStatuContract.View pView ) {
        super(pView );
    }

    @Override
    public void toCheckGameStatu(String mapId) {
        request().CheckMapStatus( mapId )
                .enqueue( new FramePresenter<CheckGameStatuContract.View>.BindCallback<GameStatulEntity>() {

                    @Override
                    public void succeed( GameStatulEntity pData ) {
                        super.succeed( pData );
                        mView.toCheckGameStatuSuccess( pData );
                    }

                    @Override
                    public void failed( HttpException pE ) {
                        super.failed( pE );
                        mView.toCheckGameStatuFail( pE );
                    }
                } );
    }

    /**
     * gameId is final so the anonymous callback can pass it on to toCheckGameStatu.
     */
    public void toCheckPrivateRoomGameStatus(String account,final String gameId,String owner){
        request().CheckPrivateRoomStatus(gameId,owner)
                .enqueue( new FramePresenter<CheckGameStatuContract.View>.BindCallback<GameStatulEntity>() {

                    @Override
                    public void succeed( GameStatulEntity pData ) {
                        super.succeed( pData );
                        // The status is set on the private-room entity, which is not handed to the
                        // view; the follow-up query's entity is what reaches
                        // toCheckGameStatuSuccess.
                        pData.status = 2;
                        // 再按普通地图状态查询一次
                        toCheckGameStatu(gameId);
                    }

                    @Override
                    public void failed( HttpException pE ) {
                        super.failed( pE );
                        // A private-room failure ends the chain and reports through the same
                        // failure method as the map query.
                        mView.toCheckGameStatuFail( pE );
                    }
                } );
    }
}
