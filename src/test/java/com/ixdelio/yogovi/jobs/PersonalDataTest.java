package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.activity.personInfo.PersonChangeNameActivity;
import com.ixdelio.yogovi.activity.personInfo.PersonInfoActivity;

import org.junit.Test;

public class PersonalDataTest extends AppTest {

    @Test
    public void nameChangeIsShownOnPersonInfo() {
        signIn();
        Activity info = start(PersonInfoActivity.class);
        System.out.println("INFO " + texts(info.getWindow().getDecorView()));
        assertTrue(texts(info.getWindow().getDecorView()).contains("已认证(身份证)"));
        click(info, R.id.change_info_name);
        Activity name = next(info);
        assertEquals(PersonChangeNameActivity.class, name.getClass());
        type(name, R.id.person_change_name, "张小三");
        click(name, R.id.common_title_right_linear);
        assertTrue(name.isFinishing());
        assertTrue(texts(start(PersonInfoActivity.class).getWindow().getDecorView()).contains("张小三"));
    }
}
