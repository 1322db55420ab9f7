/*
 * Declares integer codes for the server environments and a table mapping each code to an AppHost
 * of that environment's addresses. operator(hostType) looks the code up, copies the entry's fields
 * into the global UrlConstans settings and HttpManager.base_url, then logs the entry's display
 * name. Those globals hold whatever the latest operator call wrote, so a later call with another
 * code replaces them. A code with no table entry throws before any global is changed.
 */
@file:JvmName("AppHostKt")

package com.component.constant

import com.core.logger.Logger
import com.core.retrofit.HttpManager
import kotlin.collections.hashMapOf

/**
 * 配置每个环境的常量
 */
const val HOST_TYPE_MASTER = 0//测试服
const val HOST_TYPE_EXPERIENCE = 1//体验服
/**
 * Its entry, named 测试[ test_release ], leaves dressAppAddress and dressUpAddress as empty strings,
 * so operator writes empty strings to H5_BASE_URL and CHANGE_DECORATION_URL.
 */
const val HOST_TYPE_TESTRELEASE = 2
/**
 * Its entry, named 审核[ pre_release ], has empty staUrl and h5Shop, which operator copies as empty
 * strings into STAT_URL and H5_SHOP.
 */
const val HOST_TYPE_PRERELEASE = 3
const val HOST_TYPE_RELEASE = 4//正式服
/**
 * Codes 5 to 7 are not declared and have no table entry, so operator(5) throws; codes 8 to 10 map
 * to the entries named 海外正式, 海外审核服 and 海外体验.
 */
const val HOST_TYPE_RELEASE_OVERSEA = 8
const val HOST_TYPE_AUDIT_OVERSEA = 9
const val HOST_TYPE_EXPERIENCE_OVERSEA = 10
/**
 * Codes 11 to 13 map to the entries named 东南亚正式, 东南亚审核服 and 东南亚体验.
 */
const val HOST_TYPE_RELEASE_SOUTH_EAST_ASIA = 11
const val HOST_TYPE_AUDIT_SOUTH_EAST_ASIA = 12
const val HOST_TYPE_EXPERIENCE_SOUTH_EAST_ASIA = 13

/**
 * Read-only map keyed by the codes above, with one entry for each of the 11 declared codes; entry
 * order does not matter since lookup is by key. Each AppHost is built positionally, so values must
 * follow the constructor order: name, appHost, imMqttAddress, staUrl, untHost, h5UseList,
 * h5shareUrl, h5Shop, h5SharePage, dressAppAddress, dressUpTransforAddress, dressUpAddress,
 * h5FileMap, buriedPointAddress; inserting or swapping one shifts every later field.
 */
