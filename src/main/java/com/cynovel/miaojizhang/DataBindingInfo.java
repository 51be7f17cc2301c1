/*
 * Declares a class with an empty body and no members.
 */
package com.cynovel.miaojizhang;

public class DataBindingInfo {
}
