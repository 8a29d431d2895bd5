// Stand-in: Huawei game player.
package com.huawei.hms.jos.games.player;

public class Player {
}
