/*
 * Builds the three refund-application requests: start a refund for an order item, upload images,
 * and store the refund. The create and store calls put string fields in a HashMap, run
 * BaseModel.mergeParam and call the Api service. The upload call instead builds a map of multipart
 * RequestBody parts and skips mergeParam. Every call subscribes the caller's observer after
 * composing RxSchedulers.io_mains().
 */
package com.torvelio.naughtyoffspring.ui.order.mvp;

import com.torvelio.naughtyoffspring.api.Api;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundBean;
import com.torvelio.naughtyoffspring.ui.order.bean.OrderRefundStoreBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderRefundModel extends BaseModel{


    public void orderRefundCreateUs(RxObserver<OrderRefundBean> rxObserver, String order_goods_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_goods_id",order_goods_id);
        mergeParam(map);
        Api.getInstance().mService.orderRefundCreate(map).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }

    /**
     * An empty list leaves the map empty, but the request is still sent.
     */
    public void uploadImgUs(RxObserver<List<String>> rxObserver, List<File> file) {
        Map<String, RequestBody> files = new HashMap<>();
        for (int i = 0; i <file.size() ; i++) {
            // Each File is wrapped with the image/png type whatever its real format.
            RequestBody photo = RequestBody.create(MediaType.parse("image/png"), file.get(i));
            // the key carries the multipart filename for each part
            files.put("file" +i+ "\";filename=\"" + "file"+i + ".png", photo);
        }
        Api.getInstance().mService.uploadImg(files).compose(RxSchedulers.io_mains()).subscribe(rxObserver);


    }

    /**
     * cover_img is sent as its own argument beside the map rather than put into it, so mergeParam
     * never sees it.
     */
    public void  orderRefundStoreUs(RxObserver<OrderRefundStoreBean> rxObserver,String order_goods_id,String reason,
                                    String content,List<String> cover_img) {
        Map<String, String> map = new HashMap<>();
        map.put("order_goods_id",order_goods_id);
        map.put("reason",reason);
        map.put("content",content);
        mergeParam(map);
        Api.getInstance().mService.orderRefundStore(map,cover_img).compose(RxSchedulers.io_mains()).subscribe(rxObserver);
    }


}
