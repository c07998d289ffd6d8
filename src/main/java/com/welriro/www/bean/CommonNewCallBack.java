package com.welriro.www.bean;

/**
 * Receives a CommonNewBean answer, as CommonCallBack does.
 */
public abstract class CommonNewCallBack<T> extends CommonCallBack<T> {
}
