package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's WXMusicObject: music, by its address.
 */
public class WXMusicObject implements WXMediaMessage.IMediaObject {
    public String musicUrl;
}
