/*
 * A menu screen with two rows: the first opens HonorActivity and the second opens
 * HonorTraineeActivity, each started over this one.
 */
package com.ixdelio.yogovi.activity.honor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.TitleView;

public class HonorLevelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_honor_level );
        // The TitleView is set up once here and no reference is kept; this screen never changes
        // its title afterwards.
        new TitleView(this ).setTitle(0,"返回", "荣誉榜", null );
        LinearLayout mProLinear = (LinearLayout)findViewById( R.id.honor_level_pro);
        LinearLayout mPreLinear = (LinearLayout)findViewById( R.id.honor_level_pre);
        // Each click starts a fresh Intent with no extras, so the target screen gets no data from
        // here.
        mProLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(HonorLevelActivity.this, HonorActivity.class );
                startActivity( intent );
            }
        });
        mPreLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HonorLevelActivity.this, HonorTraineeActivity.class );
                startActivity( intent );
            }
        });
    }
}
