/*
 * Stand-in for DKPlayer's IJK player module (xyz.doikki.videoplayer.ijk.IjkPlayerFactory), which
 * no registry serves: it hands on to DKPlayer's own Android MediaPlayer factory.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    private final AndroidMediaPlayerFactory mediaPlayerFactory = AndroidMediaPlayerFactory.create();

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return mediaPlayerFactory.createPlayer(context);
    }
}
