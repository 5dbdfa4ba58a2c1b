package com.yang.base.mvp;

import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.system.SPUtil;

import java.util.Map;

/**
 * 描述：Model基类
 */
public class BaseModel {

    /**
     * 添加公共参数: the logged-in user's user_id, unless the map already has one. Nothing is added
     * while nobody is logged in.
     */
    protected void mergeParam(Map<String, String> params) {
        if (!params.containsKey("user_id")) {
            String userId = (String) SPUtil.get("user_id", "");
            if (CheckUtil.isNotEmpty(userId)) {
                params.put("user_id", userId);
            }
        }
    }
}
