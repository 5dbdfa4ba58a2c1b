/*
 * Empty data class with no fields; OneKeyShareView's only callback takes it.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.bean;

public class OneKeyShareBean {
}
