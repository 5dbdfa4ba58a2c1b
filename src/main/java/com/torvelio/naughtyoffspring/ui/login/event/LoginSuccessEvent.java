/*
 * Event type with no fields, so only its class carries meaning.
 */
package com.torvelio.naughtyoffspring.ui.login.event;

public class LoginSuccessEvent {

    public LoginSuccessEvent() {
    }
}
