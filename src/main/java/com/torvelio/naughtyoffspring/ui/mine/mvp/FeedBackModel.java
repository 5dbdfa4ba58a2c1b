/*
 * Sends a feedback message with a contact mobile and hands the raw JSON reply to the caller's
 * observer.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.api.Api;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class FeedBackModel extends BaseModel {

    /**
     * content and mobile are put as given; the reply is kept as a raw JsonElement.
     */
    public void feedBackUs(RxObserver<JsonElement> rx, String content, String mobile) {
        Map<String, String> param = new HashMap<>();
        param.put("content", content);
        param.put("mobile", mobile);
        // Both values are in the map before mergeParam runs; an empty content string is sent as it
        // is, since nothing here checks it.
        mergeParam(param);
        Api.getInstance().mService.feedBack(param)
                .compose(RxSchedulers.<JsonElement>io_mains())
                .subscribe(rx);
    }
}
