/*
 * Stand-in for the Unity player (com.unity3d.player), an engine that is not rebuilt here: told when
 * the player is unloaded or quits.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
