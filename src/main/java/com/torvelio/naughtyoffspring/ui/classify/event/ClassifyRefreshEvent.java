/*
 * Carries no data; its type alone signals a classify refresh.
 */
package com.torvelio.naughtyoffspring.ui.classify.event;

public class ClassifyRefreshEvent {}
