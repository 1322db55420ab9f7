/*
 * Stands in for Luban (top.zibin.luban), which Maven Central does not serve: told when compressing
 * starts, each compressed file, and a failure.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
