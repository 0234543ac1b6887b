/*
 * Plays short game sounds through Android MediaPlayer objects. The constructor preloads four
 * sounds from raw resources at low volume, and each play_ method starts its sound only when
 * Store.getSound() is true and that sound isn't already playing. playSounds instead loads a file
 * from the app's assets into soundPlayer, which is released and replaced on every call, and stop
 * halts only that player. destroy releases every player, so no play method should be called after
 * it, since they use the preloaded players without null checks.
 */
package algo.mediaplayer;

import algo.utils.Store;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import com.zaldevex.hako.R;

public class MediaplayerSound {
    private Context ctx;
    private MediaPlayer sound_tik_tok;
    private MediaPlayer sound_correct;
    private MediaPlayer sound_incorrect;
    private MediaPlayer soundPlayer;
    private MediaPlayer sound_button;


    /**
     * this function is for getting media player object at any given point of time
     * */
    private MediaPlayer getMediaPlayer() {
        // Releasing the previous asset player before creating a new one keeps at most one such
        // player alive, so repeated calls don't pile up native players.
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.reset();
            soundPlayer.release();
            soundPlayer = null;
        }
        return new MediaPlayer();
    }

    /**
     * this is the function for playing game sounds. Need folder name and filename.
     * */
    public void playSounds(Context context, String soundFileName, String soundfolderName) {
        soundPlayer = getMediaPlayer();
        AssetFileDescriptor descriptor;
        try {
            // The asset path is folder and file joined by a slash, so ("sounds", "win.mp3") opens
            // "sounds/win.mp3" under the assets directory.
            descriptor = context.getAssets().openFd(soundfolderName + "/" + soundFileName);
            soundPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                    descriptor.getLength());
            descriptor.close();
            soundPlayer.prepare();
            soundPlayer.start();

        } catch (Exception e) {
            // A missing asset or a prepare failure is only printed, and soundPlayer stays as the
            // new, unprepared player, so a later stop or destroy still finds a non-null object.
            e.printStackTrace();
        }
    }

    public MediaplayerSound(Context ctx) {
        this.ctx = ctx;
        sound_button = init_media(R.raw.click_button);
        sound_tik_tok = init_media(R.raw.tik_tok);
        sound_correct = init_media(R.raw.correct);
        sound_incorrect = init_media(R.raw.incorrect);
    }

    private MediaPlayer init_media(int soundId) {
        // Builds an android.resource URI from the package name and the numeric resource id, which
        // is how MediaPlayer.create is pointed at a raw resource here.
        Uri path = Uri.parse("android.resource://" + ctx.getPackageName() + "/" + soundId);
        MediaPlayer mpr = MediaPlayer.create(ctx, path);
        // Both channels are set to 0.1, a tenth of full player volume.
        mpr.setVolume(.1f, .1f);
        return mpr;
    }

    public void play_tik_tok() {

        if (!Store.getSound()) return;
        // The isPlaying check means a second call while the sound is still running is ignored
        // rather than restarting it.
        if (!sound_tik_tok.isPlaying()) sound_tik_tok.start();
    }

    public void play_sound_correct() {
        if (!Store.getSound()) return;
        if (!sound_correct.isPlaying()) sound_correct.start();
    }

    public void play_sound_incorrect() {
        if (!Store.getSound()) return;
        if (!sound_incorrect.isPlaying()) sound_incorrect.start();
    }

    public void play_sound_button() {
        if (!Store.getSound()) return;
        if (!sound_button.isPlaying()) sound_button.start();
    }

    public void destroy() {
        sound_tik_tok.release();
        sound_correct.release();
        sound_incorrect.release();
        sound_button.release();
        // soundPlayer is null when playSounds was never called, which is why only this player is
        // checked.
        if (soundPlayer != null) soundPlayer.release();
    }

    public void stop() {
        if (soundPlayer != null) {
            soundPlayer.stop();
        }
    }

}
