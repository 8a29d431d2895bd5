package com.cocos.game;

import com.cocos.lib.CocosActivity;

public class AppActivity2 extends CocosActivity {
}
