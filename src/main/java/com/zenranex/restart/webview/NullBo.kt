/*
 * Empty marker type, the default JsTParameter params when a call takes no input.
 */
package com.zenranex.restart.webview

import androidx.annotation.Keep

@Keep
class NullBo
