package com.zenbedex.wm.data.remote.openaccount.model;

import com.zenbedex.wm.openaccount.model.SaltResponse;

/**
 * Reply to the trade info query: the account's trade password salt.
 */
public class SaltQueryResponse extends SaltResponse {
}
