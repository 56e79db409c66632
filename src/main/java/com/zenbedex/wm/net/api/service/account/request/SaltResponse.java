package com.zenbedex.wm.net.api.service.account.request;

/**
 * Reply to a login password change: the new login salt.
 */
public class SaltResponse extends com.zenbedex.wm.data.remote.account.profile.request.SaltResponse {
}
