/*
 * Serves the index page by forwarding to the static index.html.
 */
package com.zenranex.restart.localserver

class PageController {
    fun index(): String {
        return "forward:/index.html"
    }
}
