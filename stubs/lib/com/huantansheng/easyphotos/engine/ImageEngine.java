// PLAIN stand-in for the photo picker's image engine: the picker never opens here, so it loads nothing.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
