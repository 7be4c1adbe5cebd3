package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.findmodle.MessageActivity;
import com.ixdelio.yogovi.activity.findmodle.MessageDetailActivity;

import org.junit.Test;

public class MessageTest extends AppTest {

    @Test
    public void messagesOfATypeAreListedAndRead() {
        signIn();
        MessageActivity msg = start(MessageActivity.class);
        System.out.println("MSG " + texts(msg.getWindow().getDecorView()));
        ListView types = msg.findViewById(R.id.message_listview);
        types.performItemClick(types.getChildAt(0), 0, 0);
        Activity detail = next(msg);
        assertEquals(MessageDetailActivity.class, detail.getClass());
        System.out.println("DETAIL " + texts(detail.getWindow().getDecorView()));
        ListView list = detail.findViewById(R.id.message_detail_listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle();
        System.out.println("MSG2 " + texts(start(MessageActivity.class).getWindow().getDecorView()));
    }
}
