package com.torvelio.naughtyoffspring.ui.main.event;

/**
 * FileName: MainBottomEvent
 */
public class MainBottomEvent {
}
