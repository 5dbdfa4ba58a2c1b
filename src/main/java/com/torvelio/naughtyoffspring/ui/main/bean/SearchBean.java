package com.torvelio.naughtyoffspring.ui.main.bean;

/**
 * FileName: SearchBean
 */
public class SearchBean {
}
