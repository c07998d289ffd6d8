package com.welriro.www.bean;

/**
 * Receives a CommonListBean answer, as CommonCallBack does.
 */
public abstract class CommonListCallBack<T> extends CommonCallBack<T> {
}
