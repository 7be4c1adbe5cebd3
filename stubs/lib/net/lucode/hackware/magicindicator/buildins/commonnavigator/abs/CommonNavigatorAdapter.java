// Stand-in for MagicIndicator's CommonNavigatorAdapter: gives the navigator its titles and its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private DataSetObserver observer;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.onChanged();
        }
    }

    /**
     * Only one observer is held, and a new one replaces it; the library keeps them all.
     */
    public final void registerDataSetObserver(DataSetObserver observer) {
        this.observer = observer;
    }
}
