/*
 * Declares an empty class; ProviceCityBean uses its own nested class of the same name instead.
 */
package com.ixdelio.yogovi.model;

public class ProviceBean {
}
