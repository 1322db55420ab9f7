/*
 * Holds map and room details as mutable String properties, each starting as an empty string rather
 * than null.
 */
package com.component.unitybo

class UnityRoomData {
    var mapId: String = ""
    var mapName: String = ""
    var mapFileMD5: String = ""

    var mapScreenSchema: String = ""

    var loadingMapThumbUrl: String = ""

    var mapCreateUserNickName: String = ""
    /**
     * Counts and dimensions below are stored as strings, so callers must parse them before doing
     * arithmetic.
     */
    var playNum: String = ""
    var collectNum: String = ""

    var mapCreateUserHeadUrl: String = ""
    var roomId: String = ""

    var privateRoomOwner: String = ""

    var width: String = ""
    var height: String = ""
    var area: String = ""
    var country: String = ""
}
