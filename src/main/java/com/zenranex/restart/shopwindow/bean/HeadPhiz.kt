/*
 * Sixteen empty ResInfo subclasses, one per expression slot. None adds fields or behaviour, so a
 * slot's data is exactly what ResInfo declares, and the separate types only tell the slots apart
 * by class.
 */
package com.zenranex.restart.shopwindow.bean

/**
 * The item worn in each of the sixteen expression slots of a saved outfit (the HeadPhiz1..16
 * entries of its headPhizData); each is a plain commodity.
 */
class HeadPhiz1 : ResInfo()

class HeadPhiz2 : ResInfo()

class HeadPhiz3 : ResInfo()

class HeadPhiz4 : ResInfo()

class HeadPhiz5 : ResInfo()

class HeadPhiz6 : ResInfo()

class HeadPhiz7 : ResInfo()

class HeadPhiz8 : ResInfo()

class HeadPhiz9 : ResInfo()

class HeadPhiz10 : ResInfo()

class HeadPhiz11 : ResInfo()

class HeadPhiz12 : ResInfo()

class HeadPhiz13 : ResInfo()

class HeadPhiz14 : ResInfo()

class HeadPhiz15 : ResInfo()

class HeadPhiz16 : ResInfo()
