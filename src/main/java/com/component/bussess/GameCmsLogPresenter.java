/*
 * Presenter that sends tracking log events to a fixed tracking URL. gameCmsLog packs its named
 * fields into a string map and hands it, with the event type, to gameCmsLogV2. gameCmsLogV2 sends
 * the request and reports success to the view. A failure is printed and logged with the type and
 * parameters, and the view is not told. getInstance builds a presenter with a stub view whose
 * callbacks do nothing, so callers can log without a screen.
 */
package com.component.bussess;

import android.content.Context;

import com.component.activity.BasePresenter;
import com.component.constant.UrlConstans;
import com.component.model.NullEntity;
import com.core.frame.basis.FramePresenter;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

import java.util.HashMap;
import java.util.Map;

public class GameCmsLogPresenter extends BasePresenter<GameCmsLogContract.View>
        implements GameCmsLogContract.Presenter {
    public GameCmsLogPresenter(GameCmsLogContract.View pView) {
        super(pView);
    }

    /**
     * Builds a presenter with no view; getInstance instead supplies a stub view.
     */
    public GameCmsLogPresenter() {
        super(null);
    }

    @Override
    public void gameCmsLog(String type, String version, String mac, String os, String userCode, String desc,
                           String mapId, String pidSid, int flag, String timegap) {
        // String.valueOf turns a null argument into the text "null", so every key is always
        // present; flag 0 becomes "0".
        HashMap<String, String> map = new HashMap<>();
        map.put( "version", String.valueOf( version ) );
        map.put( "mac", String.valueOf( mac ) );
        map.put( "os", String.valueOf( os ) );
        map.put( "userCode", String.valueOf( userCode ) );
        map.put( "desc", String.valueOf( desc ) );
        map.put( "mapId", String.valueOf( mapId ) );
        map.put( "pidSid", String.valueOf( pidSid ) );
        map.put( "flag", String.valueOf( flag ) );
        map.put( "timegap", String.valueOf( timegap ) );

        // type is not put in the map; it travels as a separate argument to the request.
        gameCmsLogV2( type, map );
    }

    @Override
    public void gameCmsLogV2( final String type, final Map<String, String> params ) {


        // Uses a separately configured request with its own three numeric settings instead of
        // request().
        newRequest( 30, 60, 20 )
                .gameUnityLogV2( UrlConstans.TRACK_URL, type, params )
                .enqueue( new FramePresenter<GameCmsLogContract.View>.BindCallback<NullEntity>() {

                    @Override
                    public void succeed(NullEntity pData) {
                        super.succeed( pData );
                        mView.gameCmsLogSuccess( pData );
                    }

                    @Override
                    public void failed(HttpException pE) {
                        super.failed( pE );
                        pE.printStackTrace();
                        // Failures are only logged, so a lost tracking event is not retried or
                        // shown to the user.
                        Logger.d( "Tract failed:" + type + ",params:" + params + "," + pE.getMessage() );



                    }
                } );
    }

    /**
     * 获取一个Presenter用来做Log
     */
    public static GameCmsLogPresenter getInstance() {
        // Each call creates a new presenter; the stub view refuses responses, has a null context
        // and ignores dialog calls.
        return new GameCmsLogPresenter(new GameCmsLogContract.View() {

            @Override
            public boolean canReceiveResponse() {
                return false;
            }

            @Override
            public void gameCmsLogSuccess(NullEntity nullEntity) {

            }

            @Override
            public Context getContext() {
                return null;
            }

            @Override
            public void hideLoadingDialog() {
            }

            @Override
            public void showLoadingDialog(boolean... as) {
            }

            @Override
            public void showLoadingDialog(String content, boolean... as) {
            }

            @Override
            public void showLoadingDialogBySetting(boolean... autoCancel) {
            }


        });
    }
}
