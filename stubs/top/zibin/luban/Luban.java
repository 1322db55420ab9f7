/*
 * Stands in for Luban (top.zibin.luban), which Maven Central does not serve: image compression
 * handed on to Android's Bitmap compress. Each image larger than the ignore size is decoded at a
 * reduced sample size (longest side at most 1280 pixels) and written as a JPEG of quality 60 into
 * the app's cache; smaller images are passed through as they are.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();
        private int ignoreKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(String path) {
            sources.add(new File(path));
            return this;
        }

        /**
         * A uri is read here only through its path, so a content uri with no file path fails in
         * this stub, unlike Luban, which opens each uri through the content resolver.
         */
        public Builder load(Uri uri) {
            sources.add(new File(uri.getPath()));
            return this;
        }

        /** Files, paths or file uris. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File) {
                    load((File) item);
                } else if (item instanceof Uri) {
                    load((Uri) item);
                } else if (item instanceof String) {
                    load((String) item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        /** Images up to this many kilobytes are not compressed. */
        public Builder ignoreBy(int kb) {
            this.ignoreKb = kb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses on a background thread, reporting to the listener on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnCompressListener l = listener;
            if (l != null) {
                // This stub posts onStart once per launch, whereas Luban posts it before each
                // image it compresses.
                main.post(l::onStart);
            }
            new Thread(() -> {
                for (File source : sources) {
                    try {
                        final File result = compress(source);
                        if (l != null) {
                            main.post(() -> l.onSuccess(result));
                        }
                    } catch (final IOException | RuntimeException e) {
                        if (l != null) {
                            main.post(() -> l.onError(e));
                        }
                    }
                }
            }, "luban").start();
        }

        /** Compresses on the calling thread. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File source : sources) {
                results.add(compress(source));
            }
            return results;
        }

        private File compress(File source) throws IOException {
            if (!source.isFile()) {
                throw new IOException("no such image: " + source);
            }
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            int sample = 1;
            // The sample doubles until the longest side fits, so 4000 pixels gives 4. Luban sizes
            // by its own rule and turns JPEGs by their EXIF orientation, which this stub does not.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
