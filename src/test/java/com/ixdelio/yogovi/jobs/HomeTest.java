package com.ixdelio.yogovi.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdelio.yogovi.AppTest;
import com.ixdelio.yogovi.R;

import org.junit.Test;

public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheShop() {
        Activity tab = next(signIn());
        System.out.println("TEXTS " + texts(tab.getWindow().getDecorView()));
    }
}
