// Stand-in for okhttpfinal's download callback: progress, failure and completion on the main thread.
package cn.finalteam.okhttpfinal;

public class FileDownloadCallback {

    public void onProgress(int progress, long networkSpeed) {
    }

    public void onFailure() {
    }

    public void onDone() {
    }
}
