/*
 * Sets the size of AppExecutors' fixed network thread pool.
 */
@file:JvmName("AppExecutorsKt")

package com.component.util

const val THREAD_COUNT = 3
