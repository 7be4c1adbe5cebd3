// Stand-in for the necer calendar's DateChangeBehavior: how the checked date changed (a tap, a swipe to another month, a call).
package com.necer.enumeration;

public enum DateChangeBehavior {
    CLICK, PAGE, API
}
