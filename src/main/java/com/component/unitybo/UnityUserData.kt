/*
 * Mutable user identity holder whose properties are all nullable and start as null.
 */
package com.component.unitybo

class UnityUserData {

    var  Token: String? = null
    var  IMUserId: String? = null
    var UserName: String? = null
    var  UserId: String? = null
    var Account: String? = null

}
