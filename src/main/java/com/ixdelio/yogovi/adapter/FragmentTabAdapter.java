/*
 * Declares an empty adapter class with no fields or methods.
 */
package com.ixdelio.yogovi.adapter;

public class FragmentTabAdapter 
{
}
