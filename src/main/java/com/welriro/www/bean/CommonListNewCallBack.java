package com.welriro.www.bean;

/**
 * Receives a CommonListNewBean answer, as CommonCallBack does.
 */
public abstract class CommonListNewCallBack<T> extends CommonCallBack<T> {
}
