/*
 * Hosts a code-capture fragment and routes each decoded string. Web URLs go to an external viewer
 * through an ACTION_VIEW intent. Any other string is appended as a query to the in-app scan page,
 * and the user id is added when someone is logged in. The callback object is built along with the
 * activity and handed to the fragment in initView, which runs after setContentView so the
 * container already exists.
 */
package com.ixdelio.yogovi.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.common.MyWebviewActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.util.TitleView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class SaoMaActivity extends BaseActivity {
    CaptureFragment captureFragment;
    /**
     * Created when the activity object is constructed, before onCreate, so initView can attach it
     * to the fragment.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // A result starting with an http or https scheme is opened outside the app.
            if (result.startsWith("http://") || result.startsWith("https://")) {
                openBrowser(getContext(), result);
            } else {
                if (hasLogin()) {
                    // For example, result "A1" with user id 7 gives HomePageSaoma followed by
                    // "speCode=A1&terminal=android&userId=7"; without a login the "&userId=" part
                    // is left off.
                    MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HomePageSaoma + "speCode=" + result + "&" + "terminal=android" + "&userId=" + mLoginBean.getUserId());
                } else {
                    MyWebviewActivity.skipRegisterAgreeMentActivity(getContext(), Contact.HomePageSaoma + "speCode=" + result + "&" + "terminal=android");
                }
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode closes the scanner screen instead of retrying.
            finish();
        }
    };

    /*_*******************************************************skip start****************************************************_*/
    public static void skipSaoMaActivity(Context context) {
        Intent intent = new Intent(context, SaoMaActivity.class);
        context.startActivity(intent);
    }

    /*_*******************************************************skip end****************************************************_*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sao_ma);
        ButterKnife.bind(this);

        initTitle();
        initView();
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "扫一扫", null);
    }

    private void initView() {
        //设置fragment
        captureFragment = new CaptureFragment();
        // Passes the custom camera layout to the fragment through its arguments before the
        // fragment is attached.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace puts this fragment into the container and removes any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    public void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }
}
