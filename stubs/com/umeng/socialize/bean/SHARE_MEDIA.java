// Stand-in for the Umeng share SDK: no real sharing, lets the app's code run.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
