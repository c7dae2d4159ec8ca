// Stand-in for jieba-android (jackmego.com.jieba_android, JitPack only, not served by Maven Central).
// The library splits Chinese text into dictionary words; its dictionary is not in this build, so
// this segmenter splits at separators (spaces, punctuation) and where the script changes between
// Chinese characters and letters/digits, and keeps each run as one word.
package jackmego.com.jieba_android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class JiebaSegmenter {
    private static final JiebaSegmenter INSTANCE = new JiebaSegmenter();

    private JiebaSegmenter() {
    }

    /** Prepares the segmenter (the library loads its dictionary here). */
    public static void init(Context context) {
    }

    public static JiebaSegmenter getJiebaSegmenterSingleton() {
        return INSTANCE;
    }

    /** The callers pass their Context; there is one segmenter for the process. */
    public static JiebaSegmenter getJiebaSegmenterSingleton(Context context) {
        return INSTANCE;
    }

    public ArrayList<String> getDividedString(String query) {
        ArrayList<String> words = new ArrayList<>();
        if (query == null) {
            return words;
        }
        StringBuilder word = new StringBuilder();
        int wordKind = 0;
        for (int i = 0; i < query.length(); ) {
            int cp = query.codePointAt(i);
            i += Character.charCount(cp);
            int kind = kindOf(cp);
            if (kind == 0 || (kind != wordKind && word.length() > 0)) {
                if (word.length() > 0) {
                    words.add(word.toString());
                    word.setLength(0);
                }
            }
            if (kind != 0) {
                word.appendCodePoint(cp);
            }
            wordKind = kind;
        }
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return words;
    }

    /** Splits on a worker thread and calls back on the main thread. */
    public void getDividedStringAsync(final String query, final RequestCallback<ArrayList<String>> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> result;
                try {
                    result = getDividedString(query);
                } catch (RuntimeException e) {
                    main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                    return;
                }
                main.post(() -> callback.onSuccess(result));
            }
        }, "jieba-segmenter").start();
    }

    /** 0 separator, 1 Chinese (Han) character, 2 letter or digit of another script. */
    private static int kindOf(int cp) {
        if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
            return 1;
        }
        return Character.isLetterOrDigit(cp) ? 2 : 0;
    }
}
