/*
 * Runtime annotation on an Activity or Fragment class that names its layout resource. It is read
 * by reflection, and a class without it gives 0.
 */
package com.yang.base.annotation;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述：Activity/Fragment的布局文件,由BaseActivity/BaseFragment读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindLayoutRes {
    @LayoutRes int value();
}
