package com.zenranex.restart.shopwindow.util

/**
 * 标签相关帮助
 *
 */
object FlagHelp {

    /**
     * Tag keys for the mine and newest action lists.
     */
    const val ACTION_MINE = "action_mine"

    const val ACTION_NEWEST = "action_newest"

    /**
     * 【道具默认类型】
     */
    const val ET_Item_Accessory = 1 // 配件
    /**
     * Item type codes 1–6 are a separate numbering from the six-digit part codes below.
     */
    const val ET_Item_Cloth = 2 // 服装
    const val ET_Item_Body = 3 // 体型(100xxx)
    const val ET_Item_Action = 4 // 动作(100xxx)
    const val ET_Item_Leisure = 5 // 休闲(120xxx)
    const val ET_ITEM_DIY = 6 // 道具(DIY)

    /**
     * Dance action codes 1–8 reuse the same small values as item types, so the two must not be
     * mixed.
     */
    const val ET_Dance_Action1 = 1 // 动作1（比耶）
    const val ET_Dance_Action2 = 2 // 动作2
    const val ET_Dance_Action3 = 3 // 动作3
    const val ET_Dance_Action4 = 4 // 动作4
    const val ET_Dance_Action5 = 5 // 动作5
    const val ET_Dance_Action6 = 6 // 动作6
    const val ET_Dance_Action7 = 7 // 动作7
    const val ET_Dance_Action8 = 8 // 动作8

    const val ET_BodyPart_Hand = 100002 // 手
    const val ET_BodyPart_Leg = 100003 // 腿
    const val ET_BodyPart_Foot = 100004 // 脚(劈叉)
    const val ET_BodyPart_Color = 100005 // 颜色
    const val ET_BodyPart_Scale = 100006 // 大小

    /**
     * Body parts use 1000xx codes, cloth parts 1100xx and the head expression 120000.
     */
    const val ET_BodyPart_Head = 100000 // 头
    const val ET_BodyPart_Torso = 100001 // 躯体

    const val ET_ClothPart_Coat = 110000 // 上装
    const val ET_ClothPart_Pants = 110001 // 下装
    const val ET_ClothPart_Shoe = 110002 // 鞋
    const val ET_BodyPart_Phiz = 110003 // 语音

    /**
     * Head expression ids run 1–16.
     */
    const val ET_HeadPhiz1 = 1 /** 中中笑*/

    const val ET_HeadPhiz2 = 2 /** 无语*/

    const val ET_HeadPhiz3 = 3 /** 哈哈哈*/

    const val ET_HeadPhiz4 = 4 /** 嗯？*/

    const val ET_HeadPhiz5 = 5 /** 跳崖*/

    const val ET_HeadPhiz6 = 6 /** 啊*/

    const val ET_HeadPhiz7 = 7 /** 厉害*/

    const val ET_HeadPhiz8 = 8 /** 流汗*/

    const val ET_HeadPhiz9 = 9 /** 嗨*/

    const val ET_HeadPhiz10 = 10 /** 超皮卡丘*/

    const val ET_HeadPhiz11 = 11 /** 打雷*/

    const val ET_HeadPhiz12 = 12 /** 我来啦*/

    const val ET_HeadPhiz13 = 13 /** 没有*/

    const val ET_HeadPhiz14 = 14 /** 哭哭*/

    const val ET_HeadPhiz15 = 15 /** 太饿啦*/

    const val ET_HeadPhiz16 = 16 /** 喵呜*/

    const val ET_BodyPart_HeadPhiz = 120000 // 动作表情
    const val ET_BodyPart_LeftHand = 100025 // 左手
    const val ET_BodyPart_RightHand = 100026 // 右手
    const val ET_BodyPart_LeftLeg = 100027 // 左腿
    const val ET_BodyPart_RightLeg = 100028 // 右腿
    const val ET_BodyPart_RightFoot = 100030 // 右脚

