/*
 * Event type with no fields; MainActivity's handler for it does nothing.
 */
package com.torvelio.naughtyoffspring.ui.login.event;

public class LoginCancelEvent {

    public LoginCancelEvent() {
    }
}
