/*
 * Serializable holder for a resource's id, name, category, type number, image and price, with
 * empty or zero defaults.
 */
package com.zenranex.restart.usercenter.showcase.model

import java.io.Serializable

class PublishDiyBo:Serializable{
    var resGuid:String=""//资源id
    var diyName:String?=""//diy名字
    var diyClasses:String?=""//diy分类
    var diyTypeId:Int=0//diy种类
    var thumbRes:String=""//资源图片
    var price:Long=0
}
