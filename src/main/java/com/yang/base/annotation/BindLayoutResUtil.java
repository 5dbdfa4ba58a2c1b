package com.yang.base.annotation;

/**
 * 描述：读取类上的 @BindLayoutRes
 */
public final class BindLayoutResUtil {

    private BindLayoutResUtil() {
    }

    /**
     * The layout id on the object's class, or 0 when the class has no @BindLayoutRes.
     */
    public static int getLayoutId(Object object) {
        BindLayoutRes layoutRes = object.getClass().getAnnotation(BindLayoutRes.class);
        return layoutRes == null ? 0 : layoutRes.value();
    }
}
