package com.core.retrofit;

/**
 * 带data数据的返回基类,data字段由子类按各自类型声明
 */
public class HttpDataEntity extends HttpEntity {
}