val APP_HOSTS = mapOf(
    HOST_TYPE_MASTER to AppHost(
        "测试服[ master ]",
        "http://tx-bj-pt-uat-service01.gamehost.example:8048/",
        "tcp://immaster.gamehost.example:85",
        "http://ai.apphost.example/api/ab/1.0/exps",
        "http://tx-bj-rd-uat-master-test.gamehost.example/",
        "https://uatactivity.mainhost.example/questionnaire/",
        "",
        "http://integraluat.mainhost.example/",
        "http://uatactivity.mainhost.example?token=",
        "http://127.0.0.1:8081/#",
        "http://tx-bj-rd-uat-master-phys.gamehost.example:8383",
        "https://uatdressapi.apphost.example",
        hashMapOf(
            Pair("china", "http://uatmasterfile.gamehost.example"),
            Pair("oversea", "http://uatmasterfile.gamehost.example")
        ),
        "https://uatdataapi.apphost.example"
    ),
    HOST_TYPE_EXPERIENCE to AppHost(
        "体验服[ audit ]",
        "http://prenew.apphost.example/",
        "tcp://imbeta.gamehost.example:80",
        "http://tx-bj-pt-uat-dwtest02.gamehost.example:8080/api/ab/1.0/exps",
        "preupdate.gamehost.example/",
        "https://uatactivity.mainhost.example/questionnaire/",
        "",
        "http://betaintegral.apphost.example/",
        "http://prenew.apphost.example?token=",
        "http://127.0.0.1:8082/#",
        "http://tx-bj-rd-beta-phys.gamehost.example:8086",
        "https://betadressapi.apphost.example",
        hashMapOf(
            Pair("china", "http://prefile.gamehost.example"),
            Pair("oversea", "http://usprefile.gamehost.example")
        ),
        "https://betadataapi.apphost.example"
    ),
    HOST_TYPE_TESTRELEASE to AppHost(
        "测试[ test_release ]",
        "http://testrel.apphost.example/",
        "tcp://imtestrel.gamehost.example:1883",
        "http://ai.apphost.example/api/ab/1.0/exps",
        "http://tx-bj-rd-rel-test.gamehost.example/",
        "",
        "",
        "http://testrelintegral.apphost.example",
        "http://testrelactivity.apphost.example?token=",
        "",
        "http://tx-bj-rd-uat-master-phys.gamehost.example:8686",
        "",
        hashMapOf(
            Pair("china", "http://tx-bj-rd-rel-test.gamehost.example:19334"),
            Pair("oversea", "http://tx-bj-rd-rel-test.gamehost.example:19334")
        ),
        "http://testrel.apphost.example"
    ),
    HOST_TYPE_PRERELEASE to AppHost(
        "审核[ pre_release ]",
        "http://preplat.mainhost.example/",
        "tcp://tx-bj-pt-rev-rev02.gamehost.example:1883",
        "",
        "http://revupdate.apphost.example",
        "http://reviewactivity.apphost.example/questionnaire/",
        "",
        "",
        "http://reviewactivity.apphost.example?token=",
        "http://127.0.0.1:8083/#",
        "http://revdress.apphost.example",
        "http://revdressapi.apphost.example",
        hashMapOf(
            Pair("china", "http://sourcefile.gamehost.example"),
            Pair("oversea", "http://hwoutfile.gamehost.example")
        ),
        "https://revdataapi.apphost.example"
    ),
    HOST_TYPE_RELEASE to AppHost(
        "正式服[ release ]",
        "https://api.mainhost.example/",
        "tcp://imonline.gamehost.example:80",
        "http://ai.apphost.example/api/ab/1.0/exps",
        "http://update.gamehost.example",
        "http://activity.mainhost.example/questionnaire/",
        "",
        "http://integral.apphost.example",
        "http://activity.mainhost.example?token=",
        "http://127.0.0.1:8084/#",
        "http://dress.gamehost.example",
        "https://dressapi.apphost.example",
        hashMapOf(
            Pair("china", "http://sourcefile.gamehost.example"),
            Pair("oversea", "http://hwoutfile.gamehost.example")
        ),
        "https://dataapi.apphost.example"
    ),
    HOST_TYPE_RELEASE_OVERSEA to AppHost(
        "海外正式",
        "https://api01.globalhost.example/",
        "tcp://imprdor.globalhost.example:1883",
        "",
        "http://download.globalhost.example/",
        "",
        "https://activity.globalhost.example/app/app_game_share.html",
        "http://integral.globalhost.example",
        "http://activity.globalhost.example/english_game_share/index.html?profile=revusa",
        "http://127.0.0.1:8087/#",
        "http://dress.globalhost.example",
        "http://dressapi.globalhost.example",
        hashMapOf(
            Pair("china", "http://sourcefile.gamehost.example"),
            Pair("oversea", "http://hwoutfile.gamehost.example")
        ),
        "https://dataapi.globalhost.example"
    ),
    HOST_TYPE_EXPERIENCE_OVERSEA to AppHost(
        "海外体验",
        "https://api.betahost.example/",
        "tcp://imbetaor.globalhost.example:85",
        "",
        "preupdate.globalhost.example",
        "",
        "https://betaactivity.globalhost.example/app/app_game_share.html",
        "",
        "https://betaactivity.globalhost.example/english_game_share/index.html?profile=preusa",
        "http://127.0.0.1:8085/#",
        "http://or-rd-beta-phys.gamehost.example:8383",
        "http://betadataapi.globalhost.example",
        hashMapOf(
            Pair("china", "http://prefile.gamehost.example"),
            Pair("oversea", "http://prefile.globalhost.example")
        ),
        "https://betadataapi.globalhost.example"
    ),
    HOST_TYPE_AUDIT_OVERSEA to AppHost(
        "海外审核服",
        "https://api02.globalhost.example/",
        "tcp://imrevor.globalhost.example:1883",
        "",
        "http://update02.globalhost.example/",
        "",
        "https://reviewactivity.globalhost.example/app/app_game_share.html",
        "http://integral.globalhost.example",
        "http://activity.globalhost.example/english_game_share/index.html?profile=revusa",
        "http://127.0.0.1:8086/#",
        "http://or-rd-beta-phys.gamehost.example:8086",
        "http://revdressapi.globalhost.example",
        hashMapOf(
            Pair("china", "http://prefile.gamehost.example"),
            Pair("oversea", "http://reviewfile.globalhost.example")
        ),
        "https://revdataapi.globalhost.example"
    ),

    HOST_TYPE_RELEASE_SOUTH_EAST_ASIA to AppHost(
        "东南亚正式",
        "https://sg-api.globalhost.example/",
        "tcp://sg-imprdor.globalhost.example:1883",
        "",
        "http://sg-download.globalhost.example",
        "",
        "https://sg-activity.globalhost.example/app/app_game_share.html",
        "http://sg-integral.globalhost.example",
        "http://sg-activity.globalhost.example/english_game_share/index.html?profile=revusa",
        "http://127.0.0.1:8089/#",
        " http://sg-dressapp.globalhost.example/uservice",
        "https://sg-dressapi.globalhost.example",
        hashMapOf(
            Pair("china", "http://sourcefile.gamehost.example"),
            Pair("oversea", "http://globalfile.gamehost.example")
        ),
        "https://sg-dataapi.globalhost.example"
    ),
    HOST_TYPE_EXPERIENCE_SOUTH_EAST_ASIA to AppHost(
        "东南亚体验",
        "https://sg-api.betahost.example/",
        "tcp://sg-imbetaor.globalhost.example:85",
        "",
        "http://sg-preupdate.globalhost.example",
        "",
        "https://sg-betaactivity.globalhost.example/app/app_game_share.html",
        "",
        "https://sg-betaactivity.globalhost.example/english_game_share/index.html?profile=preusa",
        "http://127.0.0.1:8088/#",
        "http://sg-betadressapp.globalhost.example/uservice",
        "http://sg-betadressapi.globalhost.example",
        hashMapOf(
            Pair("china", "http://prefile.gamehost.example"),
            Pair("oversea", "http://prefile.globalhost.example")
        ),
        "https://sg-betadataapi.globalhost.example"
    ),
    HOST_TYPE_AUDIT_SOUTH_EAST_ASIA to AppHost(
        "东南亚审核服",
        "https://sg-api02.globalhost.example/",
        "tcp://sg-imrevor.globalhost.example:1883",
        "",
        "http://sg-update02.globalhost.example",
        "",
        "https://sg-activity.globalhost.example/app/app_game_share.html",
        "http://sg-integral.globalhost.example",
        "http://sg-activity.globalhost.example/english_game_share/index.html?profile=revusa",
        "http://127.0.0.1:8090/#",
        "http://sg-reviewdressapp.globalhost.example/uservice",
        "http://sg-revdressapi.globalhost.example",
        hashMapOf(
            Pair("china", "http://prefile.gamehost.example"),
            Pair("oversea", "http://globalfile.gamehost.example")
        ),
        "https://sg-revdataapi.globalhost.example"
    )
)


