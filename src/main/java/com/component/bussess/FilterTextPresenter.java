/*
 * Deprecated presenter that checks text against a filter. Both public overloads funnel into one
 * private method, which sends the type, a fixed id and the content. The result entity or the error
 * goes straight back to the view.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;
import com.component.model.FilterTextEntiy;
import com.core.frame.basis.FramePresenter;
import com.core.retrofit.exception.HttpException;

@Deprecated
public class FilterTextPresenter extends BasePresenter<FilterTextContract.View>
        implements FilterTextContract.Presenter {
    public FilterTextPresenter( FilterTextContract.View pView ) {
        super( pView );
    }

    /**
     * Defaults to DIY_TEXT, so requestTextFilter("abc") sends type 6 with id 1.
     */
    @Override
    public void requestTextFilter( String content ) {
        requestTextFilter( content, FilterTextContract.FilterType.DIY_TEXT );
    }

    /**
     * 查询敏感词
     *
     * @param type    敏感词过滤类型
     * @param id      固定传 1
     * @param content 文本内容
     */
    private void requestTextFilter(int type, int id, String content) {
        // Argument order is type, id, then content, which differs from the public overloads'
        // order.
        request().CheckTextFilter( type, id, content )
                .enqueue( new FramePresenter<FilterTextContract.View>.BindCallback<FilterTextEntiy>() {

                    @Override
                    public void succeed( FilterTextEntiy pData ) {
                        super.succeed( pData );
                        mView.requestTextFilterSuccess( pData );
                    }

                    @Override
                    public void failed( HttpException pE ) {
                        super.failed( pE );
                        mView.requestTextFilterFail( pE );
                    }
                } );
    }

    @Override
    public void requestTextFilter( String content, int filterType ) {
        requestTextFilter( filterType, 1, content );
    }
}
