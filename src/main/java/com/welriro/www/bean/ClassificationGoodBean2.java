package com.welriro.www.bean;

public class ClassificationGoodBean2 {
}
