/*
 * Extends okhttpfinal's HttpCycleContext with a getContext accessor and shared integer constants
 * for response codes and request or result codes. Fields in an interface are implicitly public
 * static final.
 */
package com.ixdelio.yogovi.http.model;

import android.content.Context;

import cn.finalteam.okhttpfinal.HttpCycleContext;

public interface MyHttpCycleContext extends HttpCycleContext {


      int CODE_SUCCESS=200;
      int CODE_FAILURE=500;

      public static final  int RESULT_WRITE_LOG=1;

      public static final  int START_ACTIVITY_FOR_RESULT_REQUEST = 2;

      public static final  int RESULT_MESSAGE=3;


      Context getContext();


}
