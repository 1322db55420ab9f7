/*
 * Eight empty ResInfo subclasses, one per dance slot. None adds anything, so every slot holds
 * exactly the fields ResInfo declares.
 */
package com.zenranex.restart.shopwindow.bean

/**
 * The item worn in each of the eight dance slots of a saved outfit (the DanceAction1..8 entries
 * of its danceData); each is a plain commodity.
 */
class DanceAction1 : ResInfo()

class DanceAction2 : ResInfo()

class DanceAction3 : ResInfo()

class DanceAction4 : ResInfo()

class DanceAction5 : ResInfo()

class DanceAction6 : ResInfo()

class DanceAction7 : ResInfo()

class DanceAction8 : ResInfo()
