/*
 * An item that DoodleView draws as an overlay above all other items.
 */
package com.zenranex.diy.draw.core

interface IDrawHelper : IDoodleItem
