/*
 * Pairs a file id string with an int file type, both stored and returned as given. fileType is 0
 * until set.
 */
package com.ixdelio.yogovi.model;

public class FileList {
    private String fileId;
    private int fileType;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
