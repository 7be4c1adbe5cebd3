// Stand-in for SmartRefreshLayout's RefreshLayout interface: what the listeners call on the layout they get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadMore();

    void finishLoadMore(int delayed);
}
