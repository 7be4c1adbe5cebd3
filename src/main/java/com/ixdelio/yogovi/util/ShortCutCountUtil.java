/*
 * Declares an empty utility class that has no fields or methods.
 */
package com.ixdelio.yogovi.util;

public class ShortCutCountUtil {
}
