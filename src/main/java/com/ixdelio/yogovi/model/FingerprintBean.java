/*
 * A Serializable record of a name and three long ids, with a fixed version id.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;

public class FingerprintBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String mName;
    private long mFingerId;
    private long mDeviceId;
    private long mGroupId;
}
