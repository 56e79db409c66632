package com.zenbedex.wm.data.remote.account.profile.request;

/**
 * Reply to a login password change: the new login salt, as in the account SaltResponse.
 */
public class SaltResponse extends com.zenbedex.wm.account.request.SaltResponse {
}
