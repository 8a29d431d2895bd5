// Stand-in: Cocos engine activity.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
