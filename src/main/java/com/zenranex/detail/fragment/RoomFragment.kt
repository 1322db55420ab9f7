package com.zenranex.detail.fragment

/**
 * The page size is held as a String, not a number.
 */
private val PAGESIZE = "10"
