/*
 * Requests for the personal info screen: loading the profile, saving four profile fields and
 * uploading a photo. The first two pass a string map through mergeParam. The upload sends a map of
 * request bodies plus the stored user_id.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;
import com.yang.base.utils.system.SPUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * PS:个人信息
 */

public class MineInfoModel extends BaseModel {

    public void personInfoUs(RxObserver<MineBean> observer) {
        Map<String, String> map = new HashMap<>();
        mergeParam(map);
        Api.getInstance().mService.personInfo(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    public void setUserInfoUs(RxObserver<JsonElement> observer, String nickname, String birthday, String sex,
                              String region) {
        Map<String, String> map = new HashMap<>();
        map.put("nickname",nickname);
        map.put("birthday",birthday);
        map.put("sex",sex);
        // All four fields are put even when null or empty; HashMap accepts null values.
        map.put("region",region);
        mergeParam(map);
        Api.getInstance().mService.setUserInfo(map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }

    public void setPhotoUs(RxObserver<JsonElement> observer, File file){
        // The body's media type is always image/png, whatever format the file holds.
        RequestBody photo = RequestBody.create(MediaType.parse("image/png"),file);
        Map<String, RequestBody> map = new HashMap<>();
        // The key closes the quoted name after file and appends filename="file.png", so wherever
        // the key is written into a quoted part name, the part also carries that file name.
        map.put("file\";filename=\"file.png", photo);
        Api.getInstance().mService
                .setPhoto((String) SPUtil.get("user_id",""),map)
                .compose(RxSchedulers.io_mains())
                .subscribe(observer);
    }


}
