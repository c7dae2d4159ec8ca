package com.syririx.im_lib.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * An IM robot account, kept in the chat settings like a contact.
 */
public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }
}
