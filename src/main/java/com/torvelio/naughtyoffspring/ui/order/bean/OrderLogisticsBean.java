/*
 * Read-only model of a logistics query. It holds item_info plus a TraceInfoBean with state,
 * express_com, logisticCode and a list of trace entries. Each entry is an acceptStation and
 * acceptTime pair, and all values are strings.
 */
package com.torvelio.naughtyoffspring.ui.order.bean;

import java.util.List;

/**
 * 查询物流
 */
public class OrderLogisticsBean {

    private String item_info;
    private TraceInfoBean trace_info;

    public String getItem_info() {
        return item_info;
    }

    public TraceInfoBean getTrace_info() {
        return trace_info;
    }

    public static class TraceInfoBean {

        private String state;
        private String express_com;
        private String logisticCode;
        /**
         * getTraces hands back this list itself, and its order is whatever order it was filled in,
         * because nothing here sorts it.
         */
        private List<TracesBean> traces;

        public String getState() {
            return state;
        }

        public String getExpress_com() {
            return express_com;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public static class TracesBean {

            private String acceptStation;
            private String acceptTime;

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }
    }
}
