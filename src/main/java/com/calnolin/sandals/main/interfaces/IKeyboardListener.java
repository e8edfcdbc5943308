/*
 * Callback that receives one flag saying whether the keyboard is now visible.
 */
package com.calnolin.sandals.main.interfaces;

public interface IKeyboardListener {

    void onKeyboardVisibilityChanged(boolean isVisible);
    
}
