package com.zenbedex.wm.net.api.trade.model;

import com.zenbedex.wm.data.remote.openaccount.model.SaltQueryResponse;

/**
 * Reply to the trade info query: the account's trade password salt.
 */
public class TradeInfoResponse extends SaltQueryResponse {
}
