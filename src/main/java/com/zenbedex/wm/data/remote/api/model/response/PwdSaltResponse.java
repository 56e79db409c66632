package com.zenbedex.wm.data.remote.api.model.response;

import com.zenbedex.base.BaseResponse;

/**
 * 修改交易密码的应答（其数据见 TradePwdSaltResponse）。
 */
public class PwdSaltResponse extends BaseResponse {
}