    /**
     * Right-side slots are left + 3 for the leg group (25→28, 26→29, 27→30) and left + 5 for the
     * arm group (15→20 through 19→24).
     */
    const val ET_FootPart_LeftFoot = 27 // 左脚
    const val ET_FootPart_RightFoot=30 // 右脚
    const val ET_ShankPart_LeftCalf = 26 // 左小腿
    const val ET_ShankPart_RightCalf= 29 // 右小腿
    const val ET_ThighPart_LeftThigh = 25 // 左大腿
    const val ET_ThighPart_RightThigh= 28 // 右大腿
    const val ET_ArmPart_LeftArm = 15; // 左上臂
    const val ET_ArmPart_RightArm = 20 // 右上臂
    const val ET_HandPart_LeftHand = 17; // 左手
    const val ET_HandPart_RightHand = 22 // 右手
    const val ET_ShoulderPart_LeftShoulder = 16; // 左肩
    const val ET_ShoulderPart_RightShoulder = 21 // 右肩
    const val ET_HandCenterPart_LeftHandCenter = 18; // 左手心
    const val ET_HandCenterPart_RightHandCenter = 23 // 右手心
    const val ET_PalmCenterPart_LeftPalmCenter = 19; // 左掌心
    const val ET_PalmCenterPart_RightPalmCenter = 24 // 右掌心

    const val ET_Accessory_Hair=100007 // 头发
    const val ET_Accessory_Head=100008 // 头部
    const val ET_Accessory_Neck=100009 // 脖子
    const val ET_Accessory_Shoulder=100010 // 肩膀
    const val ET_Accessory_ChestFront=100011 // 前胸
    const val ET_Accessory_Back=100012 // 后背
    const val ET_Accessory_Waist=100013 // 腰

    /**
     * Animation part codes run 100019–100024, with dance at 120001.
     */
    const val ET_Animate_Stand=100019 // 站立（空状态）
    const val ET_Animate_Run=100020 // 奔跑
    const val ET_Animate_Jump=100021 // 跳
    const val ET_Animate_Fall=100022 // 下落
    const val ET_Animate_Climb=100023 // 姿势攀爬
    const val ET_Animate_Swim=100024 // 游泳
    const val ET_Animate_Dance=120001 // 跳舞
    // 背包款式
    const val ET_Animate_Bag=100016 // 背包角落
    /**
     * Bag codes 100016–100018 cover the corner, whole and scattered styles.
     */
    const val ET_Role_Whole_Bag=100017 // 背包款式（整体型）
    const val ET_Role_Scatter_Bag=100018 // 背包款式（散件型）

    /**
     * 配饰部位
     */
    const val ET_Accessory_Hat=100031
    const val ET_Accessory_Glasses=100032
    const val ET_Accessory_Earring=100033
    const val ET_Accessory_Face=100034
    const val ET_Accessory_Chest=100035
    const val ET_Accessory_Tail=100036
    const val ET_Accessory_Arm=100037
    const val ET_Accessory_Hand=100038
    const val ET_Accessory_HandCenter=100039
    const val ET_Accessory_PalmCenter=100040
    const val ET_Accessory_Thigh=100041
    const val ET_Accessory_Calf=100042
    const val ET_Accessory_Foot=100043

    const val SHOP_PAGE_NUM = 16
    const val SORT_NEW_LAST = 1 // 猜你喜欢
    const val SORT_MINE = 2 // 我的

    const val FLAG_NO_DIY = 2 // diy标签

    const val FLAG_NO_BOUGHT = 0 // 未购买标签

    const val FLAG_BOUGHT = 1// 已购买标签


    const val CHANGE_DECORATION_ACTIVITY = "ChangDecorationActivity" // 获取activity里面设置的

    const val LEVEL_ONE = 1 // 服装等级1

    const val CREATE_OWNER = 1 // 住所拥有状态

}
