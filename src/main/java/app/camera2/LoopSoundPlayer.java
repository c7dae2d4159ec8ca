/*
 * Plays one raw sound resource through a single-stream SoundPool and reports when it ends through
 * a MediaPlayer completion listener. create only stores the context and resource id. The first
 * startPlayback reads the duration with a temporary MediaPlayer and loads the sample, and the
 * load-complete callback then starts playback. SoundPool gives no end-of-sound event, so a Handler
 * posts completionTask after the remaining milliseconds. Pause, resume and stop keep playedTime,
 * startTime and that posted task in step.
 */
package app.camera2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;

public class LoopSoundPlayer extends SoundPool {
    public boolean playing = false, loaded = false;
    public int soundId, streamId;//声音id, 播放id
    /**
     * Runs only if the posted delay elapses while still playing. It clears playedTime so the next
     * start plays from the beginning instead of resuming, and passes null because there is no
     * MediaPlayer.
     */
    public Runnable completionTask = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                playing = false;
                playedTime = 0;
                if (completionListener != null) {
                    completionListener.onCompletion(null);
                }
            }
        }
    };
    public Handler handler;
    public Context context;
    public long duration, startTime, pauseTime, playedTime = 0;
    public int resId;
    public MediaPlayer.OnCompletionListener completionListener;

    /**
     * maxStreams is not passed on; the pool is always built with one stream.
     */
    public LoopSoundPlayer(int maxStreams, int streamType, int srcQuality) {
        super(1, streamType, srcQuality);
    }

    public static LoopSoundPlayer create(Context context, int resId) {
        LoopSoundPlayer loopSoundPlayer = new LoopSoundPlayer(1, AudioManager.STREAM_MUSIC, 0);
        loopSoundPlayer.context = context;
        loopSoundPlayer.resId = resId;
        return loopSoundPlayer;
    }

    private long loadDuration(int resId) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, resId);
        long length = mediaPlayer.getDuration();
        mediaPlayer.release();
        return length;
    }

    private void loadSound() {
        duration = loadDuration(resId);
        soundId = super.load(context, resId, 1);
        setOnLoadCompleteListener(new OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
                onLoadFinished(LoopSoundPlayer.this);
            }
        });
    }

    /**
     * Does nothing before loading finishes or while already playing. A zero playedTime starts a
     * new stream; otherwise the paused stream resumes. Example: with a duration of 5000 ms, paused
     * after 2000 ms, the task is reposted after 3000 ms. new Handler() binds to the calling
     * thread's Looper, so the caller's thread must have one.
     */
    private void playOrResume() {
        if (loaded) {
            if (playing) {
                return;
            }

            if (playedTime == 0) {
                streamId = super.play(soundId, 1.0f,
                        1.0f, 1, 0, 1.0f);
            } else {
                super.resume(streamId);
            }
            startTime = System.currentTimeMillis();
            handler = new Handler();
            handler.postDelayed(completionTask, duration - playedTime);
            playing = true;
        }
    }

    public static void onLoadFinished(LoopSoundPlayer loopSoundPlayer) {
        loopSoundPlayer.playOrResume();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pausePlayback() {
        // A streamId of 0 means no stream was started. playedTime accumulates across pauses: 2000
        // ms and then 1500 ms gives 3500. The pending completion is removed so it cannot fire
        // while paused.
        if (streamId > 0 && playing) {
            pauseTime = System.currentTimeMillis();
            playedTime = playedTime + pauseTime - startTime;
            super.pause(streamId);
            if (handler != null) {
                handler.removeCallbacks(completionTask);
            }
            playing = false;
        }
    }

    public void startPlayback() {
        if (!loaded) {
            loadSound();
        } else {
            playOrResume();
        }
    }

    public void stopPlayback() {
        if (streamId > 0) {
            // Resetting playedTime makes the next startPlayback call play instead of resume.
            playedTime = 0;
            super.stop(streamId);
            if (handler != null) {
                handler.removeCallbacks(completionTask);
            }
            playing = false;
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }
}
