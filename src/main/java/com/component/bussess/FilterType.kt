/*
 * Maps each kind of checked text to the integer code sent with it. The codes skip 2, so an entry's
 * ordinal and its type differ, and only type should be sent.
 */
package com.component.bussess

/**
 * What a text checked by TextFilterPresenter is; type is sent to the text audit. The codes of the
 * kinds that FilterTextContract.FilterType also knows are the same as there.
 */
enum class FilterType(val type: Int) {
    signature(1),
    PostComment(3),
    GameReview(4),
    Nickname(5),
    DIY(6),
    MaterialName(7),
    MaterialDescription(8),
    IMText(9),
    StoreDescription(10)
}
