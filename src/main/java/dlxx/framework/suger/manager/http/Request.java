/*
 * Holds the settings of one HTTP call for HttpConnectionManager, built by the nested Builder,
 * whose defaults are method GET, coding UTF-8, timeout 0, empty header and parameter maps, and no
 * body.
 */
package dlxx.framework.suger.manager.http;

import java.util.HashMap;

/**
 * 一条请求的属性，由 Request.Builder 生成
 */
public class Request {
    public final String url;
    /**
     * Null means no request body is written; otherwise the entries are sent as one JSON object.
     */
    public final HashMap<String, String> body;
    public final HashMap<String, String> header;
    public final HashMap<String, String> urlParameter;
    /** 0 表示使用 HttpConnectionManager 的超时时间 */
    public final int timeout;
    public final String method;
    /**
     * The charset name used to encode URL parameters and the body, and to decode the response
     * text.
     */
    public final String coding;

    private Request(Builder builder) {
        url = builder.url;
        // The maps are shared with the builder, not copied, so changing a passed map after build
        // changes this request.
        body = builder.body;
        header = builder.header;
        urlParameter = builder.urlParameter;
        timeout = builder.timeout;
        method = builder.method;
        coding = builder.coding;
    }

    public static class Builder {
        private String url;
        private HashMap<String, String> body;
        private HashMap<String, String> header = new HashMap<String, String>();
        private HashMap<String, String> urlParameter = new HashMap<String, String>();
        private int timeout;
        private String method = "GET";
        private String coding = "UTF-8";

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** 请求体，以 JSON 对象发送 */
        public Builder body(HashMap<String, String> body) {
            this.body = body;
            return this;
        }

        public Builder header(HashMap<String, String> header) {
            this.header = header;
            return this;
        }

        /** 追加到 url 的参数 */
        public Builder urlParameter(HashMap<String, String> urlParameter) {
            this.urlParameter = urlParameter;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder coding(String coding) {
            this.coding = coding;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
