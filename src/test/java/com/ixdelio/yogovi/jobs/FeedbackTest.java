/*
 * Sends feedback from a signed-in account and checks it appears in the feedback history. It also
 * checks that an empty message is refused with a toast.
 */
package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.my.FeedBackActivity;
import com.ixdelio.yogovi.activity.my.FeedBackListActivity;

import org.junit.Test;

public class FeedbackTest extends AppTest {

    @Test
    public void feedbackIsSentAndListed() {
        signIn();
        FeedBackActivity fb = tile("意见反馈");
        type(fb, R.id.feedback_editText, "配送太慢了");
        click(fb, R.id.feedback_goNext);
        assertEquals("反馈成功！", toast());
        assertTrue(fb.isFinishing());
        // The screen is opened anew after it finished, so the history is reached from a fresh
        // instance.
        fb = tile("意见反馈");
        Activity list = touch(fb, R.id.linear_feedbackhistory);
        assertEquals(FeedBackListActivity.class, list.getClass());
        assertTrue(texts(list.getWindow().getDecorView()).contains("配送太慢了"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        signIn();
        FeedBackActivity fb = tile("意见反馈");
        // Submitting with nothing typed must show the empty-content toast.
        click(fb, R.id.feedback_goNext);
        assertEquals("反馈问题不能为空", toast());
    }
}
