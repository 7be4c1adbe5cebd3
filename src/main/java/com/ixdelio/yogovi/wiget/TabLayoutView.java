/*
 * Declares a class with no fields or methods.
 */
package com.ixdelio.yogovi.wiget;

public class TabLayoutView {
}
