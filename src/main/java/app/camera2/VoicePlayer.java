/*
 * Plays short prompt sounds through one shared static SoundPool. init loads each raw clip once and
 * maps the text of a string resource to its sample id. play looks up that text, starts the sound
 * and records the stream in playId, which pause, resume and stop then act on. release frees the
 * pool, so a later init builds a new one.
 */
package app.camera2;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ralvitec.bargainrepair.R;

import java.util.HashMap;

import app.App;

/**
 * 语音播放管理
 */
public class VoicePlayer {

    private static String tag = Logger.prefixTag(VoicePlayer.class.getSimpleName());

    private static final float defaultRate = 1.00f;//播报的倍速, 范围是0.5~2.0
    /**
     * Holds only the most recent stream. Starting another sound replaces it, so pause and stop
     * affect just the last one.
     */
    private static int playId = 0;//每次调用play返回的播放id
    /**
     * Keyed by the text of a string resource, so callers must pass play the same text that init
     * stored.
     */
    private static HashMap<String, Integer> soundIds = new HashMap<>();
    private static SoundPool soundPool;

    public static String getTag() {
        return tag;
    }

    /**
     * Does nothing while a pool exists. Loads run asynchronously, so a play issued before its
     * sample finishes loading can fail. Several keys load the same raw file, and each load call
     * yields its own sample id.
     */
    public static void init() {
        if (soundPool == null) {
            playId = 0;
            Context context = App.getContext();
            // 最多同时播放1个声音
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
            soundIds.put(context.getString(R.string.voice_vin_hint), soundPool.load(context, R.raw.voice_vin_hint, 1));
            soundIds.put(context.getString(R.string.voice_license_hint), soundPool.load(context, R.raw.voice_counting, 1));
            soundIds.put(context.getString(R.string.voice_vin_null), soundPool.load(context, R.raw.voice_vin_null, 1));
            soundIds.put(context.getString(R.string.voice_license_null), soundPool.load(context, R.raw.voice_counting, 1));
            soundIds.put(context.getString(R.string.voice_counting), soundPool.load(context, R.raw.voice_counting, 1));
            soundIds.put(context.getString(R.string.voice_counting_error), soundPool.load(context, R.raw.voice_counting, 1));
            soundIds.put(context.getString(R.string.voice_scene_hint), soundPool.load(context, R.raw.voice_scene_hint, 1));
            soundIds.put(context.getString(R.string.voice_scan_success), soundPool.load(context, R.raw.voice_scan_success, 1));
            soundIds.put(context.getString(R.string.voice_scene_next), soundPool.load(context, R.raw.voice_scene_next, 1));
            soundIds.put(context.getString(R.string.voice_scene_max), soundPool.load(context, R.raw.voice_scene_max, 1));
            soundIds.put(context.getString(R.string.voice_scene_error_time), soundPool.load(context, R.raw.voice_scene_error_time, 1));
            soundIds.put(context.getString(R.string.voice_scene_error_invalid), soundPool.load(context, R.raw.voice_scene_error_invalid, 1));
            // The listener is registered after the loads were queued, and it only logs each
            // result.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    Logger.logInfo(getTag(), "onLoadComplete()  sampleId = " + sampleId + ", status = " + status);
                }
            });
        }
    }

    public static void pause() {
        if (soundPool != null) {
            try {
                soundPool.pause(playId);
                Logger.logInfo(tag, "pause() playId=" + playId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An unknown key returns false at once. If the pool is null, before init or after release, the
     * exception is caught, played stays 0 and the result is false. Each sound plays at priority 2
     * with no loop.
     */
    public static boolean play(String soundKey) {
        Logger.logInfo(tag, "play() soundKey = " + soundKey);
        if (soundIds == null || soundIds.get(soundKey) == null) {
            Logger.logInfo(tag, "play() fail soundIdMap is invalid");
            return false;
        }

        long start = System.currentTimeMillis();
        int played = 0;//播放音频，成功返回非0即可
        try {
            played = soundPool.play(soundIds.get(soundKey), 1.0f,
                    1.0f, 2, 0, defaultRate);
            Logger.logInfo(tag, "play() is success? " + (played != 0) + ",playId=" + played);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long costTime = end - start;

        // A failed play also sets playId to 0, so a later resume only logs.
        playId = played;
        return played != 0;
    }

    public static void resume() {
        if (playId != 0) {
            try {
                soundPool.resume(playId);
                Logger.logInfo(tag, "resume() playId=" + playId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.logInfo(tag, "resume(), play fail, playId=0");
        }
    }

    public static void stop() {
        if (soundPool != null) {
            try {
                Logger.logInfo(tag, "stop() playId = " + playId);
                soundPool.stop(playId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * soundIds is kept. The next init puts fresh sample ids under the same keys, replacing the
     * stale ones.
     */
    public static void release() {
        if (soundPool != null) {
            Logger.logInfo(tag, "destroy() ");
            soundPool.release();
            soundPool = null;
        }
    }

}
