package com.ixdelio.yogovi.common;

/**
 * 注册协议：与 MyWebviewActivity 相同，按 Contact.LOADURL 加载页面
 */
public class RegisterAgreeMentActivity extends MyWebviewActivity {
}
