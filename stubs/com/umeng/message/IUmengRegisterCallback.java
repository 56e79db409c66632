// Stand-in for the Umeng push SDK (not served): the callback that receives the device token.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onRegistered(String deviceToken);
}
