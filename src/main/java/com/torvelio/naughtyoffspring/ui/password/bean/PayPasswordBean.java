/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.torvelio.naughtyoffspring.ui.password.bean;

public class PayPasswordBean {

}
