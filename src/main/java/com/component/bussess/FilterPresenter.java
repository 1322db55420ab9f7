/*
 * Presenter that sends content to a filter endpoint and reads the raw response itself. It checks
 * the HTTP status, parses the body text into a FilterBo and branches on its business code. Code 1
 * returns the body to the view, 10001 shows an error and hands the returned data back as
 * replacement content, and any other code shows the server message. Every path ends with dimiss,
 * on both success and failure.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.FilterBo;
import com.component.util.StringUtil;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.galdalix.component.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FilterPresenter extends BasePresenter<FilterContract.View>
        implements FilterContract.Presenter {
    public FilterPresenter( FilterContract.View pView ) {
        super( pView );
    }

    @Override
    public void requestFilter( String pData ) {
        newRequest()
                .requestFilter( pData )
                .enqueue( new FramePresenter<FilterContract.View>.BindCallback<ResponseBody>() {

                    // Overrides the two-argument succeed so the HTTP status of the Response can be
                    // inspected along with the body.
                    @Override
                    public void succeed(Response pResponse, ResponseBody pData) {
                        super.succeed( pData );

                        if (pResponse.code() == HttpURLConnection.HTTP_OK ) {
                            try {
                                // string() consumes the body stream, so the same ResponseBody
                                // cannot be read again afterwards.
                                String msg = pData.string();

                                FilterBo bo = new Gson().fromJson( msg, FilterBo.class);

                                if (bo.getCode() == 1) {
                                    // Rewraps the already-read text in a new body with the
                                    // original content type, so the view gets a readable body.
                                    mView.filterSuccess( ResponseBody.create( pData.contentType(), msg ) );
                                } else if (bo.getCode() == 10001) {
                                    Toaster.show(StringUtil.getString(R.string.diy_content_error));
                                    Toaster.cancel( 3000L);
                                    mView.resetContent( bo.data );
                                } else {
                                    Toaster.show(bo.getMsg());

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // For a non-200 status the body is not parsed, and the HTTP status
                            // message is shown.
                            Toaster.show(pResponse.message().toString());
                        }
                        // Reached after every branch above, so the view always dismisses once a
                        // response arrives.
                        mView.dimiss();
                    }

                    @Override
                    public void failed( HttpException pE ) {
                        super.failed( pE );

                        Toaster.show(pE.getMsg());

                        mView.dimiss();
                    }
                } );
    }


}
