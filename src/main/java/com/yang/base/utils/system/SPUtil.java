/*
 * Stores and reads simple app settings in one private SharedPreferences file, opened lazily
 * through the application context on first use. Writes go through one editor path that applies
 * asynchronously when Editor.apply is found by reflection and commits synchronously otherwise.
 * Reads pick the typed getter from the class of the default value, so callers must pass a default
 * of the same type that was written.
 */
package com.yang.base.utils.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.yang.base.base.BaseApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 描述：对SharedPreferences封装，应用内部的一些系统信息，保存到本地的配置文件中。
 */

public final class SPUtil {

    private SPUtil() {
    }

    private static SharedPreferences mSP = null;

    private static SharedPreferences getSP() {
        if (mSP == null) {
            mSP = BaseApp.getAppContext().getSharedPreferences("BaseDemoForVersion3", Context.MODE_PRIVATE);
        }
        return mSP;
    }

    /**
     * A null value writes nothing. Any type outside the five handled wrappers is stored as its
     * toString, e.g. a Double 1.5 becomes the String "1.5" and must be read back with a String
     * default.
     */
    public static void put(String key, Object value) {
        if (value != null) {
            SharedPreferences.Editor editor = getSP().edit();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                editor.putString(key, value.toString());
            }
            SPCompat.apply(editor);
        }
    }

    /**
     * Returns null for any default outside the five handled types. A key stored under another type
     * than the default's makes SharedPreferences throw ClassCastException.
     */
    public static Object get(String key, @NonNull Object defValue) {
        SharedPreferences sp = getSP();

        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else {
            return null;
        }
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.remove(key);
        SPCompat.apply(editor);
    }

    public static void clearAll() {
        SharedPreferences.Editor editor = getSP().edit();
        editor.clear();
        SPCompat.apply(editor);
    }


    private static class SPCompat {
        /**
         * Looked up once when the class first loads; if it is null, every write takes the commit
         * path.
         */
        private static final Method mApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            Method method = null;
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                method = cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            return method;
        }

        public static void apply(SharedPreferences.Editor editor) {
            if (mApplyMethod != null) {
                try {
                    mApplyMethod.invoke(editor);
                } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                // commit writes to disk on the calling thread before returning.
                editor.commit();
            }

        }
    }
}
