// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor Msc.jar, no Maven artifact).
// Recognition runs in iFlytek's cloud, which this build cannot reach: a recognizer is created and keeps
// its parameters, but listening fails with ERROR_NO_NETWORK and no text is ever recognised.
package com.iflytek.cloud;

/** Parameter names of SpeechRecognizer.setParameter. */
public class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String RESULT_TYPE = "result_type";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String ASR_PTT = "asr_ptt";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ASR_AUDIO_PATH = "asr_audio_path";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
}
