package com.ixdelio.yogovi.util;

import androidx.core.content.FileProvider;

/**
 * 在原先的FileProvider类上封装了一层
 */

public class MyProvider extends FileProvider{
}
