@file:JvmName("TouristBindSheetDialogFragmentKt")

package com.zenranex.restart.usercenter

/**
 * Private to this file, so other fragment files can reuse the name.
 */
private const val ARG_PARAM1 = "param1"
