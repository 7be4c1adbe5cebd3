// Stand-in for okhttpfinal's HttpCycleContext: the screen that owns a set of requests.
package cn.finalteam.okhttpfinal;

public interface HttpCycleContext {
    String getHttpTaskKey();
}
