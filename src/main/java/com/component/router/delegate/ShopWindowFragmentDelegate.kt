package com.component.router.delegate

/**
 * @ PackageName: com.component.router.delegate
 */
interface ShopWindowFragmentDelegate: BaseFragmentDelegate
