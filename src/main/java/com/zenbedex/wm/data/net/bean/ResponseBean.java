package com.zenbedex.wm.data.net.bean;

import com.zenbedex.base.BaseResponse;

/**
 * 只带结果码和信息的通用应答：即 BaseResponse。
 */
public class ResponseBean extends BaseResponse {
}
