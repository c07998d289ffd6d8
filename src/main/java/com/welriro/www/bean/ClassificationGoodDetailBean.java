/*
 * Declares no members, so it is used only as a type.
 */
package com.welriro.www.bean;

public class ClassificationGoodDetailBean {
}