/**
 * 用常量里面的地址刷新配置类
 */
fun operator(hostType: Int) {
    // A missing key yields null and the elvis throws RuntimeException, e.g. for operator(5),
    // leaving every UrlConstans field and HttpManager.base_url untouched.
    val appUrl = APP_HOSTS[hostType] ?: throw RuntimeException("未声明的配置类型！！！")
    // run only groups the assignments; its result is unused.
    run {
        UrlConstans.typeStr = appUrl.name
        UrlConstans.BASE_URL = appUrl.appHost
        UrlConstans.MQTT_URL = appUrl.imMqttAddress
        UrlConstans.STAT_URL = appUrl.staUrl;
        // h5SharePage and h5UseList are String?, so the UrlConstans fields receiving them must
        // accept null, though every table entry passes a non-null string.
        UrlConstans.H5_SHARE_PAGE = appUrl.h5SharePage
        // H5_SHARELINK takes h5shareUrl, which is empty for codes 0 to 4 and an
        // app_game_share.html page for codes 8 to 13.
        UrlConstans.H5_SHARELINK = appUrl.h5shareUrl
        UrlConstans.H5_SHOP = appUrl.h5Shop
        UrlConstans.H5_USE_LIST = appUrl.h5UseList
        UrlConstans.unityHost = appUrl.untHost
        UrlConstans.H5_BASE_URL = appUrl.dressAppAddress
        // dressUpTransforAddress and dressUpAddress are adjacent positional arguments, so swapping
        // them in an entry swaps H5_RESOURCE_TO_JSON and CHANGE_DECORATION_URL.
        UrlConstans.H5_RESOURCE_TO_JSON = appUrl.dressUpTransforAddress
        // Assigns the entry's own HashMap, not a copy, so any change made through
        // H5_RESOURCE_TO_FILE is also seen in APP_HOSTS on later calls. Each map has china and
        // oversea keys.
        UrlConstans.H5_RESOURCE_TO_FILE = appUrl.h5FileMap
        UrlConstans.CHANGE_DECORATION_URL = appUrl.dressUpAddress
        UrlConstans.TRACK_URL = appUrl.buriedPointAddress + "/webop/cms/log"

    }

    HttpManager.base_url = appUrl.appHost
    // Logs only the display name, such as 东南亚正式 for code 11.
    Logger.d(appUrl.name)
}
