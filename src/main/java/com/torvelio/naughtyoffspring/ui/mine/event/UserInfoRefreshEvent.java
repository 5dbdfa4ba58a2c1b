/*
 * Carries no fields, so its type alone is the whole signal.
 */
package com.torvelio.naughtyoffspring.ui.mine.event;

public class UserInfoRefreshEvent {
    public UserInfoRefreshEvent() {
    }
}
