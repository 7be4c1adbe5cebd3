/*
 * Plays one video from a path given in the launch intent, with a standard media controller, and
 * closes the screen when playback completes. When the caller set the flag, leaving through the
 * close button or back key first posts the current playback position in seconds together with the
 * caller's viewLogId. initView must run before initEvent, since initEvent starts the VideoView
 * that initView has given its URI.
 */
package com.ixdelio.yogovi.activity.findmodle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;

//视频播放
public class VideoActivity extends BaseActivity {

    //视频路径
    private String videoPath = "";
    //判断是否是从小课堂进入的标识
    private boolean isSmallClass = false;
    /**
     * Identifies the viewing record that docDuration reports against; it is sent only when
     * isSmallClass is true.
     */
    private String viewLogId = "";

    /**
     * videoPath is parsed as a URI in initView, so it must hold the playable address.
     */
    public static void skipVideoActivity(Context context,String videoPath,boolean isSmallClass,String viewLogId) {
        Intent intent = new Intent(context, VideoActivity.class);
        // The path travels under the key "videoId" and is read back under that same key in
        // initData.
        intent.putExtra("videoId", videoPath);
        intent.putExtra("flag",isSmallClass);
        intent.putExtra("viewLogId",viewLogId);
        context.startActivity(intent);
    }


    //===================分割线==================== 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        initData();
        initView();
        initEvent();
    }


    private void initData() {
        videoPath = getIntent().getStringExtra("videoId");
        isSmallClass = getIntent().getBooleanExtra("flag", false);
        viewLogId = getIntent().getStringExtra("viewLogId");
    }

    private VideoView videoView;
    private void initView() {
        videoView = (VideoView) findViewById(R.id.videoView);
        ((ImageView) findViewById(R.id.videoView_finish)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSmallClass){
                    docDuration();
                }
                finish();
            }
        });
        //创建Uri，并解析URL
        Uri uri=Uri.parse(videoPath);
        //初始化VideoView中的数据
        videoView.setVideoURI(uri);
    }

    private void initEvent(){
        // On API 17 and above a loading indicator shows until the player's first info event, and
        // any info event dismisses it; below that level no indicator is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            showLoading();
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                    dismissLoading();
                    return true;
                }
            });
        }
        videoView.setMediaController(new MediaController(this){
        });
        // Finishing on completion sends no duration, even for a flagged screen.
        videoView.setOnCompletionListener(new MyPlayerOnCompletionListener());
        videoView.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    //播放完成后关闭页面
    class MyPlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            finish();
        }
    }

    //提交播放时长
    public void docDuration() {
        PostRequest request = OkGo.post(Contact.SMALLCLASSDURATION);
        // getCurrentPosition is in milliseconds and integer division truncates, so 95,400 ms is
        // reported as 95.
        request.params("duration", (videoView.getCurrentPosition() / 1000), new boolean[0]);
        request.params("viewLogId", viewLogId, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The report is asynchronous, so finish() runs without waiting for its response.
        if (isSmallClass) {
            docDuration();
        }
        finish();
    }
}
