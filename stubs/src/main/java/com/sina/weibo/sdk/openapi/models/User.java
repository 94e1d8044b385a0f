package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Weibo SDK's User model, as WeiBoLoginListener reads it: the user's id, screen
 * name and large avatar.
 */
public class User {
    public String idstr;
    public String screen_name;
    public String avatar_large;

    /** The user in a users/show answer, or null when it is not one. */
    public static User parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            User user = new User();
            user.idstr = object.getString("idstr");
            user.screen_name = object.optString("screen_name");
            user.avatar_large = object.optString("avatar_large");
            return user;
        } catch (JSONException e) {
            return null;
        }
    }
}
