/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a cloud service that is not rebuilt here.
 * Creating the synthesizer reports success on the main thread; synthesizeToUri keeps the text and
 * writes a silent WAV file (16-bit mono, a tenth of a second per character, at the sample_rate
 * parameter or 16 kHz) where the app asked, so the app's flow that waits for the file goes on.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer sInstance;

    private final Map<String, String> mParams = new HashMap<>();
    private final List<String> mTexts = new ArrayList<>();

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(0));
        }
        return sInstance;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return sInstance;
    }

    /** A null value removes the key; key "params" with null clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            mParams.clear();
        } else if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return mParams.get(key);
    }

    /** Texts synthesized so far. */
    public List<String> getSynthesizedTexts() {
        return Collections.unmodifiableList(mTexts);
    }

    /** Returns 0 when the file was written, else an error code. */
    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        if (text == null || uri == null) {
            return 20012;
        }
        mTexts.add(text);
        int rate = 16000;
        try {
            rate = Integer.parseInt(mParams.getOrDefault("sample_rate", "16000"));
        } catch (NumberFormatException ignored) {
            // keeps 16 kHz
        }
        // Silence replaces speech here: a tenth of a second per character, at least one, so hello
        // at 16000 Hz gives 8000 samples and 16000 data bytes.
        int samples = rate / 10 * Math.max(1, text.length());
        File file = new File(uri);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            int dataBytes = samples * 2;
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + dataBytes));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(dataBytes));
            out.write(new byte[dataBytes]);
        } catch (IOException e) {
            return 20011;
        }
        if (listener != null) {
            // Only onCompleted is posted, with a null error; the SDK also reports buffering
            // progress.
            new Handler(Looper.getMainLooper()).post(() -> listener.onCompleted(null));
        }
        return 0;
    }
}
