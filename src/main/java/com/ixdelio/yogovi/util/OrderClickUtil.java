/*
 * Declares an empty class with no fields or methods.
 */
package com.ixdelio.yogovi.util;

public class OrderClickUtil {
}
