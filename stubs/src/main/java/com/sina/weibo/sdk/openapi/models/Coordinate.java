package com.sina.weibo.sdk.openapi.models;

import org.json.JSONObject;

/**
 * Stand-in for the Weibo SDK's Coordinate model, which OffsetGeo parses from each entry of its
 * "geos" array. Written from that caller: a point with a longitude and a latitude.
 */
public class Coordinate {
    public Double longitude;
    public Double latitude;

    public static Coordinate parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Coordinate coordinate = new Coordinate();
        coordinate.longitude = jsonObject.optDouble("longitude");
        coordinate.latitude = jsonObject.optDouble("latitude");
        return coordinate;
    }
}
