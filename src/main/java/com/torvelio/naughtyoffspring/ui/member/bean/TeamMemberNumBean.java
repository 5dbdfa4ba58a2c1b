package com.torvelio.naughtyoffspring.ui.member.bean;

/**
 * Declares an empty bean with no fields or methods of its own.
 */
public class TeamMemberNumBean {
}
