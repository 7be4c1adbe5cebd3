// Stand-in for the necer calendar's CheckModel: the one selection mode used here, one day always checked.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
