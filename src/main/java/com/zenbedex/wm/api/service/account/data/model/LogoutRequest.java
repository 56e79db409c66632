package com.zenbedex.wm.api.service.account.data.model;

import com.zenbedex.wm.account.request.SessionUinRequest;

/**
 * Logout body: the account and its session, sent as a SessionUinRequest.
 */
public class LogoutRequest extends SessionUinRequest {
    public LogoutRequest(String account, String session) {
        super(session, account);
    }
}
