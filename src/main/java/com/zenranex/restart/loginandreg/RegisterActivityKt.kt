/*
 * Page-type values for RegisterActivity; SCROOL_CAN equals its initial mPageType.
 */
package com.zenranex.restart.loginandreg

const val REGISTER_ACCOUNT = 0
const val SCROOL_CAN = -1
