/*
 * Checks the message centre. The type list shows a value beside each type label, the first type
 * opens a list of its messages, and the second type opens a detail page. After a message is read,
 * the value shown before the system notice label changes when the list is reopened.
 */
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

import java.util.List;

public class MessageTest extends AppTest {

    @Test
    public void messagesOfATypeAreListedAndRead() {
        signIn();
        MessageActivity msg = header(R.id.my_message);
        List<String> before = texts(msg.getWindow().getDecorView());
        // texts() keeps view order, so the entry just before a type label belongs to that type;
        // here the count 1 precedes "系统通知".
        assertEquals("1", before.get(before.indexOf("系统通知") - 1));
        // For "公告" the two entries before its label are the latest title and then the count 2.
        assertEquals(java.util.Arrays.asList("五一发货通知", "2"), before.subList(before.indexOf("公告") - 2, before.indexOf("公告")));
        ListView types = msg.findViewById(R.id.message_listview);
        press(types.getChildAt(0));
        assertTrue(texts(next(msg).getWindow().getDecorView()).containsAll(java.util.Arrays.asList("五一发货通知", "新品上市")));
        press(types.getChildAt(1));
        Activity detail = next(msg);
        assertEquals(MessageDetailActivity.class, detail.getClass());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("您的订单7003已发货"));
        ListView list = detail.findViewById(R.id.message_detail_listview);
        press(list.getChildAt(0));
        List<String> after = texts(header(R.id.my_message).getWindow().getDecorView());
        // After the first detail row is pressed, the entry before "系统通知" changes from the count 1
        // to a message title in the freshly opened list.
        assertEquals("订单已发货", after.get(after.indexOf("系统通知") - 1));
    }
}
