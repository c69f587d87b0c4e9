package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity, which the splash hands over to.
 */
public class AppActivity extends Cocos2dxActivity {
}
