package com.zenranex.restart.loginandreg

/**
 * What RegisterActivity asks of the page its pager shows. tag is the page's class simple name: a page acts
 * only on its own tag.
 */
interface ActivityFragmentBridge {
    /** The register button was pressed: check the input and, when it is fine, send the request. */
    fun verifyAndRequest(tag: String)

    /** The page came into view: report again whether its input allows registering (TextWatcherCallBack). */
    fun verifyInputStatus(tag: String)
}
