package com.core.frame.utils.proguard;

/**
 * 标记接口:实现它的类在混淆时保留类名与成员
 */
public interface IKeepClass {
}
