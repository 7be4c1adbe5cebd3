/*
 * Binds the fourteen @BindView fields of AppraisalsActivity, looking them up under its window
 * decor view or under a given root, and nulls them all in unbind. Every lookup is required, so a
 * missing id or a view of another type makes the constructor fail, with the field named in the
 * message.
 */
package com.ixdelio.yogovi.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;

public class AppraisalsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value is how a repeated
     * unbind is detected.
     */
    private AppraisalsActivity target;

    public AppraisalsActivity_ViewBinding(AppraisalsActivity target) {
        // The activity's whole view hierarchy hangs under the decor view, so searching from it
        // finds views anywhere in the content layout.
        this(target, target.getWindow().getDecorView());
    }

    public AppraisalsActivity_ViewBinding(AppraisalsActivity target, View source) {
        this.target = target;

        target.titleTime = Utils.findRequiredViewAsType(source, R.id.titleTime, "field 'titleTime'", TextView.class);
        target.currentLevelName = Utils.findRequiredViewAsType(source, R.id.currentLevelName, "field 'currentLevelName'", TextView.class);
        // Field names and ids differ in form here, as with linearCurrentLevel and
        // linear_currentLevel: the lookup follows the id and the error message follows the field.
        target.linearCurrentLevel = Utils.findRequiredViewAsType(source, R.id.linear_currentLevel, "field 'linearCurrentLevel'", LinearLayout.class);
        target.hegeTextView = Utils.findRequiredViewAsType(source, R.id.hegeTextView, "field 'hegeTextView'", TextView.class);
        target.saleTextView = Utils.findRequiredViewAsType(source, R.id.saleTextView, "field 'saleTextView'", TextView.class);
        target.linearSale = Utils.findRequiredViewAsType(source, R.id.linear_Sale, "field 'linearSale'", LinearLayout.class);
        target.allTextView = Utils.findRequiredViewAsType(source, R.id.allTextView, "field 'allTextView'", TextView.class);
        target.imgWhy = Utils.findRequiredViewAsType(source, R.id.img_why, "field 'imgWhy'", ImageView.class);
        target.linearAll = Utils.findRequiredViewAsType(source, R.id.linear_All, "field 'linearAll'", LinearLayout.class);
        target.textUpTime = Utils.findRequiredViewAsType(source, R.id.textUpTime, "field 'textUpTime'", TextView.class);
        target.imageTime = Utils.findRequiredViewAsType(source, R.id.imageTime, "field 'imageTime'", ImageView.class);
        target.saleOkText = Utils.findRequiredViewAsType(source, R.id.saleOkText, "field 'saleOkText'", TextView.class);
        target.allOkText = Utils.findRequiredViewAsType(source, R.id.allOkText, "field 'allOkText'", TextView.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    }

    @Override
    public void unbind() {
        AppraisalsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before nulling the fields means a second unbind throws
        // IllegalStateException instead of running again.
        this.target = null;

        target.titleTime = null;
        target.currentLevelName = null;
        target.linearCurrentLevel = null;
        target.hegeTextView = null;
        target.saleTextView = null;
        target.linearSale = null;
        target.allTextView = null;
        target.imgWhy = null;
        target.linearAll = null;
        target.textUpTime = null;
        target.imageTime = null;
        target.saleOkText = null;
        target.allOkText = null;
        target.searchText = null;
    }
}
