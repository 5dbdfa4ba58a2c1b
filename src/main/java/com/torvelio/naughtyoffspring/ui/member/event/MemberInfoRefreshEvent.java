package com.torvelio.naughtyoffspring.ui.member.event;

/**
 * Declares an event class with no fields; its instances carry only their type.
 */
public class MemberInfoRefreshEvent {
}
