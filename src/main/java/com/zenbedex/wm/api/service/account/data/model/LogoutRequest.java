package com.zenbedex.wm.api.service.account.data.model;

import com.zenbedex.wm.account.request.SessionUinRequest;

/**
 * The logout body: the session to end and the user it belongs to.
 */
public class LogoutRequest extends SessionUinRequest {

    public LogoutRequest(String account, String session) {
        super(session, account);
    }
}
