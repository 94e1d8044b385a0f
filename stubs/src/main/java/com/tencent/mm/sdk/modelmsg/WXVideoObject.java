package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's WXVideoObject: a video, by its address.
 */
public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;
}
