/*
 * Serializable holder for a resource's file name, JSON data, flag, fixed id and a count defaulting
 * to 1.
 */
package com.component.util.jsResource

import java.io.Serializable
import org.json.JSONObject

class JsResource(var fileName : String?,
                 var json  : JSONObject?,
                 var resourceFlag : String?,
                 val resourceId : String?,
                 var resourceNum : Int = 1) : Serializable
